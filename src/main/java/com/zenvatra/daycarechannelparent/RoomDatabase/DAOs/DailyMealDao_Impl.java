/*
 * Stores DailyMealEntity objects in the DailyMeal table through Room and reads them back as a
 * list, a single row or a Flowable stream. Writes go through three statement adapters and one
 * shared DELETE statement, all built once in the constructor. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached before endTransaction in
 * the finally block. Reads look up column positions by alias and rebuild each entity, turning
 * nullable Long columns into Dates through the one shared Converters instance and the deleted
 * integer into a boolean.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyMealDao_Impl implements DailyMealDao {
  /**
   * Every adapter, statement and query runs against this one database, and each synchronous method
   * first checks that it is not called from inside a suspending transaction.
   */
  public final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, inserting an entity whose dailyMealId already
   * exists replaces the stored row instead of failing.
   */
  public final EntityInsertionAdapter<DailyMealEntity> __insertionAdapterOfDailyMealEntity;

  /**
   * The same instance converts Dates to Longs when binding and Longs to Dates when reading, so a
   * value written and read back passes through the same pair of conversions.
   */
  public final Converters __converters = new Converters();

  /**
   * Matches only on dailyMealId, so the other fields of the passed entity have no effect on which
   * row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<DailyMealEntity> __deletionAdapterOfDailyMealEntity;

  /**
   * Matches on dailyMealId, and OR REPLACE makes a unique-constraint conflict remove the
   * conflicting row rather than abort the update.
   */
  public final EntityDeletionOrUpdateAdapter<DailyMealEntity> __updateAdapterOfDailyMealEntity;

  /**
   * Compiled once and reused across deleteAll calls, so every acquire must be paired with a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyMealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyMealEntity = new EntityInsertionAdapter<DailyMealEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyMeal` (`dailyMealId`,`mealId`,`mealName`,`orderOfAppearance`,`localKey`,`date`,`creationDate`,`modifyDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are 1-based and follow the column order in createQuery. Strings and Dates bind
      // NULL when absent, while the int fields are bound directly, so dailyMealId, mealId and
      // orderOfAppearance never reach the table as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyMealEntity value) {
        stmt.bindLong(1, value.getDailyMealId());
        stmt.bindLong(2, value.getMealId());
        if (value.getMealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMealName());
        }
        stmt.bindLong(4, value.getOrderOfAppearance());
        if (value.getLocalKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalKey());
        }
        final Long _tmp;
        // When the converter returns null, the column is bound as NULL rather than as a number,
        // and the read path below keeps that null.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0, and the queries below read any nonzero value back as
        // true.
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
      }
    };
    this.__deletionAdapterOfDailyMealEntity = new EntityDeletionOrUpdateAdapter<DailyMealEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DailyMeal` WHERE `dailyMealId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyMealEntity value) {
        stmt.bindLong(1, value.getDailyMealId());
      }
    };
    this.__updateAdapterOfDailyMealEntity = new EntityDeletionOrUpdateAdapter<DailyMealEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `DailyMeal` SET `dailyMealId` = ?,`mealId` = ?,`mealName` = ?,`orderOfAppearance` = ?,`localKey` = ?,`date` = ?,`creationDate` = ?,`modifyDate` = ?,`deleted` = ? WHERE `dailyMealId` = ?";
      }

      // Parameters 1 to 9 are bound exactly as in the insert adapter. Parameter 10 fills the WHERE
      // clause, so these bindings must stay in step with the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyMealEntity value) {
        stmt.bindLong(1, value.getDailyMealId());
        stmt.bindLong(2, value.getMealId());
        if (value.getMealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMealName());
        }
        stmt.bindLong(4, value.getOrderOfAppearance());
        if (value.getLocalKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalKey());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // The WHERE key and column 1 both take the entity's own id, so the matched row keeps its
        // key while every other column is overwritten.
        stmt.bindLong(10, value.getDailyMealId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailyMeal";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in under one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful and every row from this call is rolled back. An empty list commits a
   * transaction that changes nothing.
   */
  @Override
  public void insertList(final List<? extends DailyMealEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMealEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same statement and transaction handling as insertList, so the two can be used interchangeably.
   */
  @Override
  public void insertItems(final List<? extends DailyMealEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMealEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A single-row insert wrapped in its own transaction. An existing row with the same dailyMealId
   * is replaced, not duplicated.
   */
  @Override
  public void insert(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMealEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as insert above.
   */
  @Override
  public void insertItem(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMealEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is discarded, so updating an id that has no row changes
   * nothing and raises no error.
   */
  @Override
  public void update(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyMealEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as update above.
   */
  @Override
  public void updateItem(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyMealEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting an entity whose id has no row completes silently, because the count returned by
   * handle is ignored.
   */
  @Override
  public void delete(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyMealEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as delete above.
   */
  @Override
  public void deleteItem(final DailyMealEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyMealEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * A blocking read of the whole table. With no ORDER BY, the row order is whatever SQLite
   * returns, so callers that need orderOfAppearance order must sort the result themselves.
   */
  @Override
  public List<DailyMealEntity> getAllList() {
    final String _sql = "SELECT `DailyMeal`.`dailyMealId` AS `dailyMealId`, `DailyMeal`.`mealId` AS `mealId`, `DailyMeal`.`mealName` AS `mealName`, `DailyMeal`.`orderOfAppearance` AS `orderOfAppearance`, `DailyMeal`.`localKey` AS `localKey`, `DailyMeal`.`date` AS `date`, `DailyMeal`.`creationDate` AS `creationDate`, `DailyMeal`.`modifyDate` AS `modifyDate`, `DailyMeal`.`deleted` AS `deleted` FROM DailyMeal";
    // The 0 is the number of bind arguments. This query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing alias throws here instead of
      // misreading a column inside the loop.
      final int _cursorIndexOfDailyMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMealId");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfMealName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealName");
      final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // The list is sized from the row count up front, so an empty table yields an empty list,
      // never null.
      final List<DailyMealEntity> _result = new ArrayList<DailyMealEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyMealEntity _item;
        final int _tmpDailyMealId;
        _tmpDailyMealId = _cursor.getInt(_cursorIndexOfDailyMealId);
        final int _tmpMealId;
        _tmpMealId = _cursor.getInt(_cursorIndexOfMealId);
        final String _tmpMealName;
        // getString yields null for a NULL column, which matches the null checks made when binding
        // mealName and localKey.
        _tmpMealName = _cursor.getString(_cursorIndexOfMealName);
        final int _tmpOrderOfAppearance;
        _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
        final String _tmpLocalKey;
        _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        final Date _tmpDate;
        final Long _tmp;
        // The null check comes before getLong so that a NULL date column reaches fromTimestamp as
        // null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpModifyDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero integer counts as deleted. For example, 1 gives true and 0 gives false.
        _tmpDeleted = _tmp_3 != 0;
        // The argument order must match the DailyMealEntity constructor. Swapping the two int or
        // String arguments would compile but mix up the fields.
        _item = new DailyMealEntity(_tmpDailyMealId,_tmpMealId,_tmpMealName,_tmpOrderOfAppearance,_tmpLocalKey,_tmpDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object is then returned to Room's pool. This
      // happens on both the success path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that runs the query and runs it again whenever the DailyMeal table is
   * invalidated. It emits a new list each time, and an empty list when the table is empty.
   */
  @Override
  public Flowable<List<DailyMealEntity>> getAll() {
    final String _sql = "SELECT `DailyMeal`.`dailyMealId` AS `dailyMealId`, `DailyMeal`.`mealId` AS `mealId`, `DailyMeal`.`mealName` AS `mealName`, `DailyMeal`.`orderOfAppearance` AS `orderOfAppearance`, `DailyMeal`.`localKey` AS `localKey`, `DailyMeal`.`date` AS `date`, `DailyMeal`.`creationDate` AS `creationDate`, `DailyMeal`.`modifyDate` AS `modifyDate`, `DailyMeal`.`deleted` AS `deleted` FROM DailyMeal";
    // A single query object is acquired here and shared by every re-run of the Callable, so it
    // cannot be released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells RxRoom which table's changes trigger a new query. A change to another
    // table does not re-emit.
    return RxRoom.createFlowable(__db, false, new String[]{"DailyMeal"}, new Callable<List<DailyMealEntity>>() {
      @Override
      public List<DailyMealEntity> call() throws Exception {
        // This is the same mapping as getAllList, but there is no assertNotSuspendingTransaction
        // call, because RxRoom invokes the Callable itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDailyMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMealId");
          final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
          final int _cursorIndexOfMealName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealName");
          final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<DailyMealEntity> _result = new ArrayList<DailyMealEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyMealEntity _item;
            final int _tmpDailyMealId;
            _tmpDailyMealId = _cursor.getInt(_cursorIndexOfDailyMealId);
            final int _tmpMealId;
            _tmpMealId = _cursor.getInt(_cursorIndexOfMealId);
            final String _tmpMealName;
            _tmpMealName = _cursor.getString(_cursorIndexOfMealName);
            final int _tmpOrderOfAppearance;
            _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
            final String _tmpLocalKey;
            _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp);
            final Date _tmpCreationDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpModifyDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _item = new DailyMealEntity(_tmpDailyMealId,_tmpMealId,_tmpMealName,_tmpOrderOfAppearance,_tmpLocalKey,_tmpDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query object is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query object is released only when the Callable is finalized, which is the
        // one point after which no further runs can use it.
        _statement.release();
      }
    });
  }

  /**
   * Returns the entity for the given id, or null when no row has it.
   */
  @Override
  public DailyMealEntity findById(final int dailyMealId) {
    final String _sql = "SELECT `DailyMeal`.`dailyMealId` AS `dailyMealId`, `DailyMeal`.`mealId` AS `mealId`, `DailyMeal`.`mealName` AS `mealName`, `DailyMeal`.`orderOfAppearance` AS `orderOfAppearance`, `DailyMeal`.`localKey` AS `localKey`, `DailyMeal`.`date` AS `date`, `DailyMeal`.`creationDate` AS `creationDate`, `DailyMeal`.`modifyDate` AS `modifyDate`, `DailyMeal`.`deleted` AS `deleted` FROM DailyMeal WHERE dailyMealId = ?";
    // Acquired with room for one argument, which matches the single placeholder in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The placeholder index is 1-based, so the id fills the first and only question mark.
    _statement.bindLong(_argIndex, dailyMealId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDailyMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMealId");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfMealName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealName");
      final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final DailyMealEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return. If several rows
      // matched, only the first one would be read.
      if(_cursor.moveToFirst()) {
        final int _tmpDailyMealId;
        _tmpDailyMealId = _cursor.getInt(_cursorIndexOfDailyMealId);
        final int _tmpMealId;
        _tmpMealId = _cursor.getInt(_cursorIndexOfMealId);
        final String _tmpMealName;
        _tmpMealName = _cursor.getString(_cursorIndexOfMealName);
        final int _tmpOrderOfAppearance;
        _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
        final String _tmpLocalKey;
        _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpModifyDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _result = new DailyMealEntity(_tmpDailyMealId,_tmpMealId,_tmpMealName,_tmpOrderOfAppearance,_tmpLocalKey,_tmpDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // No converters need to be supplied from outside, so the returned list is empty.
    return java.util.Collections.emptyList();
  }
}
