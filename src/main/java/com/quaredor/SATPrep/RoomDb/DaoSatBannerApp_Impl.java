/*
 * Implements DaoSatBannerApp over the SatAppBannerDataModel table, mirroring DaoSatApp_Impl. One
 * insertion adapter built in the constructor is reused for every insert. The read path turns each
 * row's text column into a list element and frees its resources in a finally block.
 */
package com.quaredor.SATPrep.RoomDb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSatBannerApp_Impl implements DaoSatBannerApp {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SatAppBannerDataModel> __insertionAdapterOfSatAppBannerDataModel;

  public DaoSatBannerApp_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatAppBannerDataModel = new EntityInsertionAdapter<SatAppBannerDataModel>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is bound but converted to NULL by nullif, letting AUTOINCREMENT pick the id;
        // any other uid replaces the row with that key.
        return "INSERT OR REPLACE INTO `SatAppBannerDataModel`(`uid`,`myjsondata`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatAppBannerDataModel value) {
        stmt.bindLong(1, value.getUid());
        // A null myjsondata must be bound with bindNull, because the column is nullable TEXT.
        if (value.getMyjsondata() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMyjsondata());
        }
      }
    };
  }

  @Override
  public List<String> getSatAppBannerData() {
    final String _sql = "SELECT myjsondata FROM SatAppBannerDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Pre-sized from the cursor count; zero rows give an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees both even if the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insertSatAppBannerData(SatAppBannerDataModel satAppBannerData) {
    // Without setTransactionSuccessful, endTransaction discards the insert; the returned value is
    // the row id of the inserted or replaced row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSatAppBannerDataModel.insertAndReturnId(satAppBannerData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
