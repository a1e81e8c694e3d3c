package com.quaredor.SATPrep.RoomDb;

import b.q.e_2;
import b.q.g_2;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SatAppDatabase_Impl extends SatAppDatabase {
  private volatile DaoSatApp _daoSatApp;

  private volatile DaoSatBannerApp _daoSatBannerApp;

  @Override
  protected b.r.a.c_2 createOpenHelper(b.q.a_2 configuration) {
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(1) {
      @Override
      public void createAllTables(b.r.a.b_2 _db) {
        // IF NOT EXISTS lets this run against a file that already has the tables. AUTOINCREMENT
        // never reuses a deleted uid, so ids keep rising after clearAllTables too.
        _db.b("CREATE TABLE IF NOT EXISTS `SatAppDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myjsondata` TEXT)");
        _db.b("CREATE TABLE IF NOT EXISTS `SatAppBannerDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myjsondata` TEXT)");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written to row 42 is the same literal passed as the first string after this
        // callback; keep both equal when the schema changes.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c0901295e0f206887242a189bd1a39bc\")");
      }

      @Override
      public void dropAllTables(b.r.a.b_2 _db) {
        // Only the two data tables are dropped; room_master_table is left in place.
        _db.b("DROP TABLE IF EXISTS `SatAppDataModel`");
        _db.b("DROP TABLE IF EXISTS `SatAppBannerDataModel`");
      }

      @Override
      protected void onCreate(b.r.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((e_2.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(b.r.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((e_2.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void validateMigration(b.r.a.b_2 _db) {
        // Expected layout of each table. A file whose table differs in any column, foreign key or
        // index throws here instead of being used with the wrong layout.
        final HashMap<String, b.q.k.a_2.a_3> _columnsSatAppDataModel = new HashMap<String, b.q.k.a_2.a_3>(2);
        _columnsSatAppDataModel.put("uid", new b.q.k.a_2.a_3("uid", "INTEGER", true, 1));
        _columnsSatAppDataModel.put("myjsondata", new b.q.k.a_2.a_3("myjsondata", "TEXT", false, 0));
        final HashSet<b.q.k.a_2.b_2> _foreignKeysSatAppDataModel = new HashSet<b.q.k.a_2.b_2>(0);
        final HashSet<b.q.k.a_2.d_2> _indicesSatAppDataModel = new HashSet<b.q.k.a_2.d_2>(0);
        final b.q.k.a_2 _infoSatAppDataModel = new b.q.k.a_2("SatAppDataModel", _columnsSatAppDataModel, _foreignKeysSatAppDataModel, _indicesSatAppDataModel);
        final b.q.k.a_2 _existingSatAppDataModel = b.q.k.a_2.a(_db, "SatAppDataModel");
        if (! _infoSatAppDataModel.equals(_existingSatAppDataModel)) {
          throw new IllegalStateException("Migration didn't properly handle SatAppDataModel(com.quaredor.SATPrep.RoomDb.SatAppDataModel).\n"
                  + " Expected:\n" + _infoSatAppDataModel + "\n"
                  + " Found:\n" + _existingSatAppDataModel);
        }
        // Same check for the banner table, with identical columns.
        final HashMap<String, b.q.k.a_2.a_3> _columnsSatAppBannerDataModel = new HashMap<String, b.q.k.a_2.a_3>(2);
        _columnsSatAppBannerDataModel.put("uid", new b.q.k.a_2.a_3("uid", "INTEGER", true, 1));
        _columnsSatAppBannerDataModel.put("myjsondata", new b.q.k.a_2.a_3("myjsondata", "TEXT", false, 0));
        final HashSet<b.q.k.a_2.b_2> _foreignKeysSatAppBannerDataModel = new HashSet<b.q.k.a_2.b_2>(0);
        final HashSet<b.q.k.a_2.d_2> _indicesSatAppBannerDataModel = new HashSet<b.q.k.a_2.d_2>(0);
        final b.q.k.a_2 _infoSatAppBannerDataModel = new b.q.k.a_2("SatAppBannerDataModel", _columnsSatAppBannerDataModel, _foreignKeysSatAppBannerDataModel, _indicesSatAppBannerDataModel);
        final b.q.k.a_2 _existingSatAppBannerDataModel = b.q.k.a_2.a(_db, "SatAppBannerDataModel");
        if (! _infoSatAppBannerDataModel.equals(_existingSatAppBannerDataModel)) {
          throw new IllegalStateException("Migration didn't properly handle SatAppBannerDataModel(com.quaredor.SATPrep.RoomDb.SatAppBannerDataModel).\n"
                  + " Expected:\n" + _infoSatAppBannerDataModel + "\n"
                  + " Found:\n" + _existingSatAppBannerDataModel);
        }
      }
    }, "c0901295e0f206887242a189bd1a39bc", "6c9f0f202dae3d1717a2d535729839a3");
    final b.r.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.r.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.r.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.r.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected b.q.c_2 createInvalidationTracker() {
    return new b.q.c_2(this, "SatAppDataModel", "SatAppBannerDataModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread; deleting, checkpointing and VACUUM can take long.
    super.assertNotMainThread();
    final b.r.a.b_2 _db = super.getOpenHelper().a();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.b("DELETE FROM `SatAppDataModel`");
      _db.b("DELETE FROM `SatAppBannerDataModel`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the checkpoint and VACUUM, because SQLite rejects VACUUM
      // inside a transaction.
      super.endTransaction();
      // A FULL checkpoint writes WAL contents into the main file before VACUUM rebuilds it. The
      // returned cursor is closed at once.
      _db.d("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.p()) {
        _db.b("VACUUM");
      }
    }
  }

  @Override
  public DaoSatApp daoSatApp() {
    // Double-checked locking. The volatile field and synchronized(this) give one DAO instance even
    // when first calls race; later calls skip the lock.
    if (_daoSatApp != null) {
      return _daoSatApp;
    } else {
      synchronized(this) {
        if(_daoSatApp == null) {
          _daoSatApp = new DaoSatApp_Impl(this);
        }
        return _daoSatApp;
      }
    }
  }

  @Override
  public DaoSatBannerApp daoSatBannerApp() {
    // Same lazy single-instance pattern as daoSatApp.
    if (_daoSatBannerApp != null) {
      return _daoSatBannerApp;
    } else {
      synchronized(this) {
        if(_daoSatBannerApp == null) {
          _daoSatBannerApp = new DaoSatBannerApp_Impl(this);
        }
        return _daoSatBannerApp;
      }
    }
  }
}
