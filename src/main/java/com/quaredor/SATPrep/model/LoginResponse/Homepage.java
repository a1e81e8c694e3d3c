/*
 * Holds a type string and a list of predicate strings under the keys type and predicates, and is
 * reached from RdfMapping.getHomepage.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Homepage {

    /**
     * A missing predicates key leaves null, not an empty list.
     */
    @Expose
    @SerializedName("predicates")
    private List<String> predicates = null;
    @Expose
    @SerializedName("type")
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
