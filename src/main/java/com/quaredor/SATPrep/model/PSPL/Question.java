/*
 * Maps one element of the "questions" array to eight fields, five Integer and three String, each
 * filled by Gson from the key named in its SerializedName. Nothing is validated, so any field may
 * be null when its key is missing or holds JSON null.
 */
package com.quaredor.SATPrep.model.PSPL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @Expose
    @SerializedName("du")
    private Integer du;
    @Expose
    @SerializedName("dv")
    private Integer dv;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * The JSON key, not the field name, controls the mapping, so renaming the field leaves parsing
     * unchanged while editing the "q_category" string stops the value from being read.
     */
    @Expose
    @SerializedName("q_category")
    private String qCategory;
    @Expose
    @SerializedName("q_type")
    private String qType;
    /**
     * Boxed so that a missing score stays null; unboxing it straight into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("score")
    private Integer score;
    @Expose
    @SerializedName("ss")
    private Integer ss;
    @Expose
    @SerializedName("t")
    private String t;

    public Integer getDu() {
        return du;
    }

    public Integer getDv() {
        return dv;
    }

    public Integer getId() {
        return id;
    }

    public String getQCategory() {
        return qCategory;
    }

    public String getQType() {
        return qType;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSs() {
        return ss;
    }

    public String getT() {
        return t;
    }

    public void setDu(Integer du) {
        this.du = du;
    }

    public void setDv(Integer dv) {
        this.dv = dv;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQCategory(String qCategory) {
        this.qCategory = qCategory;
    }

    public void setQType(String qType) {
        this.qType = qType;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSs(Integer ss) {
        this.ss = ss;
    }

    public void setT(String t) {
        this.t = t;
    }
}
