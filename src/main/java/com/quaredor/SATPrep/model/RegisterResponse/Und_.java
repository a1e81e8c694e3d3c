/*
 * Maps one value entry holding format, value and safe_value. Because format is an Object, Gson
 * stores whatever JSON shape arrives there.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Und_ {

/**
 * A JSON null leaves it null; a string arrives as String and a number as Double.
 */
@SerializedName("format")
@Expose
private Object format;
@SerializedName("value")
@Expose
private String value;
@SerializedName("safe_value")
@Expose
private String safeValue;

public Object getFormat() {
return format;
}

public String getValue() {
return value;
}

public String getSafeValue() {
return safeValue;
}

public void setFormat(Object format) {
this.format = format;
}

public void setValue(String value) {
this.value = value;
}

public void setSafeValue(String safeValue) {
this.safeValue = safeValue;
}

}
