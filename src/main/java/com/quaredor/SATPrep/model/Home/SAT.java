package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Same fields as Math and VERBAL, but the child type is Childrens rather than Childrens__ or
 * Childrens_, so the three are not interchangeable.
 */
public class SAT {
    /**
     * This is a single Childrens object, not a list, even though the c_2 string matches the
     * list-valued fields elsewhere.
     */
    @a_2
    @c_2("Childrens")
    private Childrens childrens;
    @a_2
    @c_2("correctNo")
    private Integer correctNo;
    @a_2
    @c_2("id")
    private String id;
    /**
     * No check keeps minScore at or below maxScore, or predictedScore between them. Values are
     * stored as given.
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
     * Both preparednessLevel and preparationLevel exist with their own c_2 strings. Reading one
     * says nothing about the other.
     */
    @a_2
    @c_2("preparednessLevel")
    private Integer preparednessLevel;
    /**
     * An Integer here, while TargetScore.targetScore is a String. Copying between them needs a
     * conversion that can fail on non-numeric text.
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

    public Childrens getChildrens() {
        return childrens;
    }

    public void setChildrens(Childrens childrens) {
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
