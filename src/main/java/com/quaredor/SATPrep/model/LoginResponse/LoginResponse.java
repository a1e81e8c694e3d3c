/*
 * Holds the top level of the login JSON as Gson binds it: a session id and session name, a
 * redirect string and a nested User, each reached through its getter.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("login_redirect")
    private String loginRedirect;
    /**
     * sessid and session_name arrive as two separate strings and nothing here joins them, so code
     * that needs both must call both getters.
     */
    @Expose
    @SerializedName("sessid")
    private String sessid;
    @Expose
    @SerializedName("session_name")
    private String sessionName;
    @Expose
    @SerializedName("user")
    private User user;

    public String getLoginRedirect() {
        return loginRedirect;
    }

    public void setLoginRedirect(String loginRedirect) {
        this.loginRedirect = loginRedirect;
    }

    public String getSessid() {
        return sessid;
    }

    public void setSessid(String sessid) {
        this.sessid = sessid;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
