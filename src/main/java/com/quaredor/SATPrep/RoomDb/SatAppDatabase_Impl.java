/*
 * Concrete Room database for the two entity tables. createOpenHelper wires a schema delegate that
 * creates, drops and validates the tables and forwards lifecycle events to registered callbacks,
 * and that delegate is handed to the configured SQLite helper factory. The invalidation tracker
 * watches both tables, clearAllTables empties them, and each access object is created lazily once
 * and cached.
 */
package com.quaredor.SATPrep.RoomDb;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SatAppDatabase_Impl extends SatAppDatabase {
  // Volatile so the double-checked lock in daoSatApp publishes a fully built instance to other
  // threads.
  private volatile DaoSatApp _daoSatApp;

  private volatile DaoSatBannerApp _daoSatBannerApp;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the two trailing hashes passed after it identify the
    // expected schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // uid is INTEGER PRIMARY KEY AUTOINCREMENT, which is what lets the access objects'
        // nullif(?, 0) produce fresh ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SatAppDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myjsondata` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SatAppBannerDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myjsondata` TEXT)");
        // Stores the schema identity hash in a fixed row; the same value is passed to
        // RoomOpenHelper below so stored and expected schemas can be compared on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c0901295e0f206887242a189bd1a39bc\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SatAppDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SatAppBannerDataModel`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Forwards creation to each registered callback in list order; a null list means none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialized on it, and both
        // happen before user callbacks see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with the shape read from the
        // database; any difference in columns, types, nullability, key position, foreign keys or
        // indices throws IllegalStateException.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSatAppDataModel = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // uid must be NOT NULL and primary-key position 1, while myjsondata is nullable and not
        // part of the key.
        _columnsSatAppDataModel.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSatAppDataModel.put("myjsondata", new androidx.room.util.TableInfo.Column("myjsondata", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSatAppDataModel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSatAppDataModel = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSatAppDataModel = new androidx.room.util.TableInfo("SatAppDataModel", _columnsSatAppDataModel, _foreignKeysSatAppDataModel, _indicesSatAppDataModel);
        final androidx.room.util.TableInfo _existingSatAppDataModel = androidx.room.util.TableInfo.read(_db, "SatAppDataModel");
        if (! _infoSatAppDataModel.equals(_existingSatAppDataModel)) {
          throw new IllegalStateException("Migration didn't properly handle SatAppDataModel(com.quaredor.SATPrep.RoomDb.SatAppDataModel).\n"
                  + " Expected:\n" + _infoSatAppDataModel + "\n"
                  + " Found:\n" + _existingSatAppDataModel);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSatAppBannerDataModel = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsSatAppBannerDataModel.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSatAppBannerDataModel.put("myjsondata", new androidx.room.util.TableInfo.Column("myjsondata", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSatAppBannerDataModel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSatAppBannerDataModel = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSatAppBannerDataModel = new androidx.room.util.TableInfo("SatAppBannerDataModel", _columnsSatAppBannerDataModel, _foreignKeysSatAppBannerDataModel, _indicesSatAppBannerDataModel);
        final androidx.room.util.TableInfo _existingSatAppBannerDataModel = androidx.room.util.TableInfo.read(_db, "SatAppBannerDataModel");
        if (! _infoSatAppBannerDataModel.equals(_existingSatAppBannerDataModel)) {
          throw new IllegalStateException("Migration didn't properly handle SatAppBannerDataModel(com.quaredor.SATPrep.RoomDb.SatAppBannerDataModel).\n"
                  + " Expected:\n" + _infoSatAppBannerDataModel + "\n"
                  + " Found:\n" + _existingSatAppBannerDataModel);
        }
      }
    }, "c0901295e0f206887242a189bd1a39bc", "6c9f0f202dae3d1717a2d535729839a3");
    // Opens the database under the configured name, with the delegate above as its callback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both table names are registered so writes to either can notify observers.
    return new androidx.room.InvalidationTracker(this, "SatAppDataModel", "SatAppBannerDataModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, as SatAppRepository does.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SatAppDataModel`");
      _db.execSQL("DELETE FROM `SatAppBannerDataModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after the transaction ends flushes the write-ahead log; VACUUM runs only if
      // no outer transaction remains, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoSatApp daoSatApp() {
    // Fast path without locking once the instance exists; the synchronized recheck ensures that
    // only one DaoSatApp_Impl is ever created.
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
    // Same lazy, locked creation as daoSatApp, so callers share one DaoSatBannerApp_Impl.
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
