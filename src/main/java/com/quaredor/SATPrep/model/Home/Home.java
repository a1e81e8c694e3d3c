/*
 * Holds a JSON record that links a user id and an academy id to exam and platform strings and to
 * lists of card names and CardsView entries, all filled by Gson.
 */
package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {

    /**
     * Typed Object, so Gson keeps whatever JSON value arrives, such as a string, a number (a
     * Double by default) or a map. Check the type before casting.
     */
    @Expose
    @SerializedName("academy_id")
    private Object academyId;
    @Expose
    @SerializedName("availableCards")
    private List<String> availableCards = null;
    @Expose
    @SerializedName("cardsView")
    private List<CardsView> cardsView = null;
    @Expose
    @SerializedName("exam")
    private String exam;
    @Expose
    @SerializedName("platform")
    private String platform;
    /**
     * Needed because the JSON key user_id differs from the field name; without it Gson would look
     * for a key named userId.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    public Object getAcademyId() {
        return academyId;
    }

    public void setAcademyId(Object academyId) {
        this.academyId = academyId;
    }

    public List<String> getAvailableCards() {
        return availableCards;
    }

    public void setAvailableCards(List<String> availableCards) {
        this.availableCards = availableCards;
    }

    public List<CardsView> getCardsView() {
        return cardsView;
    }

    public void setCardsView(List<CardsView> cardsView) {
        this.cardsView = cardsView;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
