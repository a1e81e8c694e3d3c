package com.quaredor.SATPrep.model.InteractionPSPL;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Same fields as InteractionNavigationNext Data except entityId, which is a String here rather
 * than an Integer.
 */
public class Data {

    @a_2
    @c_2("entity_id")
    private String entityId;
    @a_2
    @c_2("entity_type")
    private String entityType;
    @a_2
    @c_2("interaction_type")
    private String interactionType;
    @a_2
    @c_2("params")
    private Params params;
    /**
     * Integer caps at 2147483647, so epoch seconds fit but epoch milliseconds do not.
     */
    @a_2
    @c_2("timestamp")
    private Integer timestamp;
    @a_2
    @c_2("user_id")
    private String userId;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
