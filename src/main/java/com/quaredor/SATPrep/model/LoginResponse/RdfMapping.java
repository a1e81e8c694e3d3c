/*
 * Groups a Homepage, a Name and a list of rdftype strings, each bound by Gson from its own key.
 * The nested objects are their own classes with their own keys.
 */
package com.quaredor.SATPrep.model.LoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RdfMapping {

    @Expose
    @SerializedName("homepage")
    private Homepage homepage;
    @Expose
    @SerializedName("name")
    private Name name;
    /**
     * A missing rdftype key leaves null, while an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("rdftype")
    private List<String> rdftype = null;

    public Homepage getHomepage() {
        return homepage;
    }

    public void setHomepage(Homepage homepage) {
        this.homepage = homepage;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public List<String> getRdftype() {
        return rdftype;
    }

    public void setRdftype(List<String> rdftype) {
        this.rdftype = rdftype;
    }

}
