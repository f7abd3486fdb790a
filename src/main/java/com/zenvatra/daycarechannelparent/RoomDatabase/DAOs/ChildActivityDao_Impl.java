/*
 * Stores and reads ActivityChild rows, each linking an activity id to a child id with payment,
 * status, rating, deleted, date and public flags, through Room on the given database. The
 * constructor builds three statement adapters and one shared delete-all statement once. The write
 * methods then wrap each call in a transaction on that database, and the two readers map cursor
 * rows back to ActivityChildEntity objects field by field. Writers and readers share one
 * Converters instance to turn the modify date into a stored long and back, and the two ids
 * together pick out a row for delete, update and lookup.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvatra.daycarechannelparent.RoomDatabase.Converters;
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildActivityDao_Impl implements ChildActivityDao {
  // The database that every statement and transaction here runs against, and the one each adapter
  // was built with.
  public final RoomDatabase __db;
  // Reused for every single and list insert; its statement replaces a row that clashes on a key or
  // unique constraint instead of failing, so inserting an existing pair overwrites it.
  public final EntityInsertionAdapter<ActivityChildEntity> __insertionAdapterOfActivityChildEntity;
  // Shared by the insert and update binders and both readers, so a date is written and read
  // through the same conversion.
  public final Converters __converters = new Converters();
  // Deletes by the activityId and childId pair only; the other fields of the passed entity are
  // ignored.
  public final EntityDeletionOrUpdateAdapter<ActivityChildEntity> __deletionAdapterOfActivityChildEntity;
  // Rewrites all eight columns of the row whose key matches the entity's own ids.
  public final EntityDeletionOrUpdateAdapter<ActivityChildEntity> __updateAdapterOfActivityChildEntity;
  // One compiled DELETE reused across calls; each acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChildActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityChildEntity = new EntityInsertionAdapter<ActivityChildEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityChild` (`activityId`,`childId`,`hasPaid`,`status`,`rating`,`childActivityDeleted`,`modifyDate`,`isPublic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityChildEntity value) {
        // Parameters are 1-based and follow the column order in the query above.
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getChildId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        _tmp = value.getHasPaid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null status is stored as SQL NULL through its own bind call.
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // The rating is widened to double for binding; findById and getAll read it back as float.
        stmt.bindDouble(5, value.getRating());
        final int _tmp_1;
        _tmp_1 = value.getChildActivityDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The converter yields a nullable Long; a null result is stored as NULL rather than as 0.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.__deletionAdapterOfActivityChildEntity = new EntityDeletionOrUpdateAdapter<ActivityChildEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting a pair that has no row changes nothing and raises no error.
        return "DELETE FROM `ActivityChild` WHERE `activityId` = ? AND `childId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityChildEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getChildId());
      }
    };
    this.__updateAdapterOfActivityChildEntity = new EntityDeletionOrUpdateAdapter<ActivityChildEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new key values collide with another row, that row is
        // removed rather than the update failing.
        return "UPDATE OR REPLACE `ActivityChild` SET `activityId` = ?,`childId` = ?,`hasPaid` = ?,`status` = ?,`rating` = ?,`childActivityDeleted` = ?,`modifyDate` = ?,`isPublic` = ? WHERE `activityId` = ? AND `childId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityChildEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getChildId());
        final int _tmp;
        _tmp = value.getHasPaid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        stmt.bindDouble(5, value.getRating());
        final int _tmp_1;
        _tmp_1 = value.getChildActivityDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // The WHERE key is bound from the same getters as parameters 1 and 2, so an update never
        // moves a row to a new pair: ids (3, 7) touch only the row keyed (3, 7), and an entity
        // with no matching row updates nothing.
        stmt.bindLong(9, value.getActivityId());
        stmt.bindLong(10, value.getChildId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears every row in the table.
        final String _query = "DELETE FROM ActivityChild";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast if called inside a suspending transaction, where this blocking path is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // the finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is dropped; an empty table simply removes zero.
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the work; if the delete throws, this step is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ActivityChildEntity findById(final int activityId, final int id) {
    final String _sql = "SELECT `ActivityChild`.`activityId` AS `activityId`, `ActivityChild`.`childId` AS `childId`, `ActivityChild`.`hasPaid` AS `hasPaid`, `ActivityChild`.`status` AS `status`, `ActivityChild`.`rating` AS `rating`, `ActivityChild`.`childActivityDeleted` AS `childActivityDeleted`, `ActivityChild`.`modifyDate` AS `modifyDate`, `ActivityChild`.`isPublic` AS `isPublic` FROM ActivityChild WHERE activityId = ? AND childId = ?";
    // A pooled query with two argument slots; the release in the finally block hands it back to
    // the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfChildActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childActivityDeleted");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final ActivityChildEntity _result;
      // Only the first row is read, if there is one.
      if(_cursor.moveToFirst()) {
        final int _tmpActivityId;
        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final boolean _tmpHasPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPaid);
        _tmpHasPaid = _tmp != 0;
        final String _tmpStatus;
        // getString yields null for a NULL status, mirroring how a null status is written.
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final float _tmpRating;
        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        final boolean _tmpChildActivityDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildActivityDeleted);
        _tmpChildActivityDeleted = _tmp_1 != 0;
        final Long _tmp_2;
        // The NULL check comes first because getLong on a NULL column gives 0, which would turn a
        // missing date into a real timestamp; this way null reaches the converter instead.
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        _result = new ActivityChildEntity(_tmpActivityId,_tmpChildId,_tmpHasPaid,_tmpStatus,_tmpRating,_tmpChildActivityDeleted,_tmpModifyDate,_tmpIsPublic);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityChildEntity> getAll() {
    final String _sql = "SELECT `ActivityChild`.`activityId` AS `activityId`, `ActivityChild`.`childId` AS `childId`, `ActivityChild`.`hasPaid` AS `hasPaid`, `ActivityChild`.`status` AS `status`, `ActivityChild`.`rating` AS `rating`, `ActivityChild`.`childActivityDeleted` AS `childActivityDeleted`, `ActivityChild`.`modifyDate` AS `modifyDate`, `ActivityChild`.`isPublic` AS `isPublic` FROM ActivityChild";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfChildActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childActivityDeleted");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      // getCount only presizes the list; rows are still added one per moveToNext.
      final List<ActivityChildEntity> _result = new ArrayList<ActivityChildEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityChildEntity _item;
        final int _tmpActivityId;
        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final boolean _tmpHasPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPaid);
        _tmpHasPaid = _tmp != 0;
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final float _tmpRating;
        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        final boolean _tmpChildActivityDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildActivityDeleted);
        _tmpChildActivityDeleted = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        _item = new ActivityChildEntity(_tmpActivityId,_tmpChildId,_tmpHasPaid,_tmpStatus,_tmpRating,_tmpChildActivityDeleted,_tmpModifyDate,_tmpIsPublic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertItems(final List<? extends ActivityChildEntity> activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityChildEntity.insert(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends ActivityChildEntity> activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityChildEntity.insert(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityChildEntity.handle(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityChildEntity.handle(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityChildEntity.insert(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityChildEntity.insert(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityChildEntity.handle(activityChildEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final ActivityChildEntity activityChildEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityChildEntity.handle(activityChildEntity);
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
