package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldEntraynUserTargetScore {

@SerializedName("und")
@Expose
private List<Und_______> und;

public List<Und_______> getUnd() {
return und;
}

}
