package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * user may be null, so chained calls through getUser() need a null check at each step; sessid and
 * sessionName are separate Strings, neither checked.
 */
public class LoginResponse {

    @a_2
    @c_2("login_redirect")
    private String loginRedirect;
    @a_2
    @c_2("sessid")
    private String sessid;
    @a_2
    @c_2("session_name")
    private String sessionName;
    @a_2
    @c_2("user")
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
