/*
 * Holds one JSON object as Gson binds it: a list of Childs entries, an id, title and type, and
 * several counts and scores, each read from the key named in its SerializedName. Gson fills the
 * fields directly by reflection, and the getters and setters only read or replace them, so no
 * value is checked or derived here.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Writing {

    /**
     * The string given to SerializedName is "Childrens" with a capital C while the field is childrens;
     * renaming the field leaves that string unchanged.
     */
    @Expose
    @SerializedName("Childrens")
    private List<Childs> childrens = null;
    /**
     * correctNo, totalNo, predictedScore, preparationLevel and keepNquestion are boxed Integers,
     * so a key missing from the JSON leaves null rather than 0. Nothing here relates correctNo to
     * totalNo.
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
     * Typed as List<Object>, so Gson picks each element's Java type from the JSON: a number such
     * as 5 arrives as the Double 5.0, a string as a String, and a nested object as a map.
     */
    @Expose
    @SerializedName("orderedTimestamps")
    private List<Object> orderedTimestamps;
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<Childs> getChildrens() {
        return childrens;
    }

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
