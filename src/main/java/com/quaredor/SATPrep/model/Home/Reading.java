/*
 * Holds a JSON record with the same keys as Geometry, read by Gson into fields through their
 * SerializedName strings and exposed by accessors that copy nothing.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reading {

    /**
     * Gson expects a JSON array under Childrens here and builds each element as a Childs. An
     * absent key leaves null, not an empty list, so check for null before iterating.
     */
    @Expose
    @SerializedName("Childrens")
    private List<Childs> childrens = null;
    @Expose
    @SerializedName("correctNo")
    private Integer correctNo;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("keepNquestion")
    private Integer keepNquestion;
    /**
     * This field has no explicit initializer, unlike childrens above, but a reference field starts
     * as null either way, so the behaviour is the same.
     */
    @Expose
    @SerializedName("orderedTimestamps")
    private List<Object> orderedTimestamps;
    @Expose
    @SerializedName("predictedScore")
    private Integer predictedScore;
    /**
     * preparationLevel is the only level field here; Reading has no preparednessLevel, unlike
     * Math, SAT and VERBAL.
     */
    @Expose
    @SerializedName("preparationLevel")
    private Integer preparationLevel;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("totalNo")
    private Integer totalNo;
    @Expose
    @SerializedName("type")
    private String type;

    public List<Childs> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<Childs> childrens) {
        this.childrens = childrens;
    }

    public Integer getCorrectNo() {
        return correctNo;
    }

    /**
     * Accepts null, which Gson also produces for a missing key, so readers cannot tell a cleared
     * count from an absent one.
     */
    public void setCorrectNo(Integer correctNo) {
        this.correctNo = correctNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getKeepNquestion() {
        return keepNquestion;
    }

    public void setKeepNquestion(Integer keepNquestion) {
        this.keepNquestion = keepNquestion;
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
