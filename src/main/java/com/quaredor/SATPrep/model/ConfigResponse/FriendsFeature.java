/*
 * Holds friends-feature settings: an Integer "FriendsThreshold", a "ShowFriendsFeature" value kept
 * as a String, and a "FriendsColor" list of strings. Each field is null when its key is missing.
 */
package com.quaredor.SATPrep.model.ConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendsFeature {

    @Expose
    @SerializedName("FriendsThreshold")
    private Integer friendsThreshold;
    /**
     * Typed as String rather than Boolean, so callers must compare its text instead of unboxing a
     * flag.
     */
    @Expose
    @SerializedName("ShowFriendsFeature")
    private String showFriendsFeature;
    /**
     * The explicit null is the same as the default, so when "FriendsColor" is absent the getter
     * returns null, not an empty list. The getter hands back the field's own list, so changes made
     * through it alter this object.
     */
    @Expose
    @SerializedName("FriendsColor")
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
