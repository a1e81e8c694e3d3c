package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldPhone {

@SerializedName("und")
@Expose
private List<Und___> und;

public List<Und___> getUnd() {
return und;
}

}
