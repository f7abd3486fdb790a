/*
 * Stores and reads rows of the Vacation table: an integer vacationId, a date kept as a nullable
 * integer timestamp, a nullable reason and a deleted flag kept as 0 or 1. Dates pass through one
 * Converters instance, with dateToTimestamp on every write and fromTimestamp on every read.
 * findById and getAllList query once on the calling thread. getAll returns a Flowable that reruns
 * whenever Room reports a change to the Vacation table. Each write method runs one reusable
 * statement inside its own transaction on the shared RoomDatabase.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvatra.daycarechannelparent.RoomDatabase.Converters;
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class VacationDao_Impl implements VacationDao {
  /**
   * Database shared by all adapters, statements and queries here; each write opens and ends its
   * own transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VacationEntity> __insertionAdapterOfVacationEntity;

  public final EntityDeletionOrUpdateAdapter<VacationEntity> __deletionAdapterOfVacationEntity;

  public final EntityDeletionOrUpdateAdapter<VacationEntity> __updateAdapterOfVacationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single instance serves both write adapters and all three read paths, so dates are converted
   * the same way in both directions.
   */
  public final Converters __converters = new Converters();

  public VacationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert with an existing vacationId overwrite that row, so all four
    // insert methods act as upserts.
    this.__insertionAdapterOfVacationEntity = new EntityInsertionAdapter<VacationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Vacation` (`vacationId`,`vacationDate`,`reason`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationEntity value) {
        stmt.bindLong(1, value.getVacationId());
        final Long _tmp;
        // The converter's result can be null, and in that case slot 2 is stored as SQL NULL rather
        // than as a number.
        _tmp = __converters.dateToTimestamp(value.getVacationDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // bindString rejects null, so a missing reason must go through bindNull.
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    // Rows are matched on vacationId alone; the date, reason and flag of the entity passed in are
    // ignored.
    this.__deletionAdapterOfVacationEntity = new EntityDeletionOrUpdateAdapter<VacationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Vacation` WHERE `vacationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationEntity value) {
        stmt.bindLong(1, value.getVacationId());
      }
    };
    // Slots 1 to 4 set the new values and slot 5 is the WHERE key. Both slot 1 and slot 5 come
    // from getVacationId, so the key itself never changes. If no row has that key, nothing is
    // written.
    this.__updateAdapterOfVacationEntity = new EntityDeletionOrUpdateAdapter<VacationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Vacation` SET `vacationId` = ?,`vacationDate` = ?,`reason` = ?,`deleted` = ? WHERE `vacationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationEntity value) {
        stmt.bindLong(1, value.getVacationId());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getVacationDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getVacationId());
      }
    };
    // One compiled statement is reused by every deleteAll call; each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vacation";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public VacationEntity findById(final int vacationId) {
    final String _sql = "SELECT `Vacation`.`vacationId` AS `vacationId`, `Vacation`.`vacationDate` AS `vacationDate`, `Vacation`.`reason` AS `reason`, `Vacation`.`deleted` AS `deleted` FROM Vacation WHERE vacationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Takes a pooled query with one argument slot; the finally block below releases it.
    _statement.bindLong(_argIndex, vacationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVacationId = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationId");
      final int _cursorIndexOfVacationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationDate");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final VacationEntity _result;
      // When no row has this vacationId, moveToFirst is false and null is returned; only the first
      // row is read.
      if(_cursor.moveToFirst()) {
        final int _tmpVacationId;
        _tmpVacationId = _cursor.getInt(_cursorIndexOfVacationId);
        final Date _tmpVacationDate;
        final Long _tmp;
        // The NULL check comes first, so an empty date column reaches fromTimestamp as null
        // instead of as a number.
        if (_cursor.isNull(_cursorIndexOfVacationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfVacationDate);
        }
        _tmpVacationDate = __converters.fromTimestamp(_tmp);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero value counts as deleted: 1 gives true, 0 gives false. For example, the row
        // (3, NULL, "trip", 1) becomes an entity with id 3, the converter's result for null,
        // reason "trip" and deleted true.
        _tmpDeleted = _tmp_1 != 0;
        _result = new VacationEntity(_tmpVacationId,_tmpVacationDate,_tmpReason,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<VacationEntity>> getAll() {
    final String _sql = "SELECT `Vacation`.`vacationId` AS `vacationId`, `Vacation`.`vacationDate` AS `vacationDate`, `Vacation`.`reason` AS `reason`, `Vacation`.`deleted` AS `deleted` FROM Vacation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the Vacation table and calls call() again after each change, so every emission
    // is a fresh full list.
    return RxRoom.createFlowable(__db, false, new String[]{"Vacation"}, new Callable<List<VacationEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<VacationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVacationId = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationId");
          final int _cursorIndexOfVacationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationDate");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is presized to the row count; an empty table gives an empty list, not null.
          final List<VacationEntity> _result = new ArrayList<VacationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VacationEntity _item;
            final int _tmpVacationId;
            _tmpVacationId = _cursor.getInt(_cursorIndexOfVacationId);
            final Date _tmpVacationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfVacationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfVacationDate);
            }
            _tmpVacationDate = __converters.fromTimestamp(_tmp);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item = new VacationEntity(_tmpVacationId,_tmpVacationDate,_tmpReason,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Uses the same columns and mapping as getAll but returns one snapshot on the calling thread.
   * The query object is released in finally right after the read.
   */
  @Override
  public List<VacationEntity> getAllList() {
    final String _sql = "SELECT `Vacation`.`vacationId` AS `vacationId`, `Vacation`.`vacationDate` AS `vacationDate`, `Vacation`.`reason` AS `reason`, `Vacation`.`deleted` AS `deleted` FROM Vacation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVacationId = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationId");
      final int _cursorIndexOfVacationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vacationDate");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<VacationEntity> _result = new ArrayList<VacationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VacationEntity _item;
        final int _tmpVacationId;
        _tmpVacationId = _cursor.getInt(_cursorIndexOfVacationId);
        final Date _tmpVacationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfVacationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfVacationDate);
        }
        _tmpVacationDate = __converters.fromTimestamp(_tmp);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new VacationEntity(_tmpVacationId,_tmpVacationDate,_tmpReason,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends VacationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacationEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends VacationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacationEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VacationEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVacationEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(VacationEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVacationEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VacationEntity vacationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacationEntity.insert(vacationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(VacationEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVacationEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VacationEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVacationEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(VacationEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVacationEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
