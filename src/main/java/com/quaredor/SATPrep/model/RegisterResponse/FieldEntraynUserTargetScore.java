package com.quaredor.SATPrep.model.RegisterResponse;

/**
 * Nothing reads it, so its keys are skipped.
 */
public class FieldEntraynUserTargetScore {

}
