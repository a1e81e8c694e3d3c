/*
 * Maps roles under the JSON key 7. A Java identifier cannot start with a digit, hence the field
 * name _7.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Roles {

@SerializedName("7")
@Expose
private String _7;

public String get7() {
return _7;
}

public void set7(String _7) {
this._7 = _7;
}

}
