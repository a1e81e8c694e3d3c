/*
 * Without fields, Gson builds only an empty instance from this key.
 */
package com.quaredor.SATPrep.model.RegisterResponse;

public class FieldUserEntraynCrm {

}
