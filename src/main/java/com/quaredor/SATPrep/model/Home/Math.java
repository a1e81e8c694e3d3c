/*
 * Holds a JSON record with a single nested Childrens__ object, score bounds, target and predicted
 * scores, two level values and answer counts, all filled by Gson from the SerializedName keys.
 * Gson sets the fields directly and the accessors only read or replace them, so no rule ties the
 * scores together. Inside this package the simple name Math means this class rather than
 * java.lang.Math, so code here that needs the standard class must write java.lang.Math.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Math {
    /**
     * This holds a single Childrens__ object, whereas Geometry and Reading hold a list of Childs
     * under the same SerializedName string.
     */
    @Expose
    @SerializedName("Childrens")
    private Childrens__ childrens;
    @Expose
    @SerializedName("correctNo")
    private Integer correctNo;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * minScore and maxScore are only stored. Nothing here keeps predictedScore or targetScore
     * inside them, and any of the four may be null.
     */
    @Expose
    @SerializedName("maxScore")
    private Integer maxScore;
    @Expose
    @SerializedName("minScore")
    private Integer minScore;
    /**
     * Holds raw elements of whatever JSON type arrived; Gson's default mapping turns numbers into
     * Double.
     */
    @Expose
    @SerializedName("orderedTimestamps")
    private List<Object> orderedTimestamps = null;
    @Expose
    @SerializedName("predictedScore")
    private Integer predictedScore;
    @Expose
    @SerializedName("preparationLevel")
    private Integer preparationLevel;
    /**
     * preparednessLevel and preparationLevel are separate fields with separate SerializedName strings.
     * Setting one leaves the other unchanged.
     */
    @Expose
    @SerializedName("preparednessLevel")
    private Integer preparednessLevel;
    @Expose
    @SerializedName("targetScore")
    private Integer targetScore;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("totalNo")
    private Integer totalNo;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * If the JSON gives an array under Childrens, Gson fails with a JsonSyntaxException instead of
     * filling this field, because it expects an object here.
     */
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

    /**
     * id is a String, so Gson's String adapter reads a numeric JSON id as its text.
     */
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
