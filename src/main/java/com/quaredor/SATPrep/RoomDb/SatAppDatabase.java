package com.quaredor.SATPrep.RoomDb;

import b.q.e_2;

/**
 * Declares both DAOs; SatAppDatabase_Impl creates each instance once, on first use.
 */
public abstract class SatAppDatabase extends e_2 {
    public abstract DaoSatApp daoSatApp();
    public abstract DaoSatBannerApp daoSatBannerApp();
}
