/*
 * Holds the top-level JSON object, with two Integer counts and a list of Question records, as Gson
 * reads and writes it through the SerializedName keys; there is no logic, so each getter returns
 * whatever Gson or the matching setter last stored.
 */
package com.quaredor.SATPrep.model.PSPL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PSPL {

    @Expose
    @SerializedName("keepNquestion_arithmetic")
    private Integer keepNquestionArithmetic;
    @Expose
    @SerializedName("keepNquestion_rc")
    private Integer keepNquestionRc;
    /**
     * Stays null, not an empty list, when the JSON has no "questions" key, so callers must check
     * for null before iterating; the getter hands back this same list, so changes to it change
     * this object.
     */
    @Expose
    @SerializedName("questions")
    private List<Question> questions = null;

    public Integer getKeepNquestionArithmetic() {
        return keepNquestionArithmetic;
    }

    public Integer getKeepNquestionRc() {
        return keepNquestionRc;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setKeepNquestionArithmetic(Integer keepNquestionArithmetic) {
        this.keepNquestionArithmetic = keepNquestionArithmetic;
    }

    public void setKeepNquestionRc(Integer keepNquestionRc) {
        this.keepNquestionRc = keepNquestionRc;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
