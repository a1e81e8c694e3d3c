/*
 * Represents the Data Analysis topic branch of the JSON, field for field like Arithmetic: counts,
 * scores, labels, timestamps and a Childs list, each bound by the key in its @SerializedName. Gson
 * writes every field while parsing. The getters hand back the stored references and boxed values
 * unchanged, and the setters overwrite them with no validation, so a caller can set totalNo below
 * correctNo.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataAnalysis {

    /**
     * Stays null when the JSON has no "Childrens" key, while an empty JSON array yields an empty
     * list. Callers see these as two different cases.
     */
    @SerializedName("Childrens")
    @Expose
    private List<Childs> childrens = null;
    @SerializedName("correctNo")
    @Expose
    private Integer correctNo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("keepNquestion")
    @Expose
    private Integer keepNquestion;
    /**
     * The elements are untyped. Under default settings Gson yields a Double for a number, a String
     * for a string and a map for a nested object, so callers have to cast them.
     */
    @SerializedName("orderedTimestamps")
    @Expose
    private List<Object> orderedTimestamps = null;
    @SerializedName("predictedScore")
    @Expose
    private Integer predictedScore;
    @SerializedName("preparationLevel")
    @Expose
    private Integer preparationLevel;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("totalNo")
    @Expose
    private Integer totalNo;
    @SerializedName("type")
    @Expose
    private String type;

    public List<Childs> getChildrens() {
        return childrens;
    }

    public Integer getCorrectNo() {
        return correctNo;
    }

    public String getId() {
        return id;
    }

    public Integer getKeepNquestion() {
        return keepNquestion;
    }

    public List<Object> getOrderedTimestamps() {
        return orderedTimestamps;
    }

    public Integer getPredictedScore() {
        return predictedScore;
    }

    public Integer getPreparationLevel() {
        return preparationLevel;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalNo() {
        return totalNo;
    }

    public String getType() {
        return type;
    }

    public void setChildrens(List<Childs> childrens) {
        this.childrens = childrens;
    }

    public void setCorrectNo(Integer correctNo) {
        this.correctNo = correctNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeepNquestion(Integer keepNquestion) {
        this.keepNquestion = keepNquestion;
    }

    public void setOrderedTimestamps(List<Object> orderedTimestamps) {
        this.orderedTimestamps = orderedTimestamps;
    }

    public void setPredictedScore(Integer predictedScore) {
        this.predictedScore = predictedScore;
    }

    public void setPreparationLevel(Integer preparationLevel) {
        this.preparationLevel = preparationLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNo(Integer totalNo) {
        this.totalNo = totalNo;
    }

    public void setType(String type) {
        this.type = type;
    }

}
