/*
 * Reads four integer settings from a "Thresholds" JSON object: AskAfterNDays and three question
 * thresholds, one overall, one quant and one verbal. Each is a plain field with a getter and a
 * setter and no range check, so negative or zero values pass through exactly as sent.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thresholds {

    /**
     * Each field is an Integer, not an int. An absent key leaves null, and comparing that null
     * with an int unboxes it and throws NullPointerException.
     */
    @SerializedName("AskAfterNDays")
    @Expose
    private Integer askAfterNDays;
    @SerializedName("QuantQuestionsThreshold")
    @Expose
    private Integer quantQuestionsThreshold;
    @SerializedName("QuestionsThreshold")
    @Expose
    private Integer questionsThreshold;
    @SerializedName("VerbalQuestionsThreshold")
    @Expose
    private Integer verbalQuestionsThreshold;

    public Integer getAskAfterNDays() {
        return askAfterNDays;
    }

    public Integer getQuantQuestionsThreshold() {
        return quantQuestionsThreshold;
    }

    public Integer getQuestionsThreshold() {
        return questionsThreshold;
    }

    public Integer getVerbalQuestionsThreshold() {
        return verbalQuestionsThreshold;
    }

    public void setAskAfterNDays(Integer askAfterNDays) {
        this.askAfterNDays = askAfterNDays;
    }

    public void setQuantQuestionsThreshold(Integer quantQuestionsThreshold) {
        this.quantQuestionsThreshold = quantQuestionsThreshold;
    }

    public void setQuestionsThreshold(Integer questionsThreshold) {
        this.questionsThreshold = questionsThreshold;
    }

    public void setVerbalQuestionsThreshold(Integer verbalQuestionsThreshold) {
        this.verbalQuestionsThreshold = verbalQuestionsThreshold;
    }

}
