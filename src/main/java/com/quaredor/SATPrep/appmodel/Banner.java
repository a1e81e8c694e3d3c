/*
 * Gson model for a single banner: names, an image and tracking URL, an index, and status and
 * visibility strings, each read from the JSON key of the same name. No method here checks or
 * converts a value; the getters return what Gson stored, or null for any key absent from the JSON.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("bannerName")
    @Expose
    private String bannerName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Boxed Integer, so a banner without an index keeps null rather than 0. Unboxing a null index
     * into an int throws NullPointerException.
     */
    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("offlineBannerName")
    @Expose
    private String offlineBannerName;
    @SerializedName("pipedriveKey")
    @Expose
    private String pipedriveKey;
    /**
     * Status and visibility stay raw strings; this class gives their values no meaning.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("trackingUrl")
    @Expose
    private String trackingUrl;
    @SerializedName("visibility")
    @Expose
    private String visibility;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * May return null; see the index field.
     */
    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getOfflineBannerName() {
        return offlineBannerName;
    }

    public void setOfflineBannerName(String offlineBannerName) {
        this.offlineBannerName = offlineBannerName;
    }

    public String getPipedriveKey() {
        return pipedriveKey;
    }

    public void setPipedriveKey(String pipedriveKey) {
        this.pipedriveKey = pipedriveKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

}
