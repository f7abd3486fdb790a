/*
 * Stores and reads schedule rows of the SQLite table Schedule for the ScheduleDao interface, using
 * Room's helper classes. The constructor builds an insert adapter, a delete adapter, an update
 * adapter and a shared delete-all statement. Each write method wraps one of these in its own
 * transaction on the same database. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, runs it, and copies cursor rows into ScheduleEntity objects with one
 * column-by-column mapping, turning the Long date columns back into Date through the shared
 * Converters instance. Only getAll returns a Flowable, which re-runs its query whenever Room
 * reports that the Schedule table changed.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl implements ScheduleDao {
  /**
   * Database that every statement runs against: the write methods open and close transactions on
   * it, the blocking readers create cursors from it, and getAll also registers with it to hear
   * about table changes.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an entity whose key already exists replaces
   * that row instead of raising a constraint error; the four insert methods share this one
   * adapter.
   */
  public final EntityInsertionAdapter<ScheduleEntity> __insertionAdapterOfScheduleEntity;

  /**
   * Matches rows only by the two columns in its WHERE clause, classScheduleActivityId and
   * classScheduleId; every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<ScheduleEntity> __deletionAdapterOfScheduleEntity;

  /**
   * Rewrites all eighteen columns of the row found by the same two key columns; update and
   * updateItem both go through it.
   */
  public final EntityDeletionOrUpdateAdapter<ScheduleEntity> __updateAdapterOfScheduleEntity;

  /**
   * One reusable DELETE FROM Schedule statement. Each use must be bracketed by acquire and release
   * so the statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter instance that every binder and reader uses to move Date values into and out
   * of the Long date columns.
   */
  public final Converters __converters = new Converters();

  /**
   * Only builds the adapters and the shared statement around the given database; no SQL is
   * executed until a DAO method is called.
   */
  public ScheduleDao_Impl(RoomDatabase __db) {
    // Kept so each method begins transactions and runs queries on the same database the adapters
    // were built against.
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL text and bind fills its eighteen placeholders
    // from one entity, in column order.
    this.__insertionAdapterOfScheduleEntity = new EntityInsertionAdapter<ScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the parameter indexes used in bind below, so adding
        // or moving a column means renumbering every later bind call here and in the update
        // binder.
        return "INSERT OR REPLACE INTO `Schedule` (`classScheduleActivityId`,`classScheduleId`,`classId`,`className`,`startTime`,`endTime`,`weekday`,`creationDate`,`modifyDate`,`description`,`color`,`autoComplete`,`isPublic`,`activityDetail`,`scheduleStartDate`,`scheduleEndDate`,`scheduleDate`,`classScheduleDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity before that entity's row is executed. Every parameter is
      // rebound each time, so no value carries over from the entity bound before it.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntity value) {
        // Indexes 1 to 3 and index 7 come from primitive int getters widened to long, so they can
        // never be null and need no null branch.
        stmt.bindLong(1, value.getClassScheduleActivityId());
        stmt.bindLong(2, value.getClassScheduleId());
        stmt.bindLong(3, value.getClassId());
        // Reference-typed fields are checked first so that a missing value is stored as SQL NULL
        // through bindNull instead of being passed to bindString or bindLong.
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        // startTime is a boxed Long: null is kept as NULL in the column, while a value such as 900
        // is stored unchanged.
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndTime());
        }
        stmt.bindLong(7, value.getWeekday());
        // Dates go through the converter to a nullable Long. Whatever it returns, a null result is
        // written as NULL at index 8 instead of being unboxed.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Text columns description, color and activityDetail follow the same null check before
        // bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        final int _tmp_2;
        // Booleans are stored as 1 for true and 0 for false; the readers below treat any non-zero
        // value as true.
        _tmp_2 = value.getAutoComplete() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getActivityDetail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityDetail());
        }
        // The three schedule dates use the same converter path at indexes 15 to 17; a null Date
        // column stays NULL.
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getScheduleStartDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getScheduleEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getScheduleDate());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final int _tmp_7;
        // The deleted flag is stored as 1 or 0 like any other boolean, and none of the queries in
        // this class filter on it.
        _tmp_7 = value.getClassScheduleDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
      }
    };
    // Delete adapter: one statement whose two parameters are the entity's key ids.
    this.__deletionAdapterOfScheduleEntity = new EntityDeletionOrUpdateAdapter<ScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both ids equal the entity's. When no row matches, the
        // statement changes nothing and raises no error.
        return "DELETE FROM `Schedule` WHERE `classScheduleActivityId` = ? AND `classScheduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntity value) {
        // Only the two key getters are read, so an entity carrying just those two ids is enough to
        // delete its row.
        stmt.bindLong(1, value.getClassScheduleActivityId());
        stmt.bindLong(2, value.getClassScheduleId());
      }
    };
    // Update adapter: binds twenty parameters, the eighteen new column values followed by the two
    // ids that locate the row.
    this.__updateAdapterOfScheduleEntity = new EntityDeletionOrUpdateAdapter<ScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a unique or primary key held
        // by a different row, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `Schedule` SET `classScheduleActivityId` = ?,`classScheduleId` = ?,`classId` = ?,`className` = ?,`startTime` = ?,`endTime` = ?,`weekday` = ?,`creationDate` = ?,`modifyDate` = ?,`description` = ?,`color` = ?,`autoComplete` = ?,`isPublic` = ?,`activityDetail` = ?,`scheduleStartDate` = ?,`scheduleEndDate` = ?,`scheduleDate` = ?,`classScheduleDeleted` = ? WHERE `classScheduleActivityId` = ? AND `classScheduleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleEntity value) {
        // Indexes 1 to 18 use the same order and null handling as the insert binder; a change to
        // one binder must be mirrored in the other or columns will receive the wrong values.
        stmt.bindLong(1, value.getClassScheduleActivityId());
        stmt.bindLong(2, value.getClassScheduleId());
        stmt.bindLong(3, value.getClassId());
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndTime());
        }
        // weekday is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(7, value.getWeekday());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        final int _tmp_2;
        _tmp_2 = value.getAutoComplete() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getActivityDetail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityDetail());
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getScheduleStartDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getScheduleEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getScheduleDate());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getClassScheduleDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // Indexes 19 and 20 locate the row by the entity's own ids; because the same ids are
        // written at 1 and 2, the key columns keep their values. Example: an entity with ids 5 and
        // 7 rewrites only row (5, 7), and changes nothing if that row does not exist.
        stmt.bindLong(19, value.getClassScheduleActivityId());
        stmt.bindLong(20, value.getClassScheduleId());
      }
    };
    // Delete-all takes no arguments, so it is a shared statement rather than an entity adapter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, including ones whose deleted flag is set.
        final String _query = "DELETE FROM Schedule";
        return _query;
      }
    };
  }

  /**
   * Runs the delete adapter inside a transaction. If handle throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the transaction back.
   */
  @Override
  public void deleteItem(ScheduleEntity item) {
    // Lets Room reject this blocking call while a suspending transaction is active, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the delete and returns the affected row count, which is discarded here.
      __deletionAdapterOfScheduleEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper around the update adapter; behaves the same as update below.
   */
  @Override
  public void updateItem(ScheduleEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row makes the update affect nothing, and the transaction still commits.
      __updateAdapterOfScheduleEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity of the list inside one transaction, so a failure on any element rolls
   * back the rows this call already wrote. An empty list opens and commits a transaction that
   * writes nothing.
   */
  @Override
  public void insertList(final List<? extends ScheduleEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one statement for the whole list, binding and executing each entity in
      // turn.
      __insertionAdapterOfScheduleEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as insertList; both share the insertion adapter, so an entity whose key
   * exists replaces that row.
   */
  @Override
  public void insertItems(final List<? extends ScheduleEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Schedule table in a single transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, in the finally block, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned row count is discarded; deleting from an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Inserts or replaces one entity within its own transaction.
   */
  @Override
  public void insert(final ScheduleEntity schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict the existing row is deleted and this entity written in its place, all
      // inside this transaction.
      __insertionAdapterOfScheduleEntity.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as insert; both route one entity through the insertion adapter.
   */
  @Override
  public void insertItem(final ScheduleEntity schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleEntity.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one row matched by the entity's two ids; behaves the same as deleteItem.
   */
  @Override
  public void delete(final ScheduleEntity schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScheduleEntity.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row located by the entity's two ids; behaves the same as updateItem.
   */
  @Override
  public void update(final ScheduleEntity schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleEntity.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a row by classScheduleId alone and returns it as an entity, or null when no row has
   * that id.
   */
  @Override
  public ScheduleEntity findById(int scheduleId) {
    // Only classScheduleId is filtered. Because rows are matched on two ids elsewhere, several
    // rows can share this value, and only the first one the cursor yields is returned, with no
    // ORDER BY deciding which.
    final String _sql = "SELECT `Schedule`.`classScheduleActivityId` AS `classScheduleActivityId`, `Schedule`.`classScheduleId` AS `classScheduleId`, `Schedule`.`classId` AS `classId`, `Schedule`.`className` AS `className`, `Schedule`.`startTime` AS `startTime`, `Schedule`.`endTime` AS `endTime`, `Schedule`.`weekday` AS `weekday`, `Schedule`.`creationDate` AS `creationDate`, `Schedule`.`modifyDate` AS `modifyDate`, `Schedule`.`description` AS `description`, `Schedule`.`color` AS `color`, `Schedule`.`autoComplete` AS `autoComplete`, `Schedule`.`isPublic` AS `isPublic`, `Schedule`.`activityDetail` AS `activityDetail`, `Schedule`.`scheduleStartDate` AS `scheduleStartDate`, `Schedule`.`scheduleEndDate` AS `scheduleEndDate`, `Schedule`.`scheduleDate` AS `scheduleDate`, `Schedule`.`classScheduleDeleted` AS `classScheduleDeleted` FROM Schedule WHERE classScheduleId = ?";
    // Pooled query object sized for one argument; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; placeholder indexes start at 1.
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // at this point.
      final int _cursorIndexOfClassScheduleActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleActivityId");
      final int _cursorIndexOfClassScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "autoComplete");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
      final int _cursorIndexOfScheduleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartDate");
      final int _cursorIndexOfScheduleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndDate");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfClassScheduleDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleDeleted");
      final ScheduleEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpClassScheduleActivityId;
        // Primitive int columns are read with getInt directly, with no null check.
        _tmpClassScheduleActivityId = _cursor.getInt(_cursorIndexOfClassScheduleActivityId);
        final int _tmpClassScheduleId;
        _tmpClassScheduleId = _cursor.getInt(_cursorIndexOfClassScheduleId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final String _tmpClassName;
        // getString returns null for a NULL column, so text columns need no isNull check.
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final Long _tmpStartTime;
        // isNull is checked first because getLong would turn a stored NULL into a number; this
        // keeps a missing time distinct from 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final int _tmpWeekday;
        _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
        // Each date column is read as a nullable Long and then handed to the converter, the
        // reverse of dateToTimestamp in the binders.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final boolean _tmpAutoComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoComplete);
        // Any non-zero stored value, for example 2, reads as true; only 0 reads as false.
        _tmpAutoComplete = _tmp_2 != 0;
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        final String _tmpActivityDetail;
        _tmpActivityDetail = _cursor.getString(_cursorIndexOfActivityDetail);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfScheduleStartDate);
        }
        final Date _tmpScheduleStartDate;
        _tmpScheduleStartDate = __converters.fromTimestamp(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScheduleEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfScheduleEndDate);
        }
        final Date _tmpScheduleEndDate;
        _tmpScheduleEndDate = __converters.fromTimestamp(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        final Date _tmpScheduleDate;
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpClassScheduleDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClassScheduleDeleted);
        _tmpClassScheduleDeleted = _tmp_7 != 0;
        // Arguments follow the table's column order. Reordering the entity constructor's
        // parameters would silently swap same-typed values such as the int ids and weekday or the
        // five Dates.
        _result = new ScheduleEntity(_tmpClassScheduleActivityId,_tmpClassScheduleId,_tmpClassId,_tmpClassName,_tmpStartTime,_tmpEndTime,_tmpWeekday,_tmpCreationDate,_tmpModifyDate,_tmpDescription,_tmpColor,_tmpAutoComplete,_tmpIsPublic,_tmpActivityDetail,_tmpScheduleStartDate,_tmpScheduleEndDate,_tmpScheduleDate,_tmpClassScheduleDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table into a list. When the table has no rows it returns an empty list, never
   * null.
   */
  @Override
  public List<ScheduleEntity> getAllList() {
    final String _sql = "SELECT `Schedule`.`classScheduleActivityId` AS `classScheduleActivityId`, `Schedule`.`classScheduleId` AS `classScheduleId`, `Schedule`.`classId` AS `classId`, `Schedule`.`className` AS `className`, `Schedule`.`startTime` AS `startTime`, `Schedule`.`endTime` AS `endTime`, `Schedule`.`weekday` AS `weekday`, `Schedule`.`creationDate` AS `creationDate`, `Schedule`.`modifyDate` AS `modifyDate`, `Schedule`.`description` AS `description`, `Schedule`.`color` AS `color`, `Schedule`.`autoComplete` AS `autoComplete`, `Schedule`.`isPublic` AS `isPublic`, `Schedule`.`activityDetail` AS `activityDetail`, `Schedule`.`scheduleStartDate` AS `scheduleStartDate`, `Schedule`.`scheduleEndDate` AS `scheduleEndDate`, `Schedule`.`scheduleDate` AS `scheduleDate`, `Schedule`.`classScheduleDeleted` AS `classScheduleDeleted` FROM Schedule";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassScheduleActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleActivityId");
      final int _cursorIndexOfClassScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "autoComplete");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
      final int _cursorIndexOfScheduleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartDate");
      final int _cursorIndexOfScheduleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndDate");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfClassScheduleDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleDeleted");
      // The cursor's row count is used as the list's initial capacity, so the list does not grow
      // while filling.
      final List<ScheduleEntity> _result = new ArrayList<ScheduleEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps one row and an empty cursor
      // skips the loop entirely.
      while(_cursor.moveToNext()) {
        final ScheduleEntity _item;
        final int _tmpClassScheduleActivityId;
        _tmpClassScheduleActivityId = _cursor.getInt(_cursorIndexOfClassScheduleActivityId);
        final int _tmpClassScheduleId;
        _tmpClassScheduleId = _cursor.getInt(_cursorIndexOfClassScheduleId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final Long _tmpStartTime;
        // Same null-preserving read for the two times as in findById; a NULL endTime stays null on
        // the entity.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final int _tmpWeekday;
        _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        // The converter receives null for a NULL creationDate column, matching the binder's
        // handling.
        _tmpCreationDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final boolean _tmpAutoComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoComplete);
        // Flags convert back with the same non-zero rule used everywhere in this class.
        _tmpAutoComplete = _tmp_2 != 0;
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        final String _tmpActivityDetail;
        _tmpActivityDetail = _cursor.getString(_cursorIndexOfActivityDetail);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfScheduleStartDate);
        }
        final Date _tmpScheduleStartDate;
        _tmpScheduleStartDate = __converters.fromTimestamp(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScheduleEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfScheduleEndDate);
        }
        final Date _tmpScheduleEndDate;
        _tmpScheduleEndDate = __converters.fromTimestamp(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        final Date _tmpScheduleDate;
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpClassScheduleDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClassScheduleDeleted);
        _tmpClassScheduleDeleted = _tmp_7 != 0;
        _item = new ScheduleEntity(_tmpClassScheduleActivityId,_tmpClassScheduleId,_tmpClassId,_tmpClassName,_tmpStartTime,_tmpEndTime,_tmpWeekday,_tmpCreationDate,_tmpModifyDate,_tmpDescription,_tmpColor,_tmpAutoComplete,_tmpIsPublic,_tmpActivityDetail,_tmpScheduleStartDate,_tmpScheduleEndDate,_tmpScheduleDate,_tmpClassScheduleDeleted);
        // Rows are added in cursor order, which this query leaves unspecified since it has no
        // ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back after each blocking call, unlike getAll where it is kept.
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that runs the query on subscription and again each time Room reports the
   * Schedule table changed, emitting a fresh list each time.
   */
  @Override
  public Flowable<List<ScheduleEntity>> getAll() {
    final String _sql = "SELECT `Schedule`.`classScheduleActivityId` AS `classScheduleActivityId`, `Schedule`.`classScheduleId` AS `classScheduleId`, `Schedule`.`classId` AS `classId`, `Schedule`.`className` AS `className`, `Schedule`.`startTime` AS `startTime`, `Schedule`.`endTime` AS `endTime`, `Schedule`.`weekday` AS `weekday`, `Schedule`.`creationDate` AS `creationDate`, `Schedule`.`modifyDate` AS `modifyDate`, `Schedule`.`description` AS `description`, `Schedule`.`color` AS `color`, `Schedule`.`autoComplete` AS `autoComplete`, `Schedule`.`isPublic` AS `isPublic`, `Schedule`.`activityDetail` AS `activityDetail`, `Schedule`.`scheduleStartDate` AS `scheduleStartDate`, `Schedule`.`scheduleEndDate` AS `scheduleEndDate`, `Schedule`.`scheduleDate` AS `scheduleDate`, `Schedule`.`classScheduleDeleted` AS `classScheduleDeleted` FROM Schedule";
    // The query object is acquired once and reused by every re-run of call, so it is not released
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the array names the tables whose
    // changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Schedule"}, new Callable<List<ScheduleEntity>>() {
      @Override
      public List<ScheduleEntity> call() throws Exception {
        // Unlike the blocking readers, no assertNotSuspendingTransaction check precedes this
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassScheduleActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleActivityId");
          final int _cursorIndexOfClassScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "autoComplete");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
          final int _cursorIndexOfScheduleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartDate");
          final int _cursorIndexOfScheduleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndDate");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfClassScheduleDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleDeleted");
          // A new list is built on every run, so an emitted list is never reused by a later
          // emission.
          final List<ScheduleEntity> _result = new ArrayList<ScheduleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleEntity _item;
            final int _tmpClassScheduleActivityId;
            _tmpClassScheduleActivityId = _cursor.getInt(_cursorIndexOfClassScheduleActivityId);
            final int _tmpClassScheduleId;
            _tmpClassScheduleId = _cursor.getInt(_cursorIndexOfClassScheduleId);
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __converters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            final Date _tmpModifyDate;
            _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final boolean _tmpAutoComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAutoComplete);
            // Non-zero means true, as in the blocking readers.
            _tmpAutoComplete = _tmp_2 != 0;
            final boolean _tmpIsPublic;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_3 != 0;
            final String _tmpActivityDetail;
            _tmpActivityDetail = _cursor.getString(_cursorIndexOfActivityDetail);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfScheduleStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfScheduleStartDate);
            }
            final Date _tmpScheduleStartDate;
            _tmpScheduleStartDate = __converters.fromTimestamp(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfScheduleEndDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfScheduleEndDate);
            }
            final Date _tmpScheduleEndDate;
            _tmpScheduleEndDate = __converters.fromTimestamp(_tmp_5);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfScheduleDate);
            }
            final Date _tmpScheduleDate;
            _tmpScheduleDate = __converters.fromTimestamp(_tmp_6);
            final boolean _tmpClassScheduleDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfClassScheduleDeleted);
            _tmpClassScheduleDeleted = _tmp_7 != 0;
            // Same constructor argument order as the other readers; all four mappings must change
            // together.
            _item = new ScheduleEntity(_tmpClassScheduleActivityId,_tmpClassScheduleId,_tmpClassId,_tmpClassName,_tmpStartTime,_tmpEndTime,_tmpWeekday,_tmpCreationDate,_tmpModifyDate,_tmpDescription,_tmpColor,_tmpAutoComplete,_tmpIsPublic,_tmpActivityDetail,_tmpScheduleStartDate,_tmpScheduleEndDate,_tmpScheduleDate,_tmpClassScheduleDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled query returns to the pool only when this Callable is garbage-collected, since
      // call may run any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one row of the given class and weekday whose startTime is at or after the given time,
   * or null when none qualifies.
   */
  @Override
  public ScheduleEntity getNextSchedule(final long startTime, final int weekday,
      final int classId) {
    // There is no ORDER BY, so when several rows qualify the one returned is the first the cursor
    // yields. Example: rows starting at 1000 and 900 both match a time of 800, and either may come
    // back.
    final String _sql = "SELECT `Schedule`.`classScheduleActivityId` AS `classScheduleActivityId`, `Schedule`.`classScheduleId` AS `classScheduleId`, `Schedule`.`classId` AS `classId`, `Schedule`.`className` AS `className`, `Schedule`.`startTime` AS `startTime`, `Schedule`.`endTime` AS `endTime`, `Schedule`.`weekday` AS `weekday`, `Schedule`.`creationDate` AS `creationDate`, `Schedule`.`modifyDate` AS `modifyDate`, `Schedule`.`description` AS `description`, `Schedule`.`color` AS `color`, `Schedule`.`autoComplete` AS `autoComplete`, `Schedule`.`isPublic` AS `isPublic`, `Schedule`.`activityDetail` AS `activityDetail`, `Schedule`.`scheduleStartDate` AS `scheduleStartDate`, `Schedule`.`scheduleEndDate` AS `scheduleEndDate`, `Schedule`.`scheduleDate` AS `scheduleDate`, `Schedule`.`classScheduleDeleted` AS `classScheduleDeleted` FROM Schedule WHERE startTime >= ? AND weekday = ? AND classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in placeholder order: time, weekday, class. Rows whose startTime is NULL
    // never match, since a comparison with NULL is not true in SQL.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekday);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    // Checked after binding but before the cursor is opened, so a rejected call still leaves the
    // acquired query unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassScheduleActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleActivityId");
      final int _cursorIndexOfClassScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "autoComplete");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
      final int _cursorIndexOfScheduleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartDate");
      final int _cursorIndexOfScheduleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndDate");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfClassScheduleDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleDeleted");
      final ScheduleEntity _result;
      // An empty cursor gives null instead of an entity.
      if (_cursor.moveToFirst()) {
        final int _tmpClassScheduleActivityId;
        _tmpClassScheduleActivityId = _cursor.getInt(_cursorIndexOfClassScheduleActivityId);
        final int _tmpClassScheduleId;
        _tmpClassScheduleId = _cursor.getInt(_cursorIndexOfClassScheduleId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final int _tmpWeekday;
        _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final boolean _tmpAutoComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoComplete);
        _tmpAutoComplete = _tmp_2 != 0;
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        final String _tmpActivityDetail;
        // activityDetail may be null on the returned entity when the column is NULL.
        _tmpActivityDetail = _cursor.getString(_cursorIndexOfActivityDetail);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfScheduleStartDate);
        }
        final Date _tmpScheduleStartDate;
        _tmpScheduleStartDate = __converters.fromTimestamp(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScheduleEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfScheduleEndDate);
        }
        final Date _tmpScheduleEndDate;
        _tmpScheduleEndDate = __converters.fromTimestamp(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        final Date _tmpScheduleDate;
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpClassScheduleDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClassScheduleDeleted);
        _tmpClassScheduleDeleted = _tmp_7 != 0;
        // Same row mapping as findById, built into the single result.
        _result = new ScheduleEntity(_tmpClassScheduleActivityId,_tmpClassScheduleId,_tmpClassId,_tmpClassName,_tmpStartTime,_tmpEndTime,_tmpWeekday,_tmpCreationDate,_tmpModifyDate,_tmpDescription,_tmpColor,_tmpAutoComplete,_tmpIsPublic,_tmpActivityDetail,_tmpScheduleStartDate,_tmpScheduleEndDate,_tmpScheduleDate,_tmpClassScheduleDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, whether mapping succeeded or threw.
      _statement.release();
    }
  }

  /**
   * Returns a row of the given class and weekday whose time span contains the given instant, or
   * null when none does.
   */
  @Override
  public ScheduleEntity getCurrentSchedule(final long startTime, final int weekday,
      final int classId) {
    // Rows with a NULL startTime or endTime can never match, because either comparison with NULL
    // is not true.
    final String _sql = "SELECT `Schedule`.`classScheduleActivityId` AS `classScheduleActivityId`, `Schedule`.`classScheduleId` AS `classScheduleId`, `Schedule`.`classId` AS `classId`, `Schedule`.`className` AS `className`, `Schedule`.`startTime` AS `startTime`, `Schedule`.`endTime` AS `endTime`, `Schedule`.`weekday` AS `weekday`, `Schedule`.`creationDate` AS `creationDate`, `Schedule`.`modifyDate` AS `modifyDate`, `Schedule`.`description` AS `description`, `Schedule`.`color` AS `color`, `Schedule`.`autoComplete` AS `autoComplete`, `Schedule`.`isPublic` AS `isPublic`, `Schedule`.`activityDetail` AS `activityDetail`, `Schedule`.`scheduleStartDate` AS `scheduleStartDate`, `Schedule`.`scheduleEndDate` AS `scheduleEndDate`, `Schedule`.`scheduleDate` AS `scheduleDate`, `Schedule`.`classScheduleDeleted` AS `classScheduleDeleted` FROM Schedule WHERE startTime <= ? AND endTime  >= ? AND weekday = ? AND classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same instant fills the first and second placeholders, testing startTime <= t and endTime
    // >= t. Example: a row spanning 900 to 1000 matches t = 950, and with both ends inclusive also
    // t = 900 and t = 1000, but not t = 1001.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // Weekday and class ids bind at positions 3 and 4 to match the last two conditions of the
    // WHERE clause.
    _statement.bindLong(_argIndex, weekday);
    _argIndex = 4;
    _statement.bindLong(_argIndex, classId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassScheduleActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleActivityId");
      final int _cursorIndexOfClassScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAutoComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "autoComplete");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
      final int _cursorIndexOfScheduleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleStartDate");
      final int _cursorIndexOfScheduleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndDate");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfClassScheduleDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "classScheduleDeleted");
      final ScheduleEntity _result;
      // If several spans contain the instant, the row returned is the first the cursor yields.
      if (_cursor.moveToFirst()) {
        final int _tmpClassScheduleActivityId;
        _tmpClassScheduleActivityId = _cursor.getInt(_cursorIndexOfClassScheduleActivityId);
        final int _tmpClassScheduleId;
        _tmpClassScheduleId = _cursor.getInt(_cursorIndexOfClassScheduleId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final int _tmpWeekday;
        _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final boolean _tmpAutoComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoComplete);
        _tmpAutoComplete = _tmp_2 != 0;
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        // Stored 0 gives false; any other number gives true.
        _tmpIsPublic = _tmp_3 != 0;
        final String _tmpActivityDetail;
        _tmpActivityDetail = _cursor.getString(_cursorIndexOfActivityDetail);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfScheduleStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfScheduleStartDate);
        }
        final Date _tmpScheduleStartDate;
        _tmpScheduleStartDate = __converters.fromTimestamp(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScheduleEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfScheduleEndDate);
        }
        final Date _tmpScheduleEndDate;
        _tmpScheduleEndDate = __converters.fromTimestamp(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        final Date _tmpScheduleDate;
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpClassScheduleDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClassScheduleDeleted);
        _tmpClassScheduleDeleted = _tmp_7 != 0;
        // Built only for the first matching row; any further rows in the cursor are not read.
        _result = new ScheduleEntity(_tmpClassScheduleActivityId,_tmpClassScheduleId,_tmpClassId,_tmpClassName,_tmpStartTime,_tmpEndTime,_tmpWeekday,_tmpCreationDate,_tmpModifyDate,_tmpDescription,_tmpColor,_tmpAutoComplete,_tmpIsPublic,_tmpActivityDetail,_tmpScheduleStartDate,_tmpScheduleEndDate,_tmpScheduleDate,_tmpClassScheduleDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing here ends the read, and the pooled query is then returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
