/*
 * Groups three nested JSON sections of the config response, Ajax, Modals and PageLoads, so Gson
 * can fill each typed child object in the same pass that parses the enclosing object.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Performance {

    /**
     * Any of the three sections that is absent from the JSON stays null here.
     */
    @SerializedName("Ajax")
    @Expose
    private Ajax ajax;
    @SerializedName("Modals")
    @Expose
    private Modals modals;
    @SerializedName("PageLoads")
    @Expose
    private PageLoads pageLoads;

    public Ajax getAjax() {
        return ajax;
    }

    public Modals getModals() {
        return modals;
    }

    public PageLoads getPageLoads() {
        return pageLoads;
    }

    public void setAjax(Ajax ajax) {
        this.ajax = ajax;
    }

    public void setModals(Modals modals) {
        this.modals = modals;
    }

    public void setPageLoads(PageLoads pageLoads) {
        this.pageLoads = pageLoads;
    }

}
