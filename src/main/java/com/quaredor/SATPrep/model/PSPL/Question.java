package com.quaredor.SATPrep.model.PSPL;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Every field is a boxed Integer or a String and starts null. Unboxing an unset id or score to int
 * throws NullPointerException.
 */
public class Question {

    @a_2
    @c_2("du")
    private Integer du;
    @a_2
    @c_2("dv")
    private Integer dv;
    @a_2
    @c_2("id")
    private Integer id;
    /**
     * The accessors for qCategory are getQCategory and setQCategory, with a capital Q after the
     * prefix, and the same holds for qType.
     */
    @a_2
    @c_2("q_category")
    private String qCategory;
    @a_2
    @c_2("q_type")
    private String qType;
    @a_2
    @c_2("score")
    private Integer score;
    @a_2
    @c_2("ss")
    private Integer ss;
    @a_2
    @c_2("t")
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
