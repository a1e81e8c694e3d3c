/*
 * Binds the Elementary Algebra topic from JSON with the same keys and types as Arithmetic,
 * CoordinateGeometry and DataAnalysis. It shares no base type with them, so code that handles
 * topics generically must treat each class separately. Gson fills the fields, and plain getters
 * read them.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElementaryAlgebra {

    /**
     * Null until Gson sees "Childrens". The list then holds one Childs for each array element, in
     * array order.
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
    @SerializedName("orderedTimestamps")
    @Expose
    private List<Object> orderedTimestamps = null;
    /**
     * predictedScore and preparationLevel are boxed Integers parsed exactly as sent. A fractional
     * JSON number such as 2.5 makes Gson fail on these fields with a JsonSyntaxException.
     */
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
    /**
     * type and id are free strings, and no fixed set of values is checked here.
     */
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
