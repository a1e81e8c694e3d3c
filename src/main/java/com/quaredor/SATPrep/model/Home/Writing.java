package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Plain holder with no checks; every field starts null, including childrens, so callers must test
 * each getter's result before use.
 */
public class Writing {

    /**
     * The string given to c_2 is "Childrens" with a capital C while the field is childrens;
     * renaming the field leaves that string unchanged.
     */
    @a_2
    @c_2("Childrens")
    private List<Childs> childrens = null;
    @a_2
    @c_2("correctNo")
    private Integer correctNo;
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("keepNquestion")
    private Integer keepNquestion;
    /**
     * Elements are typed Object, so readers must check each element's runtime type before casting.
     */
    @a_2
    @c_2("orderedTimestamps")
    private List<Object> orderedTimestamps;
    @a_2
    @c_2("predictedScore")
    private Integer predictedScore;
    @a_2
    @c_2("preparationLevel")
    private Integer preparationLevel;
    @a_2
    @c_2("title")
    private String title;
    @a_2
    @c_2("totalNo")
    private Integer totalNo;
    @a_2
    @c_2("type")
    private String type;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Childs> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<Childs> childrens) {
        this.childrens = childrens;
    }

    /**
     * Boxed Integer; unboxing a null correctNo or totalNo into an int throws NullPointerException.
     */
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
