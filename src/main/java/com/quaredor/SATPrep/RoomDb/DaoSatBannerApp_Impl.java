package com.quaredor.SATPrep.RoomDb;

import android.database.Cursor;

import b.q.b_2;
import b.q.e_2;
import b.q.h;
import b.r.a.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSatBannerApp_Impl implements DaoSatBannerApp {
  private final e_2 __db;

  private final b_2<SatAppBannerDataModel> __insertionAdapterOfSatAppBannerDataModel;

  public DaoSatBannerApp_Impl(e_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatAppBannerDataModel = new b_2<SatAppBannerDataModel>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif, so the table assigns a new id; a nonzero uid
        // that already exists replaces that row.
        return "INSERT OR REPLACE INTO `SatAppBannerDataModel`(`uid`,`myjsondata`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(f_2 stmt, SatAppBannerDataModel value) {
        stmt.a(1, value.getUid());
        // myjsondata may be null; the banner column is nullable TEXT too.
        if (value.getMyjsondata() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getMyjsondata());
        }
      }
    };
  }

  @Override
  public List<String> getSatAppBannerData() {
    final String _sql = "SELECT myjsondata FROM SatAppBannerDataModel";
    final h _statement = h.b(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Capacity comes from the row count; no rows gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failed read still frees the cursor and statement.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public Long insertSatAppBannerData(SatAppBannerDataModel myjsondata) {
    // If the insert throws, the transaction is never marked successful and endTransaction undoes
    // it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSatAppBannerDataModel.insertAndReturnId(myjsondata);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
