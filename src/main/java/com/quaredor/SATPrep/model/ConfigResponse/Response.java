package com.quaredor.SATPrep.model.ConfigResponse;

/**
 * Nothing reads this modal, so its keys are skipped.
 */
public class Response {

}
