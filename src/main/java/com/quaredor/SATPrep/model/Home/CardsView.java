/*
 * Binds one card entry of the home JSON: a card type, an ordering weight, an exam name, a user
 * state string and a nested Data payload. Gson fills the fields by key, and the class only stores
 * the values.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardsView {

    @SerializedName("cardType")
    @Expose
    private String cardType;
    /**
     * A Float, so a JSON 0.75 becomes 0.75f and an absent key leaves null. Code that compares
     * values from getCardsOrderWeights must handle that null.
     */
    @SerializedName("cardsOrderWeights")
    @Expose
    private Float cardsOrderWeights;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("exam")
    @Expose
    private String exam;
    @SerializedName("userState")
    @Expose
    private String userState;

    public String getCardType() {
        return cardType;
    }

    public Float getCardsOrderWeights() {
        return cardsOrderWeights;
    }

    public Data getData() {
        return data;
    }

    public String getExam() {
        return exam;
    }

    public String getUserState() {
        return userState;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardsOrderWeights(Float cardsOrderWeights) {
        this.cardsOrderWeights = cardsOrderWeights;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

}
