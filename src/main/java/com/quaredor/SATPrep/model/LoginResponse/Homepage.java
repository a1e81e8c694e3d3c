package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class Homepage {

    /**
     * predicates starts null, and the getter hands back the stored list itself.
     */
    @a_2
    @c_2("predicates")
    private List<String> predicates = null;
    @a_2
    @c_2("type")
    private String type;

    public List<String> getPredicates() {
        return predicates;
    }

    public void setPredicates(List<String> predicates) {
        this.predicates = predicates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
