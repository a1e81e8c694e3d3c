/*
 * Room database type exposing one access object per table; SatAppDatabase_Impl supplies both
 * accessors.
 */
package com.quaredor.SATPrep.RoomDb;

import androidx.room.RoomDatabase;

public abstract class SatAppDatabase extends RoomDatabase {
    public abstract DaoSatApp daoSatApp();
    public abstract DaoSatBannerApp daoSatBannerApp();
}
