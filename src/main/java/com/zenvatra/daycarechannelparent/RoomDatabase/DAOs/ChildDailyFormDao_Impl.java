/*
 * Stores and reads ChildDailyForm rows in a Room SQLite database, mapping each
 * ChildDailyFormEntity to ten columns and back. The constructor builds the write statements once:
 * an insert-or-replace adapter, a delete adapter and an update-or-replace adapter that both match
 * on dailyFormAttributeChildId, and a shared statement that empties the table. Every write method
 * wraps its single statement call in its own transaction. Reads run one SELECT and rebuild
 * entities field by field, passing the three date columns through the shared Converters instance
 * and turning the two flag columns from integers back into booleans. getAll returns a Flowable
 * that re-runs its query whenever the ChildDailyForm table changes, while findById and getAllList
 * query once on the caller's thread.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChildDailyFormDao with only final state: the database handle, the three adapters, the
 * delete-all statement and one Converters instance, all set in the constructor or at declaration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildDailyFormDao_Impl implements ChildDailyFormDao {
  // Every transaction, adapter and cursor query below runs against this one database handle, which
  // the constructor also passes to each adapter.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChildDailyFormEntity> __insertionAdapterOfChildDailyFormEntity;

  public final EntityDeletionOrUpdateAdapter<ChildDailyFormEntity> __deletionAdapterOfChildDailyFormEntity;

  public final EntityDeletionOrUpdateAdapter<ChildDailyFormEntity> __updateAdapterOfChildDailyFormEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used by both bind methods and by all three readers: Date values become Long timestamps on the
  // way in and are turned back into Date on the way out, so any change to Converters affects both
  // directions at once.
  public final Converters __converters = new Converters();

  // Builds the write statements once, so each DAO call reuses them instead of recreating SQL text
  // for every write.
  public ChildDailyFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildDailyFormEntity = new EntityInsertionAdapter<ChildDailyFormEntity>(__db) {
      // OR REPLACE means an insert that clashes with an existing row under a primary key or unique
      // constraint replaces that row instead of raising an error, so insert also serves as an
      // upsert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChildDailyForm` (`dailyFormAttributeChildId`,`childId`,`dailyFormId`,`date`,`creationDate`,`usersBodyModifyDate`,`usersBody`,`value`,`dailyFormAtttibuteDeleted`,`dailyFormDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery: 1 to 3 are the integer ids, 4
      // to 6 the dates, 7 and 8 the text fields, and 9 and 10 the flags. Reordering one side
      // without the other shifts values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildDailyFormEntity value) {
        stmt.bindLong(1, value.getDailyFormAttributeChildId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getDailyFormId());
        // A null timestamp from the converter is bound as SQL NULL rather than as a number, so the
        // readers, which check isNull first, can tell a missing date from a real one.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getUsersBodyModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Text fields get an explicit NULL branch because bindString on Android throws when given
        // null.
        if (value.getUsersBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsersBody());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        // Flags are stored as 1 or 0. The readers treat any nonzero value as true, so a row
        // holding 2 in this column still reads back as true.
        final int _tmp_3 = value.getDailyFormAtttibuteDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getDailyFormDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
      }
    };
    this.__deletionAdapterOfChildDailyFormEntity = new EntityDeletionOrUpdateAdapter<ChildDailyFormEntity>(__db) {
      // Removes the row whose dailyFormAttributeChildId equals the entity's. Every other field of
      // the passed entity is ignored, so an entity with only the right id filled in is enough.
      @Override
      public String createQuery() {
        return "DELETE FROM `ChildDailyForm` WHERE `dailyFormAttributeChildId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildDailyFormEntity value) {
        stmt.bindLong(1, value.getDailyFormAttributeChildId());
      }
    };
    this.__updateAdapterOfChildDailyFormEntity = new EntityDeletionOrUpdateAdapter<ChildDailyFormEntity>(__db) {
      // Rewrites all ten columns of the row matched by dailyFormAttributeChildId. When no row has
      // that id, nothing changes and, unlike insert, no row is added.
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ChildDailyForm` SET `dailyFormAttributeChildId` = ?,`childId` = ?,`dailyFormId` = ?,`date` = ?,`creationDate` = ?,`usersBodyModifyDate` = ?,`usersBody` = ?,`value` = ?,`dailyFormAtttibuteDeleted` = ?,`dailyFormDeleted` = ? WHERE `dailyFormAttributeChildId` = ?";
      }

      // Binds the same ten values in the same order as the insert adapter, so a change to one bind
      // method needs the matching change in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildDailyFormEntity value) {
        stmt.bindLong(1, value.getDailyFormAttributeChildId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getDailyFormId());
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getUsersBodyModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getUsersBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsersBody());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        final int _tmp_3 = value.getDailyFormAtttibuteDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getDailyFormDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // Position 11 feeds the WHERE clause and repeats the value bound at position 1, so the key
        // column is set to itself and the matched row keeps its id.
        stmt.bindLong(11, value.getDailyFormAttributeChildId());
      }
    };
    // Handed out through acquire and release so deleteAll can reuse one compiled statement. The
    // SQL has no WHERE clause and removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChildDailyForm";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
  // block ends the transaction without committing, so a failed insert leaves the table unchanged.
  @Override
  public void insert(final ChildDailyFormEntity data) {
    // Throws when this blocking call is made from inside a suspending Room transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildDailyFormEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behavior as insert.
  @Override
  public void insertItem(final ChildDailyFormEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildDailyFormEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements go through the same adapter inside one transaction, so if any element throws,
  // none of the list is committed. An empty list commits a transaction that changes nothing.
  @Override
  public void insertItems(final List<? extends ChildDailyFormEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildDailyFormEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as insertItems; the two methods can be used interchangeably.
  @Override
  public void insertList(final List<? extends ChildDailyFormEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildDailyFormEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key only. An entity whose id matches no row is a no-op, and the affected-row count
  // that handle returns is not passed back to the caller.
  @Override
  public void delete(final ChildDailyFormEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildDailyFormEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behavior as delete.
  @Override
  public void deleteItem(final ChildDailyFormEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildDailyFormEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update-or-replace adapter in its own transaction. As with delete, the count of
  // changed rows is dropped, so a caller cannot tell whether the id existed.
  @Override
  public void update(final ChildDailyFormEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildDailyFormEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behavior as update.
  @Override
  public void updateItem(final ChildDailyFormEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildDailyFormEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released only after it
  // ends, in the finally block, so it is handed back even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Binds id to the single placeholder and maps at most one row into an entity; the result is null
  // when no row has that dailyFormAttributeChildId.
  @Override
  public ChildDailyFormEntity findById(final int id) {
    final String _sql = "SELECT `ChildDailyForm`.`dailyFormAttributeChildId` AS `dailyFormAttributeChildId`, `ChildDailyForm`.`childId` AS `childId`, `ChildDailyForm`.`dailyFormId` AS `dailyFormId`, `ChildDailyForm`.`date` AS `date`, `ChildDailyForm`.`creationDate` AS `creationDate`, `ChildDailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `ChildDailyForm`.`usersBody` AS `usersBody`, `ChildDailyForm`.`value` AS `value`, `ChildDailyForm`.`dailyFormAtttibuteDeleted` AS `dailyFormAtttibuteDeleted`, `ChildDailyForm`.`dailyFormDeleted` AS `dailyFormDeleted` FROM ChildDailyForm WHERE dailyFormAttributeChildId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once, before any row is read.
      // getColumnIndexOrThrow fails immediately if these names and the SELECT aliases drift apart.
      final int _cursorIndexOfDailyFormAttributeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAttributeChildId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
      final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDailyFormAtttibuteDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAtttibuteDeleted");
      final int _cursorIndexOfDailyFormDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormDeleted");
      final ChildDailyFormEntity _result;
      // Only the first matching row is read; any further rows the cursor holds are never examined.
      if(_cursor.moveToFirst()) {
        final int _tmpDailyFormAttributeChildId;
        _tmpDailyFormAttributeChildId = _cursor.getInt(_cursorIndexOfDailyFormAttributeChildId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpDailyFormId;
        _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
        final Long _tmp;
        // A NULL column becomes a null Long before conversion, so a missing date reaches
        // fromTimestamp as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
        }
        final Date _tmpUsersBodyModifyDate;
        _tmpUsersBodyModifyDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpUsersBody;
        _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final boolean _tmpDailyFormAtttibuteDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDailyFormAtttibuteDeleted);
        _tmpDailyFormAtttibuteDeleted = _tmp_3 != 0;
        final boolean _tmpDailyFormDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDailyFormDeleted);
        _tmpDailyFormDeleted = _tmp_4 != 0;
        _result = new ChildDailyFormEntity(_tmpDailyFormAttributeChildId,_tmpChildId,_tmpDailyFormId,_tmpDate,_tmpCreationDate,_tmpUsersBodyModifyDate,_tmpUsersBody,_tmpValue,_tmpDailyFormAtttibuteDeleted,_tmpDailyFormDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both handed back in finally, whether a row was
      // found, none was, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // The Callable runs each time RxRoom sees the ChildDailyForm table invalidated, so subscribers
  // get the whole list again after every write to that table, starting with one emission when they
  // subscribe.
  @Override
  public Flowable<List<ChildDailyFormEntity>> getAll() {
    final String _sql = "SELECT `ChildDailyForm`.`dailyFormAttributeChildId` AS `dailyFormAttributeChildId`, `ChildDailyForm`.`childId` AS `childId`, `ChildDailyForm`.`dailyFormId` AS `dailyFormId`, `ChildDailyForm`.`date` AS `date`, `ChildDailyForm`.`creationDate` AS `creationDate`, `ChildDailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `ChildDailyForm`.`usersBody` AS `usersBody`, `ChildDailyForm`.`value` AS `value`, `ChildDailyForm`.`dailyFormAtttibuteDeleted` AS `dailyFormAtttibuteDeleted`, `ChildDailyForm`.`dailyFormDeleted` AS `dailyFormDeleted` FROM ChildDailyForm";
    // Acquired once here rather than inside call, because every re-query the Flowable makes reuses
    // this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ChildDailyForm"}, new Callable<List<ChildDailyFormEntity>>() {
      @Override
      public List<ChildDailyFormEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDailyFormAttributeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAttributeChildId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
          final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDailyFormAtttibuteDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAtttibuteDeleted");
          final int _cursorIndexOfDailyFormDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormDeleted");
          // Capacity comes from getCount so the list does not have to grow while rows are added.
          // An empty table yields an empty list, never null.
          final List<ChildDailyFormEntity> _result = new ArrayList<ChildDailyFormEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildDailyFormEntity _item;
            final int _tmpDailyFormAttributeChildId;
            _tmpDailyFormAttributeChildId = _cursor.getInt(_cursorIndexOfDailyFormAttributeChildId);
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final int _tmpDailyFormId;
            _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
            }
            final Date _tmpUsersBodyModifyDate;
            _tmpUsersBodyModifyDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpUsersBody;
            _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpDailyFormAtttibuteDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDailyFormAtttibuteDeleted);
            _tmpDailyFormAtttibuteDeleted = _tmp_3 != 0;
            final boolean _tmpDailyFormDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDailyFormDeleted);
            _tmpDailyFormDeleted = _tmp_4 != 0;
            _item = new ChildDailyFormEntity(_tmpDailyFormAttributeChildId,_tmpChildId,_tmpDailyFormId,_tmpDate,_tmpCreationDate,_tmpUsersBodyModifyDate,_tmpUsersBody,_tmpValue,_tmpDailyFormAtttibuteDeleted,_tmpDailyFormDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because it must stay valid
      // for every re-run while the Flowable is in use.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a one-time snapshot of the same SELECT as getAll, read on the caller's thread with no
  // change tracking.
  @Override
  public List<ChildDailyFormEntity> getAllList() {
    final String _sql = "SELECT `ChildDailyForm`.`dailyFormAttributeChildId` AS `dailyFormAttributeChildId`, `ChildDailyForm`.`childId` AS `childId`, `ChildDailyForm`.`dailyFormId` AS `dailyFormId`, `ChildDailyForm`.`date` AS `date`, `ChildDailyForm`.`creationDate` AS `creationDate`, `ChildDailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `ChildDailyForm`.`usersBody` AS `usersBody`, `ChildDailyForm`.`value` AS `value`, `ChildDailyForm`.`dailyFormAtttibuteDeleted` AS `dailyFormAtttibuteDeleted`, `ChildDailyForm`.`dailyFormDeleted` AS `dailyFormDeleted` FROM ChildDailyForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDailyFormAttributeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAttributeChildId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
      final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDailyFormAtttibuteDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormAtttibuteDeleted");
      final int _cursorIndexOfDailyFormDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormDeleted");
      // Filled row by row in cursor order, with the same column mapping as getAll. An empty table
      // gives an empty list.
      final List<ChildDailyFormEntity> _result = new ArrayList<ChildDailyFormEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildDailyFormEntity _item;
        final int _tmpDailyFormAttributeChildId;
        _tmpDailyFormAttributeChildId = _cursor.getInt(_cursorIndexOfDailyFormAttributeChildId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpDailyFormId;
        _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
        }
        final Date _tmpUsersBodyModifyDate;
        _tmpUsersBodyModifyDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpUsersBody;
        _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final boolean _tmpDailyFormAtttibuteDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDailyFormAtttibuteDeleted);
        _tmpDailyFormAtttibuteDeleted = _tmp_3 != 0;
        final boolean _tmpDailyFormDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDailyFormDeleted);
        _tmpDailyFormDeleted = _tmp_4 != 0;
        _item = new ChildDailyFormEntity(_tmpDailyFormAttributeChildId,_tmpChildId,_tmpDailyFormId,_tmpDate,_tmpCreationDate,_tmpUsersBodyModifyDate,_tmpUsersBody,_tmpValue,_tmpDailyFormAtttibuteDeleted,_tmpDailyFormDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll, the statement is released right away because it serves only this one query.
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
