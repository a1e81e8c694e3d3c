/*
 * Implements DaoSatApp over the SatAppDataModel table. The constructor builds one reusable
 * insertion adapter whose SQL and binding drive every insert. Reads acquire a pooled query and
 * copy the single column into a list.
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
public final class DaoSatApp_Impl implements DaoSatApp {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SatAppDataModel> __insertionAdapterOfSatAppDataModel;

  public DaoSatApp_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatAppDataModel = new EntityInsertionAdapter<SatAppDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; a
        // nonzero uid such as 5 hits INSERT OR REPLACE and overwrites row 5.
        return "INSERT OR REPLACE INTO `SatAppDataModel`(`uid`,`myjsondata`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatAppDataModel value) {
        stmt.bindLong(1, value.getUid());
        if (value.getMyjsondata() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMyjsondata());
        }
      }
    };
  }

  @Override
  public List<String> getSatAppData() {
    final String _sql = "SELECT myjsondata FROM SatAppDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count, so an empty table yields an empty list, never null; a NULL column
      // becomes a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor closes and the statement returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insertSatAppData(SatAppDataModel satAppData) {
    // endTransaction rolls the insert back unless setTransactionSuccessful was reached, so a
    // failing insert leaves no row and the exception propagates.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSatAppDataModel.insertAndReturnId(satAppData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
