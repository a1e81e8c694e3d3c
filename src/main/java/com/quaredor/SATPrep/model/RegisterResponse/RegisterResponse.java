/*
 * Root object Gson builds from a registration reply: a session id and session name beside the
 * nested User, which holds the rest of the object tree. Any of the three stays null if its key is
 * missing.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

@SerializedName("sessid")
@Expose
private String sessid;
@SerializedName("session_name")
@Expose
private String sessionName;
@SerializedName("user")
@Expose
private User user;

public String getSessid() {
return sessid;
}

public String getSessionName() {
return sessionName;
}

public User getUser() {
return user;
}

public void setSessid(String sessid) {
this.sessid = sessid;
}

public void setSessionName(String sessionName) {
this.sessionName = sessionName;
}

public void setUser(User user) {
this.user = user;
}

}
