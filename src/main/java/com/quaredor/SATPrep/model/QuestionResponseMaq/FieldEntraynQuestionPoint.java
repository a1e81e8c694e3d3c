package com.quaredor.SATPrep.model.QuestionResponseMaq;

/**
 * Nothing reads it, so its keys are skipped.
 */
public class FieldEntraynQuestionPoint {

}
