/*
 * Wraps the JSON key und, which Gson reads as a list of Und________ entries; the list stays null
 * when the key is absent.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynUserExamDate {

@SerializedName("und")
@Expose
private List<Und________> und = null;

public List<Und________> getUnd() {
return und;
}

public void setUnd(List<Und________> und) {
this.und = und;
}

}
