package com.quaredor.SATPrep.model.QuestionResponseRc;

/**
 * Nothing reads it, so its keys are skipped.
 */
public class FieldEntraynQuestionPoint {

}
