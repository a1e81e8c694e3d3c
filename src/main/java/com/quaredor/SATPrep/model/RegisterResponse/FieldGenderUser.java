package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldGenderUser {

@SerializedName("und")
@Expose
private List<Und_> und;

public List<Und_> getUnd() {
return und;
}

}
