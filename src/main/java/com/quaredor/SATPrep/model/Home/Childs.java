/*
 * Stores one entry of a topic's "Childrens" list: an integer id and score, three more integers
 * under the keys du, dv and ss, and a string under t. The class has getters, setters and two
 * constructors.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Childs {

    @SerializedName("du")
    @Expose
    private Integer du;
    @SerializedName("dv")
    @Expose
    private Integer dv;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("ss")
    @Expose
    private Integer ss;
    @SerializedName("t")
    @Expose
    private String t;

    /**
     * Because this no-argument constructor exists, Gson calls it to create instances while
     * parsing.
     */
    public Childs() {
    }

    public Integer getDu() {
        return du;
    }

    public Integer getDv() {
        return dv;
    }

    public Integer getId() {
        return id;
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

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSs(Integer ss) {
        this.ss = ss;
    }

    public void setT(String t) {
        this.t = t;
    }



    /**
     * The parameters run id, ss, score, dv, du, t, which is not the field order. For example, new
     * Childs(3, 1, 80, 0, 0, "x") gives id 3, ss 1 and score 80.
     */
    public Childs(Integer id, Integer ss, Integer score, Integer dv, Integer du, String t ) {
        this.du = du;
        this.dv = dv;
        this.id = id;
        this.score = score;
        this.ss = ss;
        this.t = t;

    }
}
