/*
 * Groups three nested JSON objects under the keys "Links", "Modals" and "Thresholds", each built
 * by Gson into its own model type. A missing key leaves its field null, so code walking down the
 * tree should null-check each level.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppRate {

    @Expose
    @SerializedName("Links")
    private Links links;
    /**
     * The JSON key is "Modals" but the type is Modals_, not Modals; Modals_ carries the
     * Confirmation, Feedback, Redirect and Response objects.
     */
    @Expose
    @SerializedName("Modals")
    private Modals_ modals;
    @Expose
    @SerializedName("Thresholds")
    private Thresholds thresholds;

    public Links getLinks() {
        return links;
    }

    public Modals_ getModals() {
        return modals;
    }

    public Thresholds getThresholds() {
        return thresholds;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setModals(Modals_ modals) {
        this.modals = modals;
    }

    public void setThresholds(Thresholds thresholds) {
        this.thresholds = thresholds;
    }

}
