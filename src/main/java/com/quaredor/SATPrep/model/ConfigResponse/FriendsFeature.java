package com.quaredor.SATPrep.model.ConfigResponse;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

public class FriendsFeature {

    /**
     * Boxed Integer: null when unset, and unboxing a null throws NullPointerException.
     */
    @a_2
    @c_2("FriendsThreshold")
    private Integer friendsThreshold;
    /**
     * Held as a String rather than a Boolean, so callers compare its text. Null is distinct from
     * any text value.
     */
    @a_2
    @c_2("ShowFriendsFeature")
    private String showFriendsFeature;
    /**
     * Starts as null, not as an empty list. The getter returns the stored list itself, so changes
     * made through it alter this object.
     */
    @a_2
    @c_2("FriendsColor")
    private List<String> friendsColor = null;

    public List<String> getFriendsColor() {
        return friendsColor;
    }

    public Integer getFriendsThreshold() {
        return friendsThreshold;
    }

    public String getShowFriendsFeature() {
        return showFriendsFeature;
    }

    public void setFriendsColor(List<String> friendsColor) {
        this.friendsColor = friendsColor;
    }

    public void setFriendsThreshold(Integer friendsThreshold) {
        this.friendsThreshold = friendsThreshold;
    }

    public void setShowFriendsFeature(String showFriendsFeature) {
        this.showFriendsFeature = showFriendsFeature;
    }

}
