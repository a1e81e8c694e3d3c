/*
 * Carries one interaction record as Gson binds it: user and entity ids, the entity and interaction
 * types, a timestamp, and a nested Params from this same package. Every field is plain storage
 * with a getter and a setter, nothing is validated, and any key the JSON lacks stays null.
 */
package com.quaredor.SATPrep.model.InteractionNavigationNext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * entity_id is read as an Integer here, so a JSON string such as "abc" fails to bind, unlike
     * the String entity_id in the InteractionPSPL Data.
     */
    @Expose
    @SerializedName("entity_id")
    private Integer entityId;
    @Expose
    @SerializedName("entity_type")
    private String entityType;
    @Expose
    @SerializedName("interaction_type")
    private String interactionType;
    @Expose
    @SerializedName("params")
    private Params params;
    /**
     * Because timestamp is an Integer, a value above 2147483647, such as 3000000000, cannot be
     * read and Gson fails the whole record.
     */
    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;
    @Expose
    @SerializedName("user_id")
    private String userId;

    public Integer getEntityId() {
        return entityId;
    }

    public void setEntityId(Integer entityId) {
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
