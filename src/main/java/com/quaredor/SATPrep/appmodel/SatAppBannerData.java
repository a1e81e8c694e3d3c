/*
 * A Gson model whose single field is the "banners" list, and getBanners returns null when the JSON
 * has no such key.
 */
package com.quaredor.SATPrep.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of banners.json.
 */
public class SatAppBannerData {

    @SerializedName("banners")
    @Expose
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

}
