/*
 * Has no fields, so Gson discards any JSON object's contents here.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

public class FieldDob {

}
