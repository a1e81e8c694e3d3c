/*
 * Reads every stored myjsondata value and inserts one record, returning its id.
 */
package com.quaredor.SATPrep.RoomDb;

import java.util.List;

public interface DaoSatApp {
    List<String> getSatAppData();

    Long insertSatAppData(SatAppDataModel satAppData);
}
