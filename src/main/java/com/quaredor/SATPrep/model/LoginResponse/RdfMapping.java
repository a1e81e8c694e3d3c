package com.quaredor.SATPrep.model.LoginResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * All three fields start null; rdftype is a list of Strings handed back by reference.
 */
public class RdfMapping {

    @a_2
    @c_2("homepage")
    private Homepage homepage;
    @a_2
    @c_2("name")
    private Name name;
    @a_2
    @c_2("rdftype")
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
