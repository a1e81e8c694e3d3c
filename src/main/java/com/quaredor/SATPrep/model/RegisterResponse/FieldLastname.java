/*
 * Gson reads the "und" array into Und__ entries, each holding one "value" string; getUnd returns
 * them.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldLastname {

@SerializedName("und")
@Expose
private List<Und__> und;

public List<Und__> getUnd() {
return und;
}

}
