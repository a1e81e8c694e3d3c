package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * One entry of DownloadApps.apps, with parallel android and ios fields for image, version and
 * link. Each platform's fields are independent, so one platform can be set while the other is
 * null.
 */
public class OtherApps {

    @c_2("title")
    @a_2
    private String title;
    @c_2("image")
    @a_2
    private String image;
    @c_2("ratingImage")
    @a_2
    private String ratingImage;
    /**
     * The rating is a String, not a number. Parse it before comparing, and expect
     * NumberFormatException on non-numeric text.
     */
    @c_2("rating")
    @a_2
    private String rating;
    /**
     * Versions are strings too, so compared as text "10" sorts before "9".
     */
    @c_2("androidVersion")
    @a_2
    private String androidVersion;
    @c_2("iosVersion")
    @a_2
    private String iosVersion;
    @c_2("androidImage")
    @a_2
    private String androidImage;
    @c_2("iosImage")
    @a_2
    private String iosImage;
    @c_2("androidLink")
    @a_2
    private String androidLink;
    @c_2("iosLink")
    @a_2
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
