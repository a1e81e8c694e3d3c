package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Nothing ties correct to total. A correct of 12 with a total of 10 is stored as given, and either
 * may be null.
 */
public class Item {

    @a_2
    @c_2("correct")
    private Integer correct;
    @a_2
    @c_2("title")
    private String title;
    @a_2
    @c_2("total")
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
