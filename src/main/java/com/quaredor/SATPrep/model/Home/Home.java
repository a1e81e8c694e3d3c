package com.quaredor.SATPrep.model.Home;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * No field has a default beyond null, and the setters store whatever they are given.
 */
public class Home {

    /**
     * Typed as Object, so the held value's class is not fixed here. Callers must test it before
     * casting.
     */
    @a_2
    @c_2("academy_id")
    private Object academyId;
    @a_2
    @c_2("availableCards")
    private List<String> availableCards = null;
    @a_2
    @c_2("cardsView")
    private List<CardsView> cardsView = null;
    @a_2
    @c_2("exam")
    private String exam;
    @a_2
    @c_2("platform")
    private String platform;
    @a_2
    @c_2("user_id")
    private String userId;

    public Object getAcademyId() {
        return academyId;
    }

    public void setAcademyId(Object academyId) {
        this.academyId = academyId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here. It is null
     * if never set.
     */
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
