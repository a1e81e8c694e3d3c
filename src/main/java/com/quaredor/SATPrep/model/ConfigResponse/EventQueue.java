package com.quaredor.SATPrep.model.ConfigResponse;

/**
 * Nothing reads the queue, so its keys are skipped.
 */
public class EventQueue {

}
