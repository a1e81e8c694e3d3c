package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * This class shares its simple name with java.lang.Math. Inside this package an unqualified Math
 * means this class, so the standard one must be written java.lang.Math.
 */
public class Math {
    /**
     * This holds a single Childrens__ object, whereas Geometry and Reading hold a list of Childs
     * under the same c_2 string.
     */
    @a_2
    @c_2("Childrens")
    private Childrens__ childrens;
    @a_2
    @c_2("correctNo")
    private Integer correctNo;
    @a_2
    @c_2("id")
    private String id;
    /**
     * minScore and maxScore are not checked against each other or against predictedScore and
     * targetScore. A minScore above maxScore is kept as given.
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
     * preparednessLevel and preparationLevel are separate fields with separate c_2 strings.
     * Setting one leaves the other unchanged.
     */
    @a_2
    @c_2("preparednessLevel")
    private Integer preparednessLevel;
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

    public Childrens__ getChildrens() {
        return childrens;
    }

    public void setChildrens(Childrens__ childrens) {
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

    /**
     * May return null, so unbox only after a null check.
     */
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
