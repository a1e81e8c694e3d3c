package com.quaredor.SATPrep.model.QuestionResponseMcq;

/**
 * Nothing reads it, so its keys are skipped.
 */
public class FieldEntraynQuestionPoint {

}
