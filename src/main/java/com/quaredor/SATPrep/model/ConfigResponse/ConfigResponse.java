/*
 * Top-level object for a configuration JSON payload: Gson fills each field from the key named in
 * its @SerializedName and builds the nested model objects (AppRate, EventLogging, FirstVisit and
 * the rest) recursively. The fields carry no defaults, so any section missing from the payload
 * comes back null from its getter. Nothing here validates or merges values; the class only carries
 * what was parsed, and each setter replaces a whole section at once.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @Expose
    @SerializedName("AppRate")
    private AppRate appRate;
    @Expose
    @SerializedName("EventLogging")
    private EventLogging eventLogging;
    @Expose
    @SerializedName("EventQueue")
    private EventQueue eventQueue;
    @Expose
    @SerializedName("FirstVisit")
    private FirstVisit firstVisit;
    @Expose
    @SerializedName("FriendsFeature")
    private FriendsFeature friendsFeature;
    @Expose
    @SerializedName("LoginSignup")
    private LoginSignup loginSignup;
    @Expose
    @SerializedName("Marketing")
    private Marketing marketing;
    @Expose
    @SerializedName("Performance")
    private Performance performance;

    public AppRate getAppRate() {
        return appRate;
    }

    public EventLogging getEventLogging() {
        return eventLogging;
    }

    public EventQueue getEventQueue() {
        return eventQueue;
    }

    public FirstVisit getFirstVisit() {
        return firstVisit;
    }

    public FriendsFeature getFriendsFeature() {
        return friendsFeature;
    }

    public LoginSignup getLoginSignup() {
        return loginSignup;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public Performance getPerformance() {
        return performance;
    }

    public void setAppRate(AppRate appRate) {
        this.appRate = appRate;
    }

    public void setEventLogging(EventLogging eventLogging) {
        this.eventLogging = eventLogging;
    }

    public void setEventQueue(EventQueue eventQueue) {
        this.eventQueue = eventQueue;
    }

    public void setFirstVisit(FirstVisit firstVisit) {
        this.firstVisit = firstVisit;
    }

    public void setFriendsFeature(FriendsFeature friendsFeature) {
        this.friendsFeature = friendsFeature;
    }

    public void setLoginSignup(LoginSignup loginSignup) {
        this.loginSignup = loginSignup;
    }

    public void setMarketing(Marketing marketing) {
        this.marketing = marketing;
    }

    public void setPerformance(Performance performance) {
        this.performance = performance;
    }

}
