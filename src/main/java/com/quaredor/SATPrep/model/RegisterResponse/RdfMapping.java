/*
 * Maps a user's rdf_mapping object, combining a list of rdftype strings with the nested Name and
 * Homepage objects that Gson builds from the same JSON.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RdfMapping {

/**
 * Null when the key is absent; an empty JSON array gives an empty list.
 */
@SerializedName("rdftype")
@Expose
private List<String> rdftype = null;
@SerializedName("name")
@Expose
private Name name;
@SerializedName("homepage")
@Expose
private Homepage homepage;

public List<String> getRdftype() {
return rdftype;
}

public Name getName() {
return name;
}

public Homepage getHomepage() {
return homepage;
}

public void setRdftype(List<String> rdftype) {
this.rdftype = rdftype;
}

public void setName(Name name) {
this.name = name;
}

public void setHomepage(Homepage homepage) {
this.homepage = homepage;
}

}
