/*
 * Holds the JSON "value" string, which getValue returns, or null when absent.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und__ {

@SerializedName("value")
@Expose
private String value;

public String getValue() {
return value;
}

}
