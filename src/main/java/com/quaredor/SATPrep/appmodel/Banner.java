package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

/**
 * Flat banner record with no nested objects, only strings and one number.
 */
public class Banner {

    @c_2("appType")
    @a_2
    private String appType;
    @c_2("bannerName")
    @a_2
    private String bannerName;
    @c_2("imageUrl")
    @a_2
    private String imageUrl;
    /**
     * This is Integer, not int. It is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    @c_2("index")
    @a_2
    private Integer index;
    @c_2("offlineBannerName")
    @a_2
    private String offlineBannerName;
    /**
     * The key here is camelCase pipedriveKey, while InAppMessage uses pipedrive_key for a field
     * with the same name.
     */
    @c_2("pipedriveKey")
    @a_2
    private String pipedriveKey;
    @c_2("status")
    @a_2
    private String status;
    @c_2("trackingUrl")
    @a_2
    private String trackingUrl;
    @c_2("visibility")
    @a_2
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
     * Comparing two banners with getIndex().compareTo throws if the left index is null.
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
