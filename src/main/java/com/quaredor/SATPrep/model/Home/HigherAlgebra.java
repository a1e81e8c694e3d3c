/*
 * Carries the same JSON keys as Geometry, bound to fields by Gson through their SerializedName
 * strings. Gson writes the fields directly, so code added to a setter does not run while parsing.
 * The accessors only read or replace a field and derive nothing.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HigherAlgebra {

    /**
     * The SerializedName string is "Childrens" with a capital C, while the field is lowercase. Keep both in
     * step when renaming.
     */
    @Expose
    @SerializedName("Childrens")
    private List<Childs> childrens = null;
    /**
     * correctNo and totalNo are independent boxed counts. Nothing here checks that correctNo is at
     * most totalNo or that either is non-negative.
     */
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
     * Elements are typed Object, so callers must cast them. Under Gson's default settings a JSON
     * number arrives as a Double, so casting it to Integer throws ClassCastException.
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

    /**
     * Stores the given reference without copying it. A null argument makes getChildrens return
     * null, and later changes to the caller's list show up here.
     */
    public void setChildrens(List<Childs> childrens) {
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
