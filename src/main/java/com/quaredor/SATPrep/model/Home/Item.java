/*
 * Holds one titled pair of counts, correct and total, parsed by Gson from JSON.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * Both counts are boxed and may be null when their keys are absent, so check them before
     * unboxing or dividing.
     */
    @Expose
    @SerializedName("correct")
    private Integer correct;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("total")
    private Integer total;

    public Integer getCorrect() {
        return correct;
    }

    public void setCorrect(Integer correct) {
        this.correct = correct;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
