/*
 * Stores and reads activity records in the SQLite table `Activity` through the Room library,
 * mapping each `ActivityEntity` to one row of 28 columns. The constructor builds four reusable
 * statements: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a
 * shared "delete everything" statement. The write methods send entities through those adapters.
 * The read methods build a query, walk a cursor and rebuild entities field by field. Every write
 * runs inside its own database transaction, and every method first checks that it is not running
 * inside a suspending transaction. One `Converters` instance turns `Date` values into nullable
 * `Long` timestamps on the way in and back again on the way out.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Backs every `ActivityDao` operation with hand-bound SQL against the single `RoomDatabase` passed
 * to the constructor. The adapters below all share that database and the one converter instance,
 * so they read and write the same connection pool.
 */
@SuppressWarnings("unchecked")
public final class ActivityDao_Impl implements ActivityDao {
  /**
   * Used for every query, transaction and statement acquisition in this class. It is captured once
   * in the constructor and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * A single converter instance is shared by the insert and update adapters and by both readers. A
   * timestamp written through `dateToTimestamp` is therefore read back through `fromTimestamp` on
   * the same object.
   */
  public final Converters __converters = new Converters();

  /**
   * Compiles the INSERT OR REPLACE statement once. It rebinds that statement for each entity
   * passed to `insert`, whether the entity arrives alone or in a list.
   */
  public final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  /**
   * Deletes by `activityId` only. Two entities with the same id delete the same row, whatever
   * their other fields hold.
   */
  public final EntityDeletionOrUpdateAdapter<ActivityEntity> __deletionAdapterOfActivityEntity;

  /**
   * Rewrites every column of the row whose `activityId` matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  /**
   * Holds a compiled statement with no bind arguments. `deleteAll` borrows it and must hand it
   * back through `release`.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Every adapter is created eagerly here. No SQL is compiled until a statement is first acquired
   * by one of the methods below.
   */
  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 through 28 follow this column list exactly, so adding or reordering a
        // column means changing this string and `bind` together. With OR REPLACE, inserting an
        // entity whose `activityId` already exists replaces the stored row instead of failing. For
        // example, inserting id 7 twice leaves one row holding the second entity's values.
        return "INSERT OR REPLACE INTO `Activity` (`activityId`,`name`,`fee`,`activityDate`,`registrationDate`,`description`,`departureDate`,`arrivalDate`,`equipment`,`childrenNeeded`,`isCanceled`,`cancelationText`,`activityType`,`activityTypeLink`,`childrenAttending`,`activityDeleted`,`activityModifyDate`,`link`,`startDate`,`endDate`,`calendarId`,`color`,`calendarName`,`calendarDescription`,`calendarModifyDate`,`calendarDeleted`,`nurseryClosed`,`inviteKids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders in column order. Reference-typed strings and converted dates
      // become SQL NULL when they are null. Primitive ints and doubles are bound directly.
      // Booleans are stored as 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        // `activityId` is a primitive, so it is always bound. It is the value that later deletes,
        // updates and `findById` match against.
        stmt.bindLong(1, value.getActivityId());
        // This null check keeps `bindString` from being called with null, which is why each
        // nullable String column below follows the same if/else shape.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // `fee` goes in as a double with no rounding. A stored 12.5 reads back as 12.5 through
        // `getDouble`.
        stmt.bindDouble(3, value.getFee());
        // Each `Date` field goes through the shared converter first. Only when the converter
        // returns a non-null `Long` is it stored as an integer; otherwise the column gets NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getActivityDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getRegistrationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getDepartureDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getArrivalDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getEquipment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipment());
        }
        stmt.bindLong(10, value.getChildrenNeeded());
        // A true flag becomes 1 and a false flag becomes 0. The readers treat any non-zero value
        // as true, so 1 and 0 round-trip to the same boolean.
        final int _tmp_4 = value.isCanceled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getCancellationText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCancellationText());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivityType());
        }
        if (value.getActivityTypeLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityTypeLink());
        }
        // `childrenAttending`, like `childrenNeeded` at position 10, is a primitive int and is
        // never stored as NULL by this adapter.
        stmt.bindLong(15, value.getChildrenAttending());
        final int _tmp_5 = value.getActivityDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(value.getActivityModifyDate());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        if (value.getLink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLink());
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final Long _tmp_8 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        // `calendarId` is bound as a plain long with no null case, so a row inserted here always
        // has a value in that column.
        stmt.bindLong(21, value.getCalendarId());
        if (value.getColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColor());
        }
        if (value.getCalendarName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCalendarName());
        }
        if (value.getCalendarDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCalendarDescription());
        }
        // `calendarModifyDate` is already a String on the entity. It is stored as text without
        // passing through the date converter, unlike `activityModifyDate`.
        if (value.getCalendarModifyDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCalendarModifyDate());
        }
        // The last three booleans follow the same 1/0 encoding as `isCanceled` and
        // `activityDeleted`. They fill positions 26 to 28, the final placeholders of the insert.
        final int _tmp_9 = value.getCalendarDeleted() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10 = value.getNurseryClosed() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final int _tmp_11 = value.getInviteKids() ? 1 : 0;
        stmt.bindLong(28, _tmp_11);
      }
    };
    // Only the id is read from the entity, so a caller can delete a row by passing an entity whose
    // other fields are empty.
    this.__deletionAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Activity` WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        // If no row has this id, the DELETE affects zero rows and no error is raised.
        stmt.bindLong(1, value.getActivityId());
      }
    };
    // Shares the same 28-column bind sequence as the insert adapter, plus one extra placeholder
    // for the WHERE clause.
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 28 set the columns in the same order as the insert, and placeholder 29
        // selects the row. OR REPLACE means that if the new values collide with another row on a
        // uniqueness constraint, that other row is removed rather than the update failing. If no
        // row has the id, nothing changes and nothing is inserted.
        return "UPDATE OR REPLACE `Activity` SET `activityId` = ?,`name` = ?,`fee` = ?,`activityDate` = ?,`registrationDate` = ?,`description` = ?,`departureDate` = ?,`arrivalDate` = ?,`equipment` = ?,`childrenNeeded` = ?,`isCanceled` = ?,`cancelationText` = ?,`activityType` = ?,`activityTypeLink` = ?,`childrenAttending` = ?,`activityDeleted` = ?,`activityModifyDate` = ?,`link` = ?,`startDate` = ?,`endDate` = ?,`calendarId` = ?,`color` = ?,`calendarName` = ?,`calendarDescription` = ?,`calendarModifyDate` = ?,`calendarDeleted` = ?,`nurseryClosed` = ?,`inviteKids` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        // Position 1 writes the id back into the row. It carries the same value as position 29, so
        // the primary key of the matched row stays the same.
        stmt.bindLong(1, value.getActivityId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Positions 2 through 28 mirror the insert adapter's bindings, including the converter use
        // for dates and the 1/0 encoding for booleans.
        stmt.bindDouble(3, value.getFee());
        final Long _tmp = __converters.dateToTimestamp(value.getActivityDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getRegistrationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getDepartureDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getArrivalDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getEquipment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipment());
        }
        stmt.bindLong(10, value.getChildrenNeeded());
        final int _tmp_4 = value.isCanceled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getCancellationText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCancellationText());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivityType());
        }
        if (value.getActivityTypeLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityTypeLink());
        }
        stmt.bindLong(15, value.getChildrenAttending());
        final int _tmp_5 = value.getActivityDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(value.getActivityModifyDate());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        if (value.getLink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLink());
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final Long _tmp_8 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        stmt.bindLong(21, value.getCalendarId());
        if (value.getColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColor());
        }
        if (value.getCalendarName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCalendarName());
        }
        if (value.getCalendarDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCalendarDescription());
        }
        if (value.getCalendarModifyDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCalendarModifyDate());
        }
        final int _tmp_9 = value.getCalendarDeleted() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10 = value.getNurseryClosed() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final int _tmp_11 = value.getInviteKids() ? 1 : 0;
        stmt.bindLong(28, _tmp_11);
        // The WHERE argument is the same id as position 1. For an entity with id 42, both
        // positions get 42, so only row 42 is rewritten, in place.
        stmt.bindLong(29, value.getActivityId());
      }
    };
    // A shared statement lets repeated calls reuse one compiled DELETE. A call that arrives while
    // the statement is still acquired gets a separate one from the library rather than waiting.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of `Activity` is removed. An already empty table simply
        // gives zero affected rows.
        final String _query = "DELETE FROM Activity";
        return _query;
      }
    };
  }

  /**
   * Empties the whole table in one transaction and returns nothing about how many rows were
   * removed.
   */
  @Override
  public void deleteAll() {
    // Blocking calls like this one may not run inside a suspending Room transaction. The check
    // throws before any statement is acquired, so nothing needs releasing on that path.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and given back only after it ends,
    // so it stays reserved for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` runs the DELETE. If it throws, `setTransactionSuccessful` is skipped
      // and `endTransaction` rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // `endTransaction` comes first, so the transaction is closed before the statement is handed
      // back to the shared slot. Both steps run even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one activity by id and returns it, or returns null when no row matches. The id
   * arrives as a String and is bound as text against the `activityId` column that the writers fill
   * with a long.
   */
  @Override
  public ActivityEntity findById(final String id) {
    final String _sql = "SELECT `Activity`.`activityId` AS `activityId`, `Activity`.`name` AS `name`, `Activity`.`fee` AS `fee`, `Activity`.`activityDate` AS `activityDate`, `Activity`.`registrationDate` AS `registrationDate`, `Activity`.`description` AS `description`, `Activity`.`departureDate` AS `departureDate`, `Activity`.`arrivalDate` AS `arrivalDate`, `Activity`.`equipment` AS `equipment`, `Activity`.`childrenNeeded` AS `childrenNeeded`, `Activity`.`isCanceled` AS `isCanceled`, `Activity`.`cancelationText` AS `cancelationText`, `Activity`.`activityType` AS `activityType`, `Activity`.`activityTypeLink` AS `activityTypeLink`, `Activity`.`childrenAttending` AS `childrenAttending`, `Activity`.`activityDeleted` AS `activityDeleted`, `Activity`.`activityModifyDate` AS `activityModifyDate`, `Activity`.`link` AS `link`, `Activity`.`startDate` AS `startDate`, `Activity`.`endDate` AS `endDate`, `Activity`.`calendarId` AS `calendarId`, `Activity`.`color` AS `color`, `Activity`.`calendarName` AS `calendarName`, `Activity`.`calendarDescription` AS `calendarDescription`, `Activity`.`calendarModifyDate` AS `calendarModifyDate`, `Activity`.`calendarDeleted` AS `calendarDeleted`, `Activity`.`nurseryClosed` AS `nurseryClosed`, `Activity`.`inviteKids` AS `inviteKids` FROM Activity WHERE activityId = ?";
    // The second argument declares one bind argument. Acquiring a pooled query object obliges the
    // `finally` block below to call `release`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because `activityId = NULL` is never true in SQL, a null id
    // finds no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // `false` asks the library not to copy the cursor into a separate window before returning it,
    // and `null` passes no cancellation signal. The caller therefore reads the live cursor and
    // must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by the aliases in the SELECT. Each lookup throws if its
      // name is missing, so renaming a column in the query without changing the matching string
      // here fails at runtime.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfChildrenNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNeeded");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanceled");
      // The string must match the column alias in the query exactly. The Java names around it are
      // spelled differently and do not affect the lookup.
      final int _cursorIndexOfCancellationText = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelationText");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityTypeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeLink");
      final int _cursorIndexOfChildrenAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenAttending");
      final int _cursorIndexOfActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeleted");
      final int _cursorIndexOfActivityModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityModifyDate");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarName");
      final int _cursorIndexOfCalendarDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDescription");
      final int _cursorIndexOfCalendarModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarModifyDate");
      final int _cursorIndexOfCalendarDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDeleted");
      final int _cursorIndexOfNurseryClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "nurseryClosed");
      final int _cursorIndexOfInviteKids = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteKids");
      final ActivityEntity _result;
      // Only the first row is read. `activityId` is the key that updates and deletes match on, so
      // at most one row is expected. If the cursor is empty, the else branch returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpActivityId;
        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final double _tmpFee;
        _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        final Date _tmpActivityDate;
        final Long _tmp;
        // `isNull` is checked before `getLong` so that a NULL column becomes a null `Long` rather
        // than a number. The converter then decides what `Date` that null becomes.
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        }
        _tmpActivityDate = __converters.fromTimestamp(_tmp);
        final Date _tmpRegistrationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Date _tmpDepartureDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDepartureDate);
        }
        _tmpDepartureDate = __converters.fromTimestamp(_tmp_2);
        final Date _tmpArrivalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalDate);
        }
        _tmpArrivalDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpEquipment;
        _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final int _tmpChildrenNeeded;
        // Primitive int columns are read without an `isNull` check, unlike the date columns.
        _tmpChildrenNeeded = _cursor.getInt(_cursorIndexOfChildrenNeeded);
        final boolean _tmpIsCanceled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCanceled);
        // Any non-zero integer counts as true. A stored 1 reads as true, and so would a stored 5;
        // only 0 reads as false.
        _tmpIsCanceled = _tmp_4 != 0;
        final String _tmpCancellationText;
        _tmpCancellationText = _cursor.getString(_cursorIndexOfCancellationText);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        final String _tmpActivityTypeLink;
        _tmpActivityTypeLink = _cursor.getString(_cursorIndexOfActivityTypeLink);
        final int _tmpChildrenAttending;
        _tmpChildrenAttending = _cursor.getInt(_cursorIndexOfChildrenAttending);
        final boolean _tmpActivityDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActivityDeleted);
        _tmpActivityDeleted = _tmp_5 != 0;
        final Date _tmpActivityModifyDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActivityModifyDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfActivityModifyDate);
        }
        _tmpActivityModifyDate = __converters.fromTimestamp(_tmp_6);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final Date _tmpStartDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromTimestamp(_tmp_7);
        final Date _tmpEndDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromTimestamp(_tmp_8);
        final int _tmpCalendarId;
        _tmpCalendarId = _cursor.getInt(_cursorIndexOfCalendarId);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpCalendarName;
        _tmpCalendarName = _cursor.getString(_cursorIndexOfCalendarName);
        final String _tmpCalendarDescription;
        _tmpCalendarDescription = _cursor.getString(_cursorIndexOfCalendarDescription);
        final String _tmpCalendarModifyDate;
        // This value is read back as raw text, matching the `bindString` used when it was written.
        // No converter is involved.
        _tmpCalendarModifyDate = _cursor.getString(_cursorIndexOfCalendarModifyDate);
        final boolean _tmpCalendarDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCalendarDeleted);
        _tmpCalendarDeleted = _tmp_9 != 0;
        final boolean _tmpNurseryClosed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNurseryClosed);
        _tmpNurseryClosed = _tmp_10 != 0;
        final boolean _tmpInviteKids;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInviteKids);
        _tmpInviteKids = _tmp_11 != 0;
        // Arguments are passed by position in the same order as the table's columns. Changing the
        // entity's constructor order without changing this call would put values into the wrong
        // fields.
        _result = new ActivityEntity(_tmpActivityId,_tmpName,_tmpFee,_tmpActivityDate,_tmpRegistrationDate,_tmpDescription,_tmpDepartureDate,_tmpArrivalDate,_tmpEquipment,_tmpChildrenNeeded,_tmpIsCanceled,_tmpCancellationText,_tmpActivityType,_tmpActivityTypeLink,_tmpChildrenAttending,_tmpActivityDeleted,_tmpActivityModifyDate,_tmpLink,_tmpStartDate,_tmpEndDate,_tmpCalendarId,_tmpColor,_tmpCalendarName,_tmpCalendarDescription,_tmpCalendarModifyDate,_tmpCalendarDeleted,_tmpNurseryClosed,_tmpInviteKids);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when a column lookup or a read
      // throws. Skipping either would leak a database resource.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of `Activity` as a new list, with rows in whatever order SQLite yields them,
   * since the query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<ActivityEntity> getAll() {
    final String _sql = "SELECT `Activity`.`activityId` AS `activityId`, `Activity`.`name` AS `name`, `Activity`.`fee` AS `fee`, `Activity`.`activityDate` AS `activityDate`, `Activity`.`registrationDate` AS `registrationDate`, `Activity`.`description` AS `description`, `Activity`.`departureDate` AS `departureDate`, `Activity`.`arrivalDate` AS `arrivalDate`, `Activity`.`equipment` AS `equipment`, `Activity`.`childrenNeeded` AS `childrenNeeded`, `Activity`.`isCanceled` AS `isCanceled`, `Activity`.`cancelationText` AS `cancelationText`, `Activity`.`activityType` AS `activityType`, `Activity`.`activityTypeLink` AS `activityTypeLink`, `Activity`.`childrenAttending` AS `childrenAttending`, `Activity`.`activityDeleted` AS `activityDeleted`, `Activity`.`activityModifyDate` AS `activityModifyDate`, `Activity`.`link` AS `link`, `Activity`.`startDate` AS `startDate`, `Activity`.`endDate` AS `endDate`, `Activity`.`calendarId` AS `calendarId`, `Activity`.`color` AS `color`, `Activity`.`calendarName` AS `calendarName`, `Activity`.`calendarDescription` AS `calendarDescription`, `Activity`.`calendarModifyDate` AS `calendarModifyDate`, `Activity`.`calendarDeleted` AS `calendarDeleted`, `Activity`.`nurseryClosed` AS `nurseryClosed`, `Activity`.`inviteKids` AS `inviteKids` FROM Activity";
    // Zero bind arguments are declared because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are resolved once before the loop and reused for every row. A table
      // of 100 rows costs 28 lookups, not 2800.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfChildrenNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNeeded");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanceled");
      final int _cursorIndexOfCancellationText = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelationText");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityTypeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeLink");
      final int _cursorIndexOfChildrenAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenAttending");
      final int _cursorIndexOfActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeleted");
      final int _cursorIndexOfActivityModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityModifyDate");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarName");
      final int _cursorIndexOfCalendarDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDescription");
      final int _cursorIndexOfCalendarModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarModifyDate");
      final int _cursorIndexOfCalendarDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDeleted");
      final int _cursorIndexOfNurseryClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "nurseryClosed");
      final int _cursorIndexOfInviteKids = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteKids");
      // The list is pre-sized to the row count. With 3 rows, the backing array starts at capacity
      // 3 and the loop adds exactly 3 items.
      final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
      // `moveToNext` on a fresh cursor moves to the first row, so no separate `moveToFirst` is
      // needed. The loop stops after the last row.
      while(_cursor.moveToNext()) {
        final ActivityEntity _item;
        final int _tmpActivityId;
        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final double _tmpFee;
        _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        final Date _tmpActivityDate;
        final Long _tmp;
        // Each row repeats the same NULL-aware date reads, boolean decoding and constructor order
        // used by `findById`, so a change to one reader must be mirrored in the other.
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        }
        _tmpActivityDate = __converters.fromTimestamp(_tmp);
        final Date _tmpRegistrationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Date _tmpDepartureDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDepartureDate);
        }
        _tmpDepartureDate = __converters.fromTimestamp(_tmp_2);
        final Date _tmpArrivalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalDate);
        }
        _tmpArrivalDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpEquipment;
        _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final int _tmpChildrenNeeded;
        _tmpChildrenNeeded = _cursor.getInt(_cursorIndexOfChildrenNeeded);
        final boolean _tmpIsCanceled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCanceled);
        _tmpIsCanceled = _tmp_4 != 0;
        final String _tmpCancellationText;
        _tmpCancellationText = _cursor.getString(_cursorIndexOfCancellationText);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        final String _tmpActivityTypeLink;
        _tmpActivityTypeLink = _cursor.getString(_cursorIndexOfActivityTypeLink);
        final int _tmpChildrenAttending;
        _tmpChildrenAttending = _cursor.getInt(_cursorIndexOfChildrenAttending);
        final boolean _tmpActivityDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActivityDeleted);
        _tmpActivityDeleted = _tmp_5 != 0;
        final Date _tmpActivityModifyDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfActivityModifyDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfActivityModifyDate);
        }
        _tmpActivityModifyDate = __converters.fromTimestamp(_tmp_6);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final Date _tmpStartDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromTimestamp(_tmp_7);
        final Date _tmpEndDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromTimestamp(_tmp_8);
        final int _tmpCalendarId;
        _tmpCalendarId = _cursor.getInt(_cursorIndexOfCalendarId);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpCalendarName;
        _tmpCalendarName = _cursor.getString(_cursorIndexOfCalendarName);
        final String _tmpCalendarDescription;
        _tmpCalendarDescription = _cursor.getString(_cursorIndexOfCalendarDescription);
        final String _tmpCalendarModifyDate;
        _tmpCalendarModifyDate = _cursor.getString(_cursorIndexOfCalendarModifyDate);
        final boolean _tmpCalendarDeleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCalendarDeleted);
        _tmpCalendarDeleted = _tmp_9 != 0;
        final boolean _tmpNurseryClosed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNurseryClosed);
        _tmpNurseryClosed = _tmp_10 != 0;
        final boolean _tmpInviteKids;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfInviteKids);
        _tmpInviteKids = _tmp_11 != 0;
        // A new entity is built for each row, so the returned items share no state with the cursor
        // after it is closed.
        _item = new ActivityEntity(_tmpActivityId,_tmpName,_tmpFee,_tmpActivityDate,_tmpRegistrationDate,_tmpDescription,_tmpDepartureDate,_tmpArrivalDate,_tmpEquipment,_tmpChildrenNeeded,_tmpIsCanceled,_tmpCancellationText,_tmpActivityType,_tmpActivityTypeLink,_tmpChildrenAttending,_tmpActivityDeleted,_tmpActivityModifyDate,_tmpLink,_tmpStartDate,_tmpEndDate,_tmpCalendarId,_tmpColor,_tmpCalendarName,_tmpCalendarDescription,_tmpCalendarModifyDate,_tmpCalendarDeleted,_tmpNurseryClosed,_tmpInviteKids);
        _result.add(_item);
      }
      // The list is returned from inside `try`. The `finally` block still closes the cursor and
      // releases the query before control reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts every entity in one transaction, so a failure on any entity rolls back the ones
   * already written in that call. Duplicate ids inside the list are resolved by OR REPLACE, and
   * the later entity wins.
   */
  @Override
  public void insertItems(final List<? extends ActivityEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter binds and executes its one compiled statement once per element. The
      // transaction keeps the whole batch atomic.
      __insertionAdapterOfActivityEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves the same as `insertItems`: one transaction, the same adapter and the same
   * replace-on-conflict rule. Both entry points must change together if list insertion changes.
   */
  @Override
  public void insertList(final List<? extends ActivityEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id, inside its own transaction. If no row
   * matches, nothing happens.
   */
  @Override
  public void delete(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the entity's id into the DELETE and runs it. An exception here skips
      // `setTransactionSuccessful`, so the transaction rolls back.
      __deletionAdapterOfActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same path as `delete`: same adapter, same id-only match and same transaction handling.
   */
  @Override
  public void deleteItem(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity, replacing any existing row with the same id, inside its own transaction.
   */
  @Override
  public void insert(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the single-entity overload of the same adapter that the list methods use, so the
      // bindings are identical.
      __insertionAdapterOfActivityEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as `insert`, including replacement of an existing row with the same id.
   */
  @Override
  public void insertItem(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row with the entity's current values. The row is matched by id, and an
   * entity whose id is not stored changes nothing.
   */
  @Override
  public void update(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter binds all 29 placeholders from the entity. A failure rolls back the
      // transaction begun above.
      __updateAdapterOfActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same path as `update`: same adapter, same match by id and same transaction handling.
   */
  @Override
  public void updateItem(final ActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityEntity.handle(entity);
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
