/*
 * Maps the homepage part of an RdfMapping as a list of predicate strings plus one type string.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Homepage {

/**
 * Stays null, not empty, when the JSON has no predicates key, so check it before iterating.
 */
@SerializedName("predicates")
@Expose
private List<String> predicates = null;
@SerializedName("type")
@Expose
private String type;

public List<String> getPredicates() {
return predicates;
}

public String getType() {
return type;
}

public void setPredicates(List<String> predicates) {
this.predicates = predicates;
}

public void setType(String type) {
this.type = type;
}

}
