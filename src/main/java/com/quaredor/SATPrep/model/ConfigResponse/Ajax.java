/*
 * Holds eleven integer settings read from a JSON object, with Gson's @SerializedName mapping each
 * capitalized key onto a camel-case field. Every value is a boxed Integer, so a key missing from
 * the payload leaves its field null. The getters and setters only read and write the fields, with
 * no defaulting, validation or range check.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ajax {

    @Expose
    @SerializedName("Connect")
    private Integer connect;
    @Expose
    @SerializedName("EntraynUser")
    private Integer entraynUser;
    @Expose
    @SerializedName("FriendAdd")
    private Integer friendAdd;
    @Expose
    @SerializedName("FriendsFetch")
    private Integer friendsFetch;
    @Expose
    @SerializedName("Interactions")
    private Integer interactions;
    @Expose
    @SerializedName("Login")
    private Integer login;
    @Expose
    @SerializedName("Logout")
    private Integer logout;
    @Expose
    @SerializedName("Questions")
    private Integer questions;
    @Expose
    @SerializedName("ReportQuestion")
    private Integer reportQuestion;
    @Expose
    @SerializedName("Topic")
    private Integer topic;
    @Expose
    @SerializedName("UserUpdate")
    private Integer userUpdate;

    /**
     * Returns null rather than zero when "Connect" was missing or null in the JSON, so unboxing
     * the result straight into an int would throw NullPointerException.
     */
    public Integer getConnect() {
        return connect;
    }

    public Integer getEntraynUser() {
        return entraynUser;
    }

    public Integer getFriendAdd() {
        return friendAdd;
    }

    public Integer getFriendsFetch() {
        return friendsFetch;
    }

    public Integer getInteractions() {
        return interactions;
    }

    public Integer getLogin() {
        return login;
    }

    public Integer getLogout() {
        return logout;
    }

    public Integer getQuestions() {
        return questions;
    }

    public Integer getReportQuestion() {
        return reportQuestion;
    }

    public Integer getTopic() {
        return topic;
    }

    public Integer getUserUpdate() {
        return userUpdate;
    }

    /**
     * Stores the value as given, null included; no bounds are enforced, so zero or negative values
     * pass through unchanged.
     */
    public void setConnect(Integer connect) {
        this.connect = connect;
    }

    public void setEntraynUser(Integer entraynUser) {
        this.entraynUser = entraynUser;
    }

    public void setFriendAdd(Integer friendAdd) {
        this.friendAdd = friendAdd;
    }

    public void setFriendsFetch(Integer friendsFetch) {
        this.friendsFetch = friendsFetch;
    }

    public void setInteractions(Integer interactions) {
        this.interactions = interactions;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public void setLogout(Integer logout) {
        this.logout = logout;
    }

    public void setQuestions(Integer questions) {
        this.questions = questions;
    }

    public void setReportQuestion(Integer reportQuestion) {
        this.reportQuestion = reportQuestion;
    }

    public void setTopic(Integer topic) {
        this.topic = topic;
    }

    public void setUserUpdate(Integer userUpdate) {
        this.userUpdate = userUpdate;
    }

}
