package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Groups Links, Modals_ and Thresholds. It holds Modals_, not Modals; the two classes have
 * different fields.
 */
public class AppRate {

    @a_2
    @c_2("Links")
    private Links links;
    @a_2
    @c_2("Modals")
    private Modals_ modals;
    @a_2
    @c_2("Thresholds")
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
