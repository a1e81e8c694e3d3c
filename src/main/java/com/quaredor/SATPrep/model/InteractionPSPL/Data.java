/*
 * Holds the same set of keys as the InteractionNavigationNext Data record but reads entity_id as a
 * String. Its params field resolves to this package's Params, whose interaction_values is a list
 * of integers rather than a string.
 */
package com.quaredor.SATPrep.model.InteractionPSPL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * A String field also accepts a JSON number: Gson turns entity_id 42 into "42", so ids of
     * either form bind.
     */
    @Expose
    @SerializedName("entity_id")
    private String entityId;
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
     * Integer timestamp: a missing key leaves null, and a number past 2147483647 fails to bind.
     */
    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;
    @Expose
    @SerializedName("user_id")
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
