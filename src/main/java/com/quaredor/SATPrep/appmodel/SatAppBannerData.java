package com.quaredor.SATPrep.appmodel;

import c.a.c.y.a_2;
import c.a.c.y.c_2;

import java.util.List;

/**
 * Root of banners.json.
 */
public class SatAppBannerData {

    @c_2("banners")
    @a_2
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

}
