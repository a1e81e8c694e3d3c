/*
 * Holds a JSON record with the same keys as Math and SAT but with a nested Childrens_ object,
 * filled by Gson through the SerializedName strings. The accessors only read or replace fields, so
 * any consistency between counts, scores and bounds depends on the JSON itself. Gson writes fields
 * directly, so logic added to setters would not run during parsing.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VERBAL {
    /**
     * This holds a single Childrens_ object rather than a list, though Reading uses the same SerializedName
     * string for a List of Childs.
     */
    @Expose
    @SerializedName("Childrens")
    private Childrens_ childrens;
    /**
     * These counts are boxed, so compare them with equals. Using == on Integer objects compares
     * identity and can fail for equal values above 127.
     */
    @Expose
    @SerializedName("correctNo")
    private Integer correctNo;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * maxScore, minScore and targetScore are stored independently, and any of them may be null if
     * the JSON omits its key.
     */
    @Expose
    @SerializedName("maxScore")
    private Integer maxScore;
    @Expose
    @SerializedName("minScore")
    private Integer minScore;
    /**
     * Elements arrive as Gson's default Object types, such as Double for numbers, and must be cast
     * accordingly.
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
     * Parsed from its own key, independently of preparationLevel above; JSON carrying only one of
     * the two leaves the other null.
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
     * Gson throws JsonSyntaxException if Childrens holds an array, because this field takes a
     * single object.
     */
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

    /**
     * id is a String, so a numeric JSON id is kept as its text.
     */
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
