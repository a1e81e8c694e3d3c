package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupAudience {

@SerializedName("und")
@Expose
private List<Und> und;

public List<Und> getUnd() {
return und;
}

}
