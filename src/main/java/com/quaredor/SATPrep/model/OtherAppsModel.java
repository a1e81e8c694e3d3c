/*
 * Describes one app entry with eight strings: a heading, a general image, Android and iOS images,
 * a rating and rating image, and two store URLs. Every value, the rating included, is kept as a
 * string, so any numeric use needs parsing by the caller. Fields start null and each setter simply
 * overwrites its field.
 */
package com.quaredor.SATPrep.model;

public class OtherAppsModel {

    private String AppAndroidImage;
    private String AppHeading;
    private String AppImage;
    private String AppIosImage;
    private String AppRating;
    private String AppRatingImage;
    private String AppStoreUrl;
    private String PlayStoreUrl;

    public String getAppAndroidImage()
    {
        return this.AppAndroidImage;
    }

    public String getAppHeading()
    {
        return this.AppHeading;
    }
    public String getAppImage()
    {
        return this.AppImage;
    }
    public String getAppIosImage()
    {
        return this.AppIosImage;
    }
    public String getAppRating()
    {
        return this.AppRating;

    }
    public String getAppRatingImage()
    {
        return this.AppRatingImage;
    }
    public String getAppStoreUrl()
    {
        return this.AppStoreUrl;
    }
    public String getPlayStoreUrl()
    {
        return this.PlayStoreUrl;
    }

    /**
     * The parameter is named as an icon while the field is named as an image; the value is stored
     * as AppAndroidImage and read back through getAppAndroidImage.
     */
    public void setAppAndroidImage(String AppAndroidIcon)
    {
        this.AppAndroidImage = AppAndroidIcon;
    }

    public void setAppHeading(String AppHeading)
    {
        this.AppHeading = AppHeading;
    }
    public void setAppImage(String AppImage)
    {
        this.AppImage = AppImage;
    }
    public void setAppIosImage(String AppIosImage)
    {
        this.AppIosImage = AppIosImage;
    }
    public void  setAppRating(String AppRating)
    {
        this.AppRating = AppRating;
    }

    public void setAppRatingImage(String AppRatingImage)
    {
        this.AppRatingImage = AppRatingImage;
    }

    public void setAppStoreUrl(String AppStoreUrl)
    {
        this.AppStoreUrl = AppStoreUrl;
    }
    public void setPlayStoreUrl(String PlayStoreUrl)
    {
        this.PlayStoreUrl = PlayStoreUrl;
    }



}
