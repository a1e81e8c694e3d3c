/*
 * Holds one Boolean per event name read from a JSON object, twenty-five in all, each mapped from a
 * key such as "App_PageLoad" or "Question_attempted" onto a camel-case field. Because the fields
 * are boxed, every flag has three states: true, false, or null when its key is missing. Writing if
 * (flags.getAppRate()) throws NullPointerException on a missing key, while
 * Boolean.TRUE.equals(flags.getAppRate()) treats a missing key as false. The getters and setters
 * apply no defaulting, so that choice is left to each caller.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventLogging {

    @Expose
    @SerializedName("App_ajaxStats")
    private Boolean appAjaxStats;
    @Expose
    @SerializedName("App_ModalGenerated")
    private Boolean appModalGenerated;
    @Expose
    @SerializedName("App_Orientation")
    private Boolean appOrientation;
    @Expose
    @SerializedName("App_PageLoad")
    private Boolean appPageLoad;
    /**
     * A single Boolean under "App_Rate", not the AppRate object that ConfigResponse reads from its
     * own top-level "AppRate" key.
     */
    @Expose
    @SerializedName("App_Rate")
    private Boolean appRate;
    @Expose
    @SerializedName("Friends_Add")
    private Boolean friendsAdd;
    @Expose
    @SerializedName("Friends_Fetch")
    private Boolean friendsFetch;
    @Expose
    @SerializedName("Friends_Invite")
    private Boolean friendsInvite;
    @Expose
    @SerializedName("Friends_Selected")
    private Boolean friendsSelected;
    @Expose
    @SerializedName("Friends_View")
    private Boolean friendsView;
    @Expose
    @SerializedName("IntroActions")
    private Boolean introActions;
    @Expose
    @SerializedName("Question_attempted")
    private Boolean questionAttempted;
    @Expose
    @SerializedName("Question_Exhausted")
    private Boolean questionExhausted;
    /**
     * Passage-attempted and passage-skipped are separate keys with separate flags; nothing here
     * ties them together, so both may be true, false or null independently.
     */
    @Expose
    @SerializedName("Question_passageAttempted")
    private Boolean questionPassageAttempted;
    @Expose
    @SerializedName("Question_passageSkipped")
    private Boolean questionPassageSkipped;
    @Expose
    @SerializedName("Question_Report")
    private Boolean questionReport;
    @Expose
    @SerializedName("Question_reviewed")
    private Boolean questionReviewed;
    /**
     * Score_recalculated and Score_updated are likewise independent flags, each set only from its
     * own key.
     */
    @Expose
    @SerializedName("Score_recalculated")
    private Boolean scoreRecalculated;
    @Expose
    @SerializedName("Score_updated")
    private Boolean scoreUpdated;
    @Expose
    @SerializedName("User_logedIn")
    private Boolean userLogedIn;
    @Expose
    @SerializedName("User_LoginAttempt")
    private Boolean userLoginAttempt;
    @Expose
    @SerializedName("User_logout")
    private Boolean userLogout;
    @Expose
    @SerializedName("User_openContact")
    private Boolean userOpenContact;
    @Expose
    @SerializedName("User_sharedApp")
    private Boolean userSharedApp;
    @Expose
    @SerializedName("User_SharedQuestion")
    private Boolean userSharedQuestion;

    /**
     * Returns the stored Boolean as is, possibly null, so callers decide how a missing flag is
     * treated.
     */
    public Boolean getAppAjaxStats() {
        return appAjaxStats;
    }

    public Boolean getAppModalGenerated() {
        return appModalGenerated;
    }

    public Boolean getAppOrientation() {
        return appOrientation;
    }

    public Boolean getAppPageLoad() {
        return appPageLoad;
    }

    public Boolean getAppRate() {
        return appRate;
    }

    public Boolean getFriendsAdd() {
        return friendsAdd;
    }

    public Boolean getFriendsFetch() {
        return friendsFetch;
    }

    public Boolean getFriendsInvite() {
        return friendsInvite;
    }

    public Boolean getFriendsSelected() {
        return friendsSelected;
    }

    public Boolean getFriendsView() {
        return friendsView;
    }

    public Boolean getIntroActions() {
        return introActions;
    }

    public Boolean getQuestionAttempted() {
        return questionAttempted;
    }

    public Boolean getQuestionExhausted() {
        return questionExhausted;
    }

    public Boolean getQuestionPassageAttempted() {
        return questionPassageAttempted;
    }

    public Boolean getQuestionPassageSkipped() {
        return questionPassageSkipped;
    }

    public Boolean getQuestionReport() {
        return questionReport;
    }

    public Boolean getQuestionReviewed() {
        return questionReviewed;
    }

    public Boolean getScoreRecalculated() {
        return scoreRecalculated;
    }

    public Boolean getScoreUpdated() {
        return scoreUpdated;
    }

    public Boolean getUserLogedIn() {
        return userLogedIn;
    }

    public Boolean getUserLoginAttempt() {
        return userLoginAttempt;
    }

    public Boolean getUserLogout() {
        return userLogout;
    }

    public Boolean getUserOpenContact() {
        return userOpenContact;
    }

    public Boolean getUserSharedApp() {
        return userSharedApp;
    }

    public Boolean getUserSharedQuestion() {
        return userSharedQuestion;
    }

    /**
     * Accepts null, which returns the flag to the same key-absent state that a freshly built
     * instance starts in.
     */
    public void setAppAjaxStats(Boolean appAjaxStats) {
        this.appAjaxStats = appAjaxStats;
    }

    public void setAppModalGenerated(Boolean appModalGenerated) {
        this.appModalGenerated = appModalGenerated;
    }

    public void setAppOrientation(Boolean appOrientation) {
        this.appOrientation = appOrientation;
    }

    public void setAppPageLoad(Boolean appPageLoad) {
        this.appPageLoad = appPageLoad;
    }

    public void setAppRate(Boolean appRate) {
        this.appRate = appRate;
    }

    public void setFriendsAdd(Boolean friendsAdd) {
        this.friendsAdd = friendsAdd;
    }

    public void setFriendsFetch(Boolean friendsFetch) {
        this.friendsFetch = friendsFetch;
    }

    public void setFriendsInvite(Boolean friendsInvite) {
        this.friendsInvite = friendsInvite;
    }

    public void setFriendsSelected(Boolean friendsSelected) {
        this.friendsSelected = friendsSelected;
    }

    public void setFriendsView(Boolean friendsView) {
        this.friendsView = friendsView;
    }

    public void setIntroActions(Boolean introActions) {
        this.introActions = introActions;
    }

    public void setQuestionAttempted(Boolean questionAttempted) {
        this.questionAttempted = questionAttempted;
    }

    public void setQuestionExhausted(Boolean questionExhausted) {
        this.questionExhausted = questionExhausted;
    }

    public void setQuestionPassageAttempted(Boolean questionPassageAttempted) {
        this.questionPassageAttempted = questionPassageAttempted;
    }

    public void setQuestionPassageSkipped(Boolean questionPassageSkipped) {
        this.questionPassageSkipped = questionPassageSkipped;
    }

    public void setQuestionReport(Boolean questionReport) {
        this.questionReport = questionReport;
    }

    public void setQuestionReviewed(Boolean questionReviewed) {
        this.questionReviewed = questionReviewed;
    }

    public void setScoreRecalculated(Boolean scoreRecalculated) {
        this.scoreRecalculated = scoreRecalculated;
    }

    public void setScoreUpdated(Boolean scoreUpdated) {
        this.scoreUpdated = scoreUpdated;
    }

    public void setUserLogedIn(Boolean userLogedIn) {
        this.userLogedIn = userLogedIn;
    }

    public void setUserLoginAttempt(Boolean userLoginAttempt) {
        this.userLoginAttempt = userLoginAttempt;
    }

    public void setUserLogout(Boolean userLogout) {
        this.userLogout = userLogout;
    }

    public void setUserOpenContact(Boolean userOpenContact) {
        this.userOpenContact = userOpenContact;
    }

    public void setUserSharedApp(Boolean userSharedApp) {
        this.userSharedApp = userSharedApp;
    }

    public void setUserSharedQuestion(Boolean userSharedQuestion) {
        this.userSharedQuestion = userSharedQuestion;
    }

}
