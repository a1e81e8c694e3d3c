/*
 * Reads every stored banner myjsondata value and inserts one banner record, returning its id.
 */
package com.quaredor.SATPrep.RoomDb;

import java.util.List;

public interface DaoSatBannerApp {
    List<String> getSatAppBannerData();

    Long insertSatAppBannerData(SatAppBannerDataModel satAppBannerData);
}
