package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Same fields as SAT and Math, but the child type is Childrens_. A value from one of those classes
 * cannot be assigned here without conversion.
 */
public class VERBAL {
    /**
     * This holds a single Childrens_ object rather than a list, though Reading uses the same c_2
     * string for a List of Childs.
     */
    @a_2
    @c_2("Childrens")
    private Childrens_ childrens;
    @a_2
    @c_2("correctNo")
    private Integer correctNo;
    @a_2
    @c_2("id")
    private String id;
    /**
     * minScore and maxScore are stored as given. Nothing keeps minScore at or below maxScore or
     * predictedScore between them.
     */
    @a_2
    @c_2("maxScore")
    private Integer maxScore;
    @a_2
    @c_2("minScore")
    private Integer minScore;
    @a_2
    @c_2("orderedTimestamps")
    private List<Object> orderedTimestamps = null;
    @a_2
    @c_2("predictedScore")
    private Integer predictedScore;
    @a_2
    @c_2("preparationLevel")
    private Integer preparationLevel;
    /**
     * preparednessLevel and preparationLevel are independent fields, and setting one leaves the
     * other unchanged.
     */
    @a_2
    @c_2("preparednessLevel")
    private Integer preparednessLevel;
    /**
     * An Integer, unlike the String targetScore in TargetScore. Null unless set, so check before
     * unboxing.
     */
    @a_2
    @c_2("targetScore")
    private Integer targetScore;
    @a_2
    @c_2("title")
    private String title;
    @a_2
    @c_2("totalNo")
    private Integer totalNo;
    @a_2
    @c_2("type")
    private String type;

    public Childrens_ getChildrens() {
        return childrens;
    }

    public void setChildrens(Childrens_ childrens) {
        this.childrens = childrens;
    }

    public Integer getCorrectNo() {
        return correctNo;
    }

    public void setCorrectNo(Integer correctNo) {
        this.correctNo = correctNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public void setMinScore(Integer minScore) {
        this.minScore = minScore;
    }

    public List<Object> getOrderedTimestamps() {
        return orderedTimestamps;
    }

    public void setOrderedTimestamps(List<Object> orderedTimestamps) {
        this.orderedTimestamps = orderedTimestamps;
    }

    public Integer getPredictedScore() {
        return predictedScore;
    }

    public void setPredictedScore(Integer predictedScore) {
        this.predictedScore = predictedScore;
    }

    public Integer getPreparationLevel() {
        return preparationLevel;
    }

    public void setPreparationLevel(Integer preparationLevel) {
        this.preparationLevel = preparationLevel;
    }

    public Integer getPreparednessLevel() {
        return preparednessLevel;
    }

    public void setPreparednessLevel(Integer preparednessLevel) {
        this.preparednessLevel = preparednessLevel;
    }

    public Integer getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(Integer targetScore) {
        this.targetScore = targetScore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(Integer totalNo) {
        this.totalNo = totalNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
