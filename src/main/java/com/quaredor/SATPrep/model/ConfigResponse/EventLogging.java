package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * One flag per event name. Each field is a boxed Boolean and can be true, false or null, where
 * null means never set. Using a null flag directly in an if unboxes it and throws
 * NullPointerException. Boolean.TRUE.equals(flag) treats null as false.
 */
public class EventLogging {

    @a_2
    @c_2("App_ajaxStats")
    private Boolean appAjaxStats;
    @a_2
    @c_2("App_ModalGenerated")
    private Boolean appModalGenerated;
    @a_2
    @c_2("App_Orientation")
    private Boolean appOrientation;
    @a_2
    @c_2("App_PageLoad")
    private Boolean appPageLoad;
    /**
     * This Boolean is separate from the AppRate object held by ConfigResponse. Setting one has no
     * effect on the other.
     */
    @a_2
    @c_2("App_Rate")
    private Boolean appRate;
    @a_2
    @c_2("Friends_Add")
    private Boolean friendsAdd;
    /**
     * This shares a name with Ajax.friendsFetch, which is an Integer. The two are independent
     * fields in different classes.
     */
    @a_2
    @c_2("Friends_Fetch")
    private Boolean friendsFetch;
    @a_2
    @c_2("Friends_Invite")
    private Boolean friendsInvite;
    @a_2
    @c_2("Friends_Selected")
    private Boolean friendsSelected;
    @a_2
    @c_2("Friends_View")
    private Boolean friendsView;
    @a_2
    @c_2("IntroActions")
    private Boolean introActions;
    @a_2
    @c_2("Question_attempted")
    private Boolean questionAttempted;
    @a_2
    @c_2("Question_Exhausted")
    private Boolean questionExhausted;
    @a_2
    @c_2("Question_passageAttempted")
    private Boolean questionPassageAttempted;
    @a_2
    @c_2("Question_passageSkipped")
    private Boolean questionPassageSkipped;
    @a_2
    @c_2("Question_Report")
    private Boolean questionReport;
    @a_2
    @c_2("Question_reviewed")
    private Boolean questionReviewed;
    @a_2
    @c_2("Score_recalculated")
    private Boolean scoreRecalculated;
    @a_2
    @c_2("Score_updated")
    private Boolean scoreUpdated;
    /**
     * The Java names follow the string "User_logedIn" as written. Renaming the members leaves the
     * string as it is.
     */
    @a_2
    @c_2("User_logedIn")
    private Boolean userLogedIn;
    /**
     * A separate flag from User_logedIn. Setting one does not affect the other.
     */
    @a_2
    @c_2("User_LoginAttempt")
    private Boolean userLoginAttempt;
    @a_2
    @c_2("User_logout")
    private Boolean userLogout;
    @a_2
    @c_2("User_openContact")
    private Boolean userOpenContact;
    @a_2
    @c_2("User_sharedApp")
    private Boolean userSharedApp;
    @a_2
    @c_2("User_SharedQuestion")
    private Boolean userSharedQuestion;

    /**
     * Getters return the stored Boolean unchanged and never replace null with false.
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
     * Setters accept null, which returns a flag to the unset state.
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
