/*
 * Gson model for one entry in DownloadApps' list of apps. It holds a title, an image, a rating
 * image and rating, and an Android and an iOS version, image and link. Every field is a String
 * filled from the JSON key of the same name; nothing here parses, compares or checks the values.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherApps {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("ratingImage")
    @Expose
    private String ratingImage;
    /**
     * Kept as a String, so a rating like 4.5 stays text and must be parsed by callers before any
     * numeric use.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Version fields are plain strings, so comparing them as text can misorder multi-digit parts.
     * For example, 10.0 sorts before 9.0 as text.
     */
    @SerializedName("androidVersion")
    @Expose
    private String androidVersion;
    @SerializedName("iosVersion")
    @Expose
    private String iosVersion;
    @SerializedName("androidImage")
    @Expose
    private String androidImage;
    @SerializedName("iosImage")
    @Expose
    private String iosImage;
    /**
     * The Android and iOS link fields are independent; either can be null while the other is set.
     */
    @SerializedName("androidLink")
    @Expose
    private String androidLink;
    @SerializedName("iosLink")
    @Expose
    private String iosLink;

    public String getAndroidImage() {
        return androidImage;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getImage() {
        return image;
    }

    public String getIosImage() {
        return iosImage;
    }

    public String getIosLink() {
        return iosLink;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingImage() {
        return ratingImage;
    }

    public String getTitle() {
        return title;
    }

    public void setAndroidImage(String androidImage) {
        this.androidImage = androidImage;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIosImage(String iosImage) {
        this.iosImage = iosImage;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingImage(String ratingImage) {
        this.ratingImage = ratingImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
