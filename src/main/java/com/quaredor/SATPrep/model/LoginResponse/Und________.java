/*
 * Gson holder for an object with email, exam type, status and uid keys, all stored as Strings with
 * no validation.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und________ {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("exam_type")
    @Expose
    private String examType;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as a String even though it is an identifier, so a numeric JSON value such as 42 is read
     * as "42" and comparisons must be textual.
     */
    @SerializedName("uid")
    @Expose
    private String uid;

    public String getEmail() {
        return email;
    }

    public String getExamType() {
        return examType;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
