package com.quaredor.SATPrep.model.LoginResponse;

/**
 * Nothing reads it, so its keys are skipped.
 */
public class FieldPhone {

}
