/*
 * Holds five counts read from the "PageLoads" object of a JSON config response, one for each of
 * the keys Friends, Home, Login, Profile and Question, which Gson maps through @SerializedName.
 * Performance keeps one instance in its pageLoads field.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageLoads {

    /**
     * Each field is a boxed Integer rather than an int, so a key missing from the JSON leaves
     * null. A caller that unboxes any of these getters must check for null first.
     */
    @SerializedName("Friends")
    @Expose
    private Integer friends;
    @SerializedName("Home")
    @Expose
    private Integer home;
    @SerializedName("Login")
    @Expose
    private Integer login;
    @SerializedName("Profile")
    @Expose
    private Integer profile;
    @SerializedName("Question")
    @Expose
    private Integer question;

    public Integer getFriends() {
        return friends;
    }

    public Integer getHome() {
        return home;
    }

    public Integer getLogin() {
        return login;
    }

    public Integer getProfile() {
        return profile;
    }

    public Integer getQuestion() {
        return question;
    }

    public void setFriends(Integer friends) {
        this.friends = friends;
    }

    public void setHome(Integer home) {
        this.home = home;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public void setProfile(Integer profile) {
        this.profile = profile;
    }

    public void setQuestion(Integer question) {
        this.question = question;
    }

}
