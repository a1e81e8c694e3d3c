package com.quaredor.SATPrep.model.Home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of a CardsView card. Each list stays null, not empty, when its key is absent from the
 * JSON.
 */
public class Data {

    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("prepardnessLevelData")
    @Expose
    private PrepardnessLevelData prepardnessLevelData;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("targetScore")
    @Expose
    private List<TargetScore> targetScore = null;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Declared Object so any JSON shape binds. Gson yields maps, lists, strings, booleans or
     * Double numbers, so check the runtime type before casting.
     */
    @SerializedName("topic_tags")
    @Expose
    private Object topicTags;

    public List<Item> getItems() {
        return items;
    }

    public PrepardnessLevelData getPrepardnessLevelData() {
        return prepardnessLevelData;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<TargetScore> getTargetScore() {
        return targetScore;
    }

    public String getTitle() {
        return title;
    }

    public Object getTopicTags() {
        return topicTags;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setPrepardnessLevelData(PrepardnessLevelData prepardnessLevelData) {
        this.prepardnessLevelData = prepardnessLevelData;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTargetScore(List<TargetScore> targetScore) {
        this.targetScore = targetScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicTags(Object topicTags) {
        this.topicTags = topicTags;
    }

}
