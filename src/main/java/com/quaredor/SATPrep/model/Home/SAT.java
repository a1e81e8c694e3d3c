/*
 * Holds a JSON record with the same keys as Math and VERBAL but with a nested Childrens object,
 * parsed by Gson through the SerializedName strings. PrepardnessLevelData wraps one of these under
 * the JSON key SAT. The accessors only read or replace fields, so values reach callers exactly as
 * parsed, with null wherever a key was missing.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SAT {
    /**
     * This is a single Childrens object, not a list, even though the SerializedName string matches the
     * list-valued fields elsewhere.
     */
    @Expose
    @SerializedName("Childrens")
    private Childrens childrens;
    /**
     * correctNo and totalNo are boxed, so comparing them with == compares Integer objects. Use
     * equals, or unbox after a null check.
     */
    @Expose
    @SerializedName("correctNo")
    private Integer correctNo;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Bounds are stored as given. The setters accept any value, including null, and nothing
     * compares the bounds with the predicted or target score.
     */
    @Expose
    @SerializedName("maxScore")
    private Integer maxScore;
    @Expose
    @SerializedName("minScore")
    private Integer minScore;
    /**
     * Declared as a List of Object, so elements keep Gson's default mapping: a JSON number becomes
     * a Double, a string a String and an object a map.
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
     * Both preparednessLevel and preparationLevel exist with their own SerializedName strings. Reading one
     * says nothing about the other.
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
     * Returns null when the JSON had no Childrens key. An array under that key makes Gson throw
     * JsonSyntaxException instead.
     */
    public Childrens getChildrens() {
        return childrens;
    }

    /**
     * Replaces the nested object by reference. Gson never calls this during parsing, because it
     * writes the field directly.
     */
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
