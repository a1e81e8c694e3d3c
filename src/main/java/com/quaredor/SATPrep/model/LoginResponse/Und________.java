package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Four text fields with no checks. Email and status are stored as given, so null or empty values
 * pass straight through.
 */
public class Und________ {

    @c_2("email")
    @a_2
    private String email;
    @c_2("exam_type")
    @a_2
    private String examType;
    @c_2("status")
    @a_2
    private String status;
    /**
     * uid is a String here, so compare it with equals rather than ==.
     */
    @c_2("uid")
    @a_2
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
