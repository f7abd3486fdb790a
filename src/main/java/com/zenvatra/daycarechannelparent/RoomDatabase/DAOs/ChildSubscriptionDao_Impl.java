/*
 * Stores, reads and watches subscription rows in the local SQLite table `Subscription` through
 * Room, mapping each row to a ChildSubscriptionEntity and back. Writes go through three adapters:
 * insert-or-replace, delete by key and update-or-replace by key. Each write runs in its own
 * transaction, so a failure leaves the table unchanged. Reads share one mapping: dates travel as
 * Long timestamps through the shared Converters instance, the seven weekday flags and `deleted` as
 * 1/0 integers, and the text fields as nullable strings. getAll wraps the same read in a Flowable
 * that runs the query again whenever Room reports a change to `Subscription`.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChildSubscriptionDao against one RoomDatabase. Every adapter and statement is built
 * once in the constructor and reused on each call. The paired methods insert/insertItem,
 * insertList/insertItems, delete/deleteItem and update/updateItem run the same code, so a change
 * to one of a pair must be made to the other as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildSubscriptionDao_Impl implements ChildSubscriptionDao {
  // Every write, read and observed query in this class runs against this database. It supplies the
  // transaction calls and the table-change tracking that getAll's Flowable depends on.
  public final RoomDatabase __db;

  // One shared instance converts every Date field to a Long column value on write and back to a
  // Date on read. Its handling of null is what decides whether a missing date becomes SQL NULL.
  public final Converters __converters = new Converters();

  // Holds the INSERT OR REPLACE statement and the binder that fills its 20 placeholders from an
  // entity. insert, insertItem, insertList and insertItems all use it.
  public final EntityInsertionAdapter<ChildSubscriptionEntity> __insertionAdapterOfChildSubscriptionEntity;

  // Deletes one row, matching only on childSubscriptionId. Used by delete and deleteItem.
  public final EntityDeletionOrUpdateAdapter<ChildSubscriptionEntity> __deletionAdapterOfChildSubscriptionEntity;

  // Rewrites every column of the row whose childSubscriptionId equals the entity's own. Used by
  // update and updateItem.
  public final EntityDeletionOrUpdateAdapter<ChildSubscriptionEntity> __updateAdapterOfChildSubscriptionEntity;

  // Reusable statement that removes every row. deleteAll must acquire it before use and release it
  // afterwards so it can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statements against the given database. The SQL text only takes effect when a
  // statement is first acquired.
  public ChildSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildSubscriptionEntity = new EntityInsertionAdapter<ChildSubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique constraint
        // replaces that row instead of failing. The order of the 20 columns here fixes the
        // placeholder positions used in bind below.
        return "INSERT OR REPLACE INTO `Subscription` (`childSubscriptionId`,`childId`,`timeScheduleId`,`startDate`,`endDate`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`checkInTime`,`checkOutTime`,`numberOfDays`,`deleted`,`discountedPrice`,`discountTypeId`,`localKey`,`modifyDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildSubscriptionEntity value) {
        // Positions 1 to 20 follow the column list in createQuery exactly. Adding, removing or
        // reordering a column means changing both places, or values land in the wrong columns.
        stmt.bindLong(1, value.getChildSubscriptionId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getTimeScheduleId());
        // The Date becomes a nullable Long through the converter. A null result is bound as SQL
        // NULL, because bindLong cannot take null.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Each weekday flag is stored as an integer. For example, a subscription that runs on
        // Monday gets 1 at position 6, and one that does not gets 0.
        final int _tmp_2;
        _tmp_2 = value.getMonday() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTuesday() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getWednesday() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getThursday() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getFriday() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSaturday() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getSunday() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        // The check-in and check-out times are stored as text, and a null time becomes SQL NULL
        // instead of causing a bind error.
        if (value.getCheckInTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCheckInTime());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckOutTime());
        }
        // numberOfDays is bound as a plain number with no null branch, so its getter returns a
        // value in every case.
        stmt.bindLong(15, value.getNumberOfDays());
        final int _tmp_9;
        // The `deleted` flag is stored as 1 or 0 like the weekday flags. The readers below treat
        // any nonzero value as true.
        _tmp_9 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        // The discounted price and the discount type id are both written as text, with null mapped
        // to SQL NULL.
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDiscountedPrice());
        }
        if (value.getDiscountTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDiscountTypeId());
        }
        // localKey is nullable text that sits next to the numeric childSubscriptionId.
        if (value.getLocalKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalKey());
        }
        // modifyDate goes through the same Date-to-Long conversion as the start and end dates, so
        // it lands in position 20.
        final Long _tmp_10;
        _tmp_10 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
      }
    };
    this.__deletionAdapterOfChildSubscriptionEntity = new EntityDeletionOrUpdateAdapter<ChildSubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is compared, so the other field values on the entity passed in make
        // no difference to which row is removed. If no row has that id, nothing is removed and no
        // error is raised.
        return "DELETE FROM `Subscription` WHERE `childSubscriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildSubscriptionEntity value) {
        // The only placeholder is the key, taken from the entity.
        stmt.bindLong(1, value.getChildSubscriptionId());
      }
    };
    this.__updateAdapterOfChildSubscriptionEntity = new EntityDeletionOrUpdateAdapter<ChildSubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 21 placeholders: positions 1 to 20 set the columns in insert order, and
        // position 21 picks the row. OR REPLACE lets the update overwrite a different row that
        // would otherwise break a unique constraint.
        return "UPDATE OR REPLACE `Subscription` SET `childSubscriptionId` = ?,`childId` = ?,`timeScheduleId` = ?,`startDate` = ?,`endDate` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`checkInTime` = ?,`checkOutTime` = ?,`numberOfDays` = ?,`deleted` = ?,`discountedPrice` = ?,`discountTypeId` = ?,`localKey` = ?,`modifyDate` = ? WHERE `childSubscriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildSubscriptionEntity value) {
        // Positions 1 to 20 repeat the insert binder one to one, so the two binders must stay in
        // step whenever a column changes.
        stmt.bindLong(1, value.getChildSubscriptionId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getTimeScheduleId());
        // Same null-to-NULL handling for the start date as in the insert binder.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Weekday flags are written as 1 or 0, in the same positions 6 to 12 as on insert.
        final int _tmp_2;
        _tmp_2 = value.getMonday() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTuesday() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getWednesday() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getThursday() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getFriday() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getSaturday() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getSunday() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        // Nullable text columns follow the same null checks as on insert.
        if (value.getCheckInTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCheckInTime());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckOutTime());
        }
        // numberOfDays and the `deleted` flag take positions 15 and 16.
        stmt.bindLong(15, value.getNumberOfDays());
        final int _tmp_9;
        _tmp_9 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDiscountedPrice());
        }
        if (value.getDiscountTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDiscountTypeId());
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalKey());
        }
        // modifyDate is converted and bound at position 20, as on insert.
        final Long _tmp_10;
        _tmp_10 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // The WHERE key comes from the same getter as the SET key at position 1. For example, an
        // entity with id 7 sets childSubscriptionId = 7 on the row WHERE childSubscriptionId = 7,
        // so this path never changes a row's id. An entity whose id matches no row updates
        // nothing.
        stmt.bindLong(21, value.getChildSubscriptionId());
      }
    };
    // Has no placeholders, so the statement can be shared across calls without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes, including rows whose `deleted` flag is set.
        final String _query = "DELETE FROM Subscription";
        return _query;
      }
    };
  }

  // Every write method follows the same pattern. It begins a transaction, runs the adapter, marks
  // the transaction successful, then ends it in finally. If the adapter throws, the success mark
  // is skipped and endTransaction rolls back the change.
  @Override
  public void insert(final ChildSubscriptionEntity subscriptionEntity) {
    // Rejects a blocking call made from inside a suspending transaction, before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildSubscriptionEntity.insert(subscriptionEntity);
      // This must come after the insert and before endTransaction. Without it the transaction
      // would roll back even though the insert worked.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same steps as insert on the same adapter.
  @Override
  public void insertItem(final ChildSubscriptionEntity subscriptionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildSubscriptionEntity.insert(subscriptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. If any element fails, every earlier element in
  // the list is rolled back too. An empty list commits with no rows changed.
  @Override
  public void insertList(final List<? extends ChildSubscriptionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildSubscriptionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same steps as insertList on the same adapter.
  @Override
  public void insertItems(final List<? extends ChildSubscriptionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildSubscriptionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter's count of affected rows is discarded, so callers cannot tell whether a row was
  // actually removed.
  @Override
  public void delete(final ChildSubscriptionEntity subscriptionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildSubscriptionEntity.handle(subscriptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same steps as delete on the same adapter.
  @Override
  public void deleteItem(final ChildSubscriptionEntity subscriptionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildSubscriptionEntity.handle(subscriptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The row is matched by the entity's childSubscriptionId. The affected-row count is discarded,
  // so an update that matches no row looks the same as one that works.
  @Override
  public void update(final ChildSubscriptionEntity subscriptionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildSubscriptionEntity.handle(subscriptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same steps as update on the same adapter.
  @Override
  public void updateItem(final ChildSubscriptionEntity subscriptionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildSubscriptionEntity.handle(subscriptionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released only after it
  // ends. This order means it is handed back for reuse even when the delete throws.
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

  // Runs a blocking query on the caller's thread. It returns null when no row has this id and
  // reads only the first row if there are more.
  @Override
  public ChildSubscriptionEntity findById(final int _id) {
    final String _sql = "SELECT `Subscription`.`childSubscriptionId` AS `childSubscriptionId`, `Subscription`.`childId` AS `childId`, `Subscription`.`timeScheduleId` AS `timeScheduleId`, `Subscription`.`startDate` AS `startDate`, `Subscription`.`endDate` AS `endDate`, `Subscription`.`monday` AS `monday`, `Subscription`.`tuesday` AS `tuesday`, `Subscription`.`wednesday` AS `wednesday`, `Subscription`.`thursday` AS `thursday`, `Subscription`.`friday` AS `friday`, `Subscription`.`saturday` AS `saturday`, `Subscription`.`sunday` AS `sunday`, `Subscription`.`checkInTime` AS `checkInTime`, `Subscription`.`checkOutTime` AS `checkOutTime`, `Subscription`.`numberOfDays` AS `numberOfDays`, `Subscription`.`deleted` AS `deleted`, `Subscription`.`discountedPrice` AS `discountedPrice`, `Subscription`.`discountTypeId` AS `discountTypeId`, `Subscription`.`localKey` AS `localKey`, `Subscription`.`modifyDate` AS `modifyDate` FROM Subscription WHERE childSubscriptionId = ?";
    // Takes a pooled query object with room for one argument. The int id is bound as a long, and
    // the object is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    __db.assertNotSuspendingTransaction();
    // The false and null leave the cursor uncopied and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by the aliases in the SELECT. getColumnIndexOrThrow throws
      // if a name is missing, so renaming an alias without changing these lookups breaks every
      // read.
      final int _cursorIndexOfChildSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSubscriptionId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTimeScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeScheduleId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
      final int _cursorIndexOfNumberOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDays");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeId");
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final ChildSubscriptionEntity _result;
      // A false from moveToFirst means an empty result, which gives null instead of an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpChildSubscriptionId = _cursor.getInt(_cursorIndexOfChildSubscriptionId);
        final int _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpTimeScheduleId = _cursor.getInt(_cursorIndexOfTimeScheduleId);
        final Long _tmp;
        // getLong cannot return null, so the column is checked first. Without the check a missing
        // start date would not reach the converter as null.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_1;
        _tmp_1 = __converters.fromTimestamp(_tmp);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_3;
        _tmp_3 = __converters.fromTimestamp(_tmp_2);
        final boolean _tmp_4;
        // A stored 1 reads as true and 0 as false. Any other nonzero value also reads as true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfMonday) != 0;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTuesday) != 0;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWednesday) != 0;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThursday) != 0;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFriday) != 0;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSaturday) != 0;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSunday) != 0;
        // getString gives null for a NULL column, so these fields come back exactly as they were
        // written.
        final String _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        final String _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        // numberOfDays is read as a plain int, matching the bindLong used on write.
        final int _tmpNumberOfDays = _cursor.getInt(_cursorIndexOfNumberOfDays);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final String _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
        final String _tmpDiscountTypeId = _cursor.getString(_cursorIndexOfDiscountTypeId);
        final String _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        // modifyDate uses the same isNull check and converter as the start and end dates.
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmp_13;
        _tmp_13 = __converters.fromTimestamp(_tmp_12);
        // The constructor arguments must follow the entity's constructor order. Mixing up two of
        // the same type, such as two adjacent weekday flags, would compile but swap the values
        // without any error.
        _result = new ChildSubscriptionEntity(_tmpChildSubscriptionId, _tmpChildId, _tmpTimeScheduleId, _tmp_1, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmpCheckInTime, _tmpCheckOutTime, _tmpNumberOfDays, _tmp_11, _tmpDiscountedPrice, _tmpDiscountTypeId, _tmpLocalKey, _tmp_13);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether the read succeeds or
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs the full-table query once on subscription and again each time
  // Room marks the `Subscription` table as changed. Each emission is a fresh list.
  @Override
  public Flowable<List<ChildSubscriptionEntity>> getAll() {
    final String _sql = "SELECT `Subscription`.`childSubscriptionId` AS `childSubscriptionId`, `Subscription`.`childId` AS `childId`, `Subscription`.`timeScheduleId` AS `timeScheduleId`, `Subscription`.`startDate` AS `startDate`, `Subscription`.`endDate` AS `endDate`, `Subscription`.`monday` AS `monday`, `Subscription`.`tuesday` AS `tuesday`, `Subscription`.`wednesday` AS `wednesday`, `Subscription`.`thursday` AS `thursday`, `Subscription`.`friday` AS `friday`, `Subscription`.`saturday` AS `saturday`, `Subscription`.`sunday` AS `sunday`, `Subscription`.`checkInTime` AS `checkInTime`, `Subscription`.`checkOutTime` AS `checkOutTime`, `Subscription`.`numberOfDays` AS `numberOfDays`, `Subscription`.`deleted` AS `deleted`, `Subscription`.`discountedPrice` AS `discountedPrice`, `Subscription`.`discountTypeId` AS `discountTypeId`, `Subscription`.`localKey` AS `localKey`, `Subscription`.`modifyDate` AS `modifyDate` FROM Subscription";
    // This query object is kept for the Flowable's whole life, because every run of call reuses
    // it. That is why it is released in finalize and not after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query is not run inside a transaction. The array names the tables whose
    // changes cause a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Subscription"}, new Callable<List<ChildSubscriptionEntity>>() {
      @Override
      public List<ChildSubscriptionEntity> call() throws Exception {
        // Each run opens a new cursor on the same statement, so it sees the table as it stands at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSubscriptionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTimeScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeScheduleId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
          final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
          final int _cursorIndexOfNumberOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDays");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeId");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          // Sizing the list from the row count avoids growing it while rows are added.
          final List<ChildSubscriptionEntity> _result = new ArrayList<ChildSubscriptionEntity>(_cursor.getCount());
          // An empty table ends the loop at once and emits an empty list, not null.
          while(_cursor.moveToNext()) {
            final ChildSubscriptionEntity _item;
            // The field mapping matches findById step for step, so a change to a column must be
            // made in all three readers.
            final int _tmpChildSubscriptionId = _cursor.getInt(_cursorIndexOfChildSubscriptionId);
            final int _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final int _tmpTimeScheduleId = _cursor.getInt(_cursorIndexOfTimeScheduleId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmp_1;
            // A NULL start date reaches the converter as null. The same applies to the end date
            // below.
            _tmp_1 = __converters.fromTimestamp(_tmp);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmp_3;
            _tmp_3 = __converters.fromTimestamp(_tmp_2);
            final boolean _tmp_4;
            // Weekday flags are read back as true for any nonzero value, in the same way as
            // findById.
            _tmp_4 = _cursor.getInt(_cursorIndexOfMonday) != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTuesday) != 0;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWednesday) != 0;
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfThursday) != 0;
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFriday) != 0;
            final boolean _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSaturday) != 0;
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSunday) != 0;
            final String _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
            final String _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
            final int _tmpNumberOfDays = _cursor.getInt(_cursorIndexOfNumberOfDays);
            final boolean _tmp_11;
            // The `deleted` flag is read like the weekday flags. Rows are not filtered by it here,
            // so flagged rows are included in the list.
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            final String _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
            final String _tmpDiscountTypeId = _cursor.getString(_cursorIndexOfDiscountTypeId);
            final String _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            final Date _tmp_13;
            _tmp_13 = __converters.fromTimestamp(_tmp_12);
            // Builds each row's entity with the same argument order as findById.
            _item = new ChildSubscriptionEntity(_tmpChildSubscriptionId, _tmpChildId, _tmpTimeScheduleId, _tmp_1, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmpCheckInTime, _tmpCheckOutTime, _tmpNumberOfDays, _tmp_11, _tmpDiscountedPrice, _tmpDiscountTypeId, _tmpLocalKey, _tmp_13);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object has to survive for the next emission.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized, which is after the Flowable no
      // longer holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same full-table read as getAll once, on the caller's thread, with no observation
  // afterwards.
  @Override
  public List<ChildSubscriptionEntity> getAllList() {
    final String _sql = "SELECT `Subscription`.`childSubscriptionId` AS `childSubscriptionId`, `Subscription`.`childId` AS `childId`, `Subscription`.`timeScheduleId` AS `timeScheduleId`, `Subscription`.`startDate` AS `startDate`, `Subscription`.`endDate` AS `endDate`, `Subscription`.`monday` AS `monday`, `Subscription`.`tuesday` AS `tuesday`, `Subscription`.`wednesday` AS `wednesday`, `Subscription`.`thursday` AS `thursday`, `Subscription`.`friday` AS `friday`, `Subscription`.`saturday` AS `saturday`, `Subscription`.`sunday` AS `sunday`, `Subscription`.`checkInTime` AS `checkInTime`, `Subscription`.`checkOutTime` AS `checkOutTime`, `Subscription`.`numberOfDays` AS `numberOfDays`, `Subscription`.`deleted` AS `deleted`, `Subscription`.`discountedPrice` AS `discountedPrice`, `Subscription`.`discountTypeId` AS `discountTypeId`, `Subscription`.`localKey` AS `localKey`, `Subscription`.`modifyDate` AS `modifyDate` FROM Subscription";
    // A fresh pooled query is taken for this one call and released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSubscriptionId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTimeScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeScheduleId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
      final int _cursorIndexOfNumberOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDays");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeId");
      final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      // The list is sized from the row count. An empty table gives an empty list.
      final List<ChildSubscriptionEntity> _result = new ArrayList<ChildSubscriptionEntity>(_cursor.getCount());
      // Each row is mapped with the same conversions as findById and getAll.
      while(_cursor.moveToNext()) {
        final ChildSubscriptionEntity _item;
        final int _tmpChildSubscriptionId = _cursor.getInt(_cursorIndexOfChildSubscriptionId);
        final int _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpTimeScheduleId = _cursor.getInt(_cursorIndexOfTimeScheduleId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmp_1;
        _tmp_1 = __converters.fromTimestamp(_tmp);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmp_3;
        _tmp_3 = __converters.fromTimestamp(_tmp_2);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMonday) != 0;
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTuesday) != 0;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWednesday) != 0;
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfThursday) != 0;
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFriday) != 0;
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSaturday) != 0;
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSunday) != 0;
        final String _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
        final String _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
        final int _tmpNumberOfDays = _cursor.getInt(_cursorIndexOfNumberOfDays);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final String _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
        final String _tmpDiscountTypeId = _cursor.getString(_cursorIndexOfDiscountTypeId);
        final String _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmp_13;
        _tmp_13 = __converters.fromTimestamp(_tmp_12);
        // Uses the same argument order as the other readers. Any change to the entity's
        // constructor has to be mirrored here too.
        _item = new ChildSubscriptionEntity(_tmpChildSubscriptionId, _tmpChildId, _tmpTimeScheduleId, _tmp_1, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmpCheckInTime, _tmpCheckOutTime, _tmpNumberOfDays, _tmp_11, _tmpDiscountedPrice, _tmpDiscountTypeId, _tmpLocalKey, _tmp_13);
        _result.add(_item);
      }
      // Returns the filled list to the caller. Rows with the `deleted` flag set are included.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to the pool, on both success
      // and failure.
      _cursor.close();
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // An empty list means Room has no converter instances of its own to supply for this class.
    return java.util.Collections.emptyList();
  }
}
