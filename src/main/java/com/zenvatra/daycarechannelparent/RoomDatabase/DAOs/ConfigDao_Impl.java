/*
 * Maps rows of the SQLite Config table to ConfigEntity objects and back, using Room's adapter,
 * statement and query helpers. The constructor builds four reusable statement holders
 * (insert-or-replace, delete by id, update by id, delete everything), all tied to the same
 * RoomDatabase, and each write method runs one of them inside its own transaction. The read
 * methods select the same 25 columns, look up each column index by name and turn stored integers
 * back into booleans, with non-zero meaning true. getAll and findById query once and release their
 * statement at the end, while findConfig hands its statement to a Flowable that re-runs the query
 * whenever the Config table changes. Each blocking method first checks that it is not being called
 * from inside a suspending transaction.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ConfigDao by writing SQL against one table, Config, whose column order is fixed by
 * the strings below. The insert and update bind methods, the SELECT lists and the ConfigEntity
 * constructor calls all depend on that order. Adding, removing or reordering a column therefore
 * means changing every one of those places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // The database every statement and query in this class runs against. It is also the object whose
  // transactions the write methods begin and end.
  public final RoomDatabase __db;

  // Binds a ConfigEntity to the INSERT OR REPLACE statement. It is shared by the single-item and
  // list insert methods, so both use the same conflict rule.
  public final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  // Binds only the id of a ConfigEntity to the delete statement, so the entity's other fields have
  // no effect on which row is removed.
  public final EntityDeletionOrUpdateAdapter<ConfigEntity> __deletionAdapterOfConfigEntity;

  // Binds all 25 fields plus the id again for the WHERE clause of the update statement.
  public final EntityDeletionOrUpdateAdapter<ConfigEntity> __updateAdapterOfConfigEntity;

  // Holds the parameterless DELETE FROM Config statement. deleteAll acquires it for one call and
  // releases it afterwards, so it can be prepared once and reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all four statement holders up front against the given database, so no SQL text is
  // assembled when the DAO methods run. Nothing is executed here; the statements are compiled
  // lazily when first acquired.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter supplies the SQL through createQuery and fills its 25 placeholders
    // through bind, once for each entity inserted.
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a constraint is removed and the new row written
        // in its place. For example, inserting an entity with id 3 when row 3 already exists
        // overwrites that row instead of throwing.
        return "INSERT OR REPLACE INTO `Config` (`id`,`name`,`currency`,`accountingEnabled`,`pickUpsEnabled`,`messagesEnabled`,`requestsEnabled`,`eventsEnabled`,`mediaEnabled`,`agendaEnabled`,`attendanceEnabled`,`menuEnabled`,`regulationsEnabled`,`timetableEnabled`,`assessmentsEnabled`,`isRequestsRead`,`isEventsRead`,`isSicknesses`,`isFoodMenuRead`,`isMediaRead`,`isAgendaRead`,`isInvoicesRead`,`isScheduleRead`,`isAssessmentsRead`,`isCalendarRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 25 in the same order as the column list above. Index 1 is the id,
      // 2 and 3 are the text columns, 4 to 15 are the Enabled flags, and 16 to 25 are the
      // read-state flags.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // The int id is widened to long because SupportSQLiteStatement binds integers only as
        // long.
        stmt.bindLong(1, value.getId());
        // Text is bound as SQL NULL when the getter returns null, because bindString cannot take a
        // null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        // Each boolean is stored as an integer, 1 for true and 0 for false. The read methods turn
        // it back with != 0, so a stored 1 reads as true.
        final int _tmp;
        // Placeholder 4 belongs to the accountingEnabled column and takes the value of
        // getInvoicesEnabled.
        _tmp = value.getInvoicesEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPickUpsEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMessagesEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRequestsEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEventsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMediaEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAgendaEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAttendanceEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getMenuEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getRegulationsEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getTimetableEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getAssessmentsEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_11);
        final int _tmp_12;
        // Placeholders 16 to 25 take the isXxxNew getters in this order. The read methods feed the
        // matching columns back into the same constructor positions.
        _tmp_12 = value.isRequestsNew() ? 1 : 0;
        stmt.bindLong(16, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isEventsNew() ? 1 : 0;
        stmt.bindLong(17, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isSicknessesNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isFoodMenuNew() ? 1 : 0;
        stmt.bindLong(19, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isMediaNew() ? 1 : 0;
        stmt.bindLong(20, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isAgendaNew() ? 1 : 0;
        stmt.bindLong(21, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isInvoicesNew() ? 1 : 0;
        stmt.bindLong(22, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isScheduleNew() ? 1 : 0;
        stmt.bindLong(23, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isAssessmentsNew() ? 1 : 0;
        stmt.bindLong(24, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isCalendarNew() ? 1 : 0;
        stmt.bindLong(25, _tmp_21);
      }
    };
    // The delete adapter builds one statement keyed on id. handle binds the entity's id and runs
    // it, removing at most that one row.
    this.__deletionAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. A ConfigEntity with stale field values still deletes the
        // row with its id, and an id with no row deletes nothing without an error.
        return "DELETE FROM `Config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes every column of the row whose id matches the entity. It uses the
    // same 25-field binding order as the insert adapter, plus a 26th placeholder.
    this.__updateAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies if the update hits a constraint conflict. Because id is set to the
        // same value it is matched on, the row never changes its id through this statement.
        return "UPDATE OR REPLACE `Config` SET `id` = ?,`name` = ?,`currency` = ?,`accountingEnabled` = ?,`pickUpsEnabled` = ?,`messagesEnabled` = ?,`requestsEnabled` = ?,`eventsEnabled` = ?,`mediaEnabled` = ?,`agendaEnabled` = ?,`attendanceEnabled` = ?,`menuEnabled` = ?,`regulationsEnabled` = ?,`timetableEnabled` = ?,`assessmentsEnabled` = ?,`isRequestsRead` = ?,`isEventsRead` = ?,`isSicknesses` = ?,`isFoodMenuRead` = ?,`isMediaRead` = ?,`isAgendaRead` = ?,`isInvoicesRead` = ?,`isScheduleRead` = ?,`isAssessmentsRead` = ?,`isCalendarRead` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // Placeholders 1 to 25 are filled exactly as in the insert adapter's bind. Any change to
        // one bind method has to be copied into the other.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        final int _tmp;
        // As with inserts, the accountingEnabled column takes the value of getInvoicesEnabled.
        _tmp = value.getInvoicesEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPickUpsEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMessagesEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRequestsEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEventsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMediaEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAgendaEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAttendanceEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getMenuEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getRegulationsEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getTimetableEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getAssessmentsEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isRequestsNew() ? 1 : 0;
        stmt.bindLong(16, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isEventsNew() ? 1 : 0;
        stmt.bindLong(17, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isSicknessesNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isFoodMenuNew() ? 1 : 0;
        stmt.bindLong(19, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isMediaNew() ? 1 : 0;
        stmt.bindLong(20, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isAgendaNew() ? 1 : 0;
        stmt.bindLong(21, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isInvoicesNew() ? 1 : 0;
        stmt.bindLong(22, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isScheduleNew() ? 1 : 0;
        stmt.bindLong(23, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isAssessmentsNew() ? 1 : 0;
        stmt.bindLong(24, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isCalendarNew() ? 1 : 0;
        stmt.bindLong(25, _tmp_21);
        // The 26th placeholder is the WHERE id. For an entity with id 7, the statement sets id = 7
        // and every other column, WHERE id = 7, so only row 7 changes. If there is no row 7,
        // nothing is written.
        stmt.bindLong(26, value.getId());
      }
    };
    // A SharedSQLiteStatement lets the compiled statement be reused across calls, as long as
    // acquire and release are called in pairs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in Config is removed, including rows that
        // insertList or insertItems added.
        final String _query = "DELETE FROM Config";
        return _query;
      }
    };
  }

  // Inserts every entity in the list within one transaction, so either all rows are written or, if
  // one insert throws, none are.
  @Override
  public void insertItems(List<? extends ConfigEntity> items) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once for each element. An empty list runs nothing
      // and commits an empty transaction.
      __insertionAdapterOfConfigEntity.insert(items);
      // The transaction is marked successful only after every insert has returned. If an exception
      // skips this line, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether the inserts succeed
      // or fail, and the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Does the same as insertItems: the whole list is inserted in one transaction with the INSERT OR
  // REPLACE rule.
  @Override
  public void insertList(List<? extends ConfigEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals item's id, inside its own transaction.
  @Override
  public void delete(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. Its row count is not used here, so deleting a
      // missing row is silent.
      __deletionAdapterOfConfigEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as delete: removes the row with item's id in one transaction.
  @Override
  public void deleteItem(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single entity. A conflict on an existing row, such as the same id,
  // overwrites that row.
  @Override
  public void insert(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-entity insert uses the same adapter and bind order as the list version.
      __insertionAdapterOfConfigEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insert: one INSERT OR REPLACE in its own transaction.
  @Override
  public void insertItem(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with item's id. If no such row exists, nothing is inserted.
  @Override
  public void update(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 26 placeholders and runs the UPDATE once. Its affected-row count is not
      // passed back to the caller.
      __updateAdapterOfConfigEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as update: one UPDATE by id in its own transaction.
  @Override
  public void updateItem(ConfigEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConfigEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Config row in one transaction using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only in finally,
    // after endTransaction, so it is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The number of rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next deleteAll call reuse the same compiled statement
      // instead of preparing a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every Config row into a new list, in whatever order SQLite returns them. An empty table
  // yields an empty list, never null.
  @Override
  public List<ConfigEntity> getAll() {
    final String _sql = "SELECT `Config`.`id` AS `id`, `Config`.`name` AS `name`, `Config`.`currency` AS `currency`, `Config`.`accountingEnabled` AS `accountingEnabled`, `Config`.`pickUpsEnabled` AS `pickUpsEnabled`, `Config`.`messagesEnabled` AS `messagesEnabled`, `Config`.`requestsEnabled` AS `requestsEnabled`, `Config`.`eventsEnabled` AS `eventsEnabled`, `Config`.`mediaEnabled` AS `mediaEnabled`, `Config`.`agendaEnabled` AS `agendaEnabled`, `Config`.`attendanceEnabled` AS `attendanceEnabled`, `Config`.`menuEnabled` AS `menuEnabled`, `Config`.`regulationsEnabled` AS `regulationsEnabled`, `Config`.`timetableEnabled` AS `timetableEnabled`, `Config`.`assessmentsEnabled` AS `assessmentsEnabled`, `Config`.`isRequestsRead` AS `isRequestsRead`, `Config`.`isEventsRead` AS `isEventsRead`, `Config`.`isSicknesses` AS `isSicknesses`, `Config`.`isFoodMenuRead` AS `isFoodMenuRead`, `Config`.`isMediaRead` AS `isMediaRead`, `Config`.`isAgendaRead` AS `isAgendaRead`, `Config`.`isInvoicesRead` AS `isInvoicesRead`, `Config`.`isScheduleRead` AS `isScheduleRead`, `Config`.`isAssessmentsRead` AS `isAssessmentsRead`, `Config`.`isCalendarRead` AS `isCalendarRead` FROM Config";
    // The query has no placeholders, so it is acquired with 0 arguments. It is released in finally
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor must therefore be closed here, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by alias before the loop. A missing column throws here
      // rather than giving wrong values row by row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAccountingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "accountingEnabled");
      final int _cursorIndexOfPickUpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpsEnabled");
      final int _cursorIndexOfMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesEnabled");
      final int _cursorIndexOfRequestsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "requestsEnabled");
      final int _cursorIndexOfEventsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEnabled");
      final int _cursorIndexOfMediaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaEnabled");
      final int _cursorIndexOfAgendaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaEnabled");
      final int _cursorIndexOfAttendanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceEnabled");
      final int _cursorIndexOfMenuEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "menuEnabled");
      final int _cursorIndexOfRegulationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationsEnabled");
      final int _cursorIndexOfTimetableEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableEnabled");
      final int _cursorIndexOfAssessmentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentsEnabled");
      final int _cursorIndexOfIsRequestsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequestsRead");
      final int _cursorIndexOfIsEventsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventsRead");
      final int _cursorIndexOfIsSicknesses = CursorUtil.getColumnIndexOrThrow(_cursor, "isSicknesses");
      final int _cursorIndexOfIsFoodMenuRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoodMenuRead");
      final int _cursorIndexOfIsMediaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaRead");
      final int _cursorIndexOfIsAgendaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgendaRead");
      final int _cursorIndexOfIsInvoicesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvoicesRead");
      final int _cursorIndexOfIsScheduleRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRead");
      final int _cursorIndexOfIsAssessmentsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessmentsRead");
      final int _cursorIndexOfIsCalendarRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalendarRead");
      // The list is sized from the row count up front, so adding rows never grows it.
      final List<ConfigEntity> _result = new ArrayList<ConfigEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final ConfigEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // getString returns null for a NULL column, and that null is passed on to the entity
        // unchanged.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final boolean _tmpAccountingEnabled;
        final int _tmp;
        // Each flag is read as an integer and compared with 0. A stored 0 gives false, and 1 or
        // any other non-zero value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfAccountingEnabled);
        _tmpAccountingEnabled = _tmp != 0;
        final boolean _tmpPickUpsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPickUpsEnabled);
        _tmpPickUpsEnabled = _tmp_1 != 0;
        final boolean _tmpMessagesEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMessagesEnabled);
        _tmpMessagesEnabled = _tmp_2 != 0;
        final boolean _tmpRequestsEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRequestsEnabled);
        _tmpRequestsEnabled = _tmp_3 != 0;
        final boolean _tmpEventsEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEventsEnabled);
        _tmpEventsEnabled = _tmp_4 != 0;
        final boolean _tmpMediaEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMediaEnabled);
        _tmpMediaEnabled = _tmp_5 != 0;
        final boolean _tmpAgendaEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAgendaEnabled);
        _tmpAgendaEnabled = _tmp_6 != 0;
        final boolean _tmpAttendanceEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAttendanceEnabled);
        _tmpAttendanceEnabled = _tmp_7 != 0;
        final boolean _tmpMenuEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMenuEnabled);
        _tmpMenuEnabled = _tmp_8 != 0;
        final boolean _tmpRegulationsEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRegulationsEnabled);
        _tmpRegulationsEnabled = _tmp_9 != 0;
        final boolean _tmpTimetableEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTimetableEnabled);
        _tmpTimetableEnabled = _tmp_10 != 0;
        final boolean _tmpAssessmentsEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAssessmentsEnabled);
        _tmpAssessmentsEnabled = _tmp_11 != 0;
        final boolean _tmpIsRequestsRead;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsRequestsRead);
        _tmpIsRequestsRead = _tmp_12 != 0;
        final boolean _tmpIsEventsRead;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsEventsRead);
        _tmpIsEventsRead = _tmp_13 != 0;
        final boolean _tmpIsSicknesses;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSicknesses);
        _tmpIsSicknesses = _tmp_14 != 0;
        final boolean _tmpIsFoodMenuRead;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsFoodMenuRead);
        _tmpIsFoodMenuRead = _tmp_15 != 0;
        final boolean _tmpIsMediaRead;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsMediaRead);
        _tmpIsMediaRead = _tmp_16 != 0;
        final boolean _tmpIsAgendaRead;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsAgendaRead);
        _tmpIsAgendaRead = _tmp_17 != 0;
        final boolean _tmpIsInvoicesRead;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsInvoicesRead);
        _tmpIsInvoicesRead = _tmp_18 != 0;
        final boolean _tmpIsScheduleRead;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsScheduleRead);
        _tmpIsScheduleRead = _tmp_19 != 0;
        final boolean _tmpIsAssessmentsRead;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsAssessmentsRead);
        _tmpIsAssessmentsRead = _tmp_20 != 0;
        final boolean _tmpIsCalendarRead;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsCalendarRead);
        _tmpIsCalendarRead = _tmp_21 != 0;
        // Arguments are passed in the same order as the column list. The constructor's parameter
        // order must match it, since it is positional.
        _item = new ConfigEntity(_tmpId,_tmpName,_tmpCurrency,_tmpAccountingEnabled,_tmpPickUpsEnabled,_tmpMessagesEnabled,_tmpRequestsEnabled,_tmpEventsEnabled,_tmpMediaEnabled,_tmpAgendaEnabled,_tmpAttendanceEnabled,_tmpMenuEnabled,_tmpRegulationsEnabled,_tmpTimetableEnabled,_tmpAssessmentsEnabled,_tmpIsRequestsRead,_tmpIsEventsRead,_tmpIsSicknesses,_tmpIsFoodMenuRead,_tmpIsMediaRead,_tmpIsAgendaRead,_tmpIsInvoicesRead,_tmpIsScheduleRead,_tmpIsAssessmentsRead,_tmpIsCalendarRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when an exception
      // is thrown partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row with the given id and returns it, or null if no row matches.
  @Override
  public ConfigEntity findById(int id) {
    final String _sql = "SELECT `Config`.`id` AS `id`, `Config`.`name` AS `name`, `Config`.`currency` AS `currency`, `Config`.`accountingEnabled` AS `accountingEnabled`, `Config`.`pickUpsEnabled` AS `pickUpsEnabled`, `Config`.`messagesEnabled` AS `messagesEnabled`, `Config`.`requestsEnabled` AS `requestsEnabled`, `Config`.`eventsEnabled` AS `eventsEnabled`, `Config`.`mediaEnabled` AS `mediaEnabled`, `Config`.`agendaEnabled` AS `agendaEnabled`, `Config`.`attendanceEnabled` AS `attendanceEnabled`, `Config`.`menuEnabled` AS `menuEnabled`, `Config`.`regulationsEnabled` AS `regulationsEnabled`, `Config`.`timetableEnabled` AS `timetableEnabled`, `Config`.`assessmentsEnabled` AS `assessmentsEnabled`, `Config`.`isRequestsRead` AS `isRequestsRead`, `Config`.`isEventsRead` AS `isEventsRead`, `Config`.`isSicknesses` AS `isSicknesses`, `Config`.`isFoodMenuRead` AS `isFoodMenuRead`, `Config`.`isMediaRead` AS `isMediaRead`, `Config`.`isAgendaRead` AS `isAgendaRead`, `Config`.`isInvoicesRead` AS `isInvoicesRead`, `Config`.`isScheduleRead` AS `isScheduleRead`, `Config`.`isAssessmentsRead` AS `isAssessmentsRead`, `Config`.`isCalendarRead` AS `isCalendarRead` FROM Config WHERE id = ?";
    // One placeholder, for the id in WHERE id = ?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, so the id is bound to the first and only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAccountingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "accountingEnabled");
      final int _cursorIndexOfPickUpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpsEnabled");
      final int _cursorIndexOfMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesEnabled");
      final int _cursorIndexOfRequestsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "requestsEnabled");
      final int _cursorIndexOfEventsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEnabled");
      final int _cursorIndexOfMediaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaEnabled");
      final int _cursorIndexOfAgendaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaEnabled");
      final int _cursorIndexOfAttendanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceEnabled");
      final int _cursorIndexOfMenuEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "menuEnabled");
      final int _cursorIndexOfRegulationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationsEnabled");
      final int _cursorIndexOfTimetableEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableEnabled");
      final int _cursorIndexOfAssessmentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentsEnabled");
      final int _cursorIndexOfIsRequestsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequestsRead");
      final int _cursorIndexOfIsEventsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventsRead");
      final int _cursorIndexOfIsSicknesses = CursorUtil.getColumnIndexOrThrow(_cursor, "isSicknesses");
      final int _cursorIndexOfIsFoodMenuRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoodMenuRead");
      final int _cursorIndexOfIsMediaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaRead");
      final int _cursorIndexOfIsAgendaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgendaRead");
      final int _cursorIndexOfIsInvoicesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvoicesRead");
      final int _cursorIndexOfIsScheduleRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRead");
      final int _cursorIndexOfIsAssessmentsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessmentsRead");
      final int _cursorIndexOfIsCalendarRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalendarRead");
      final ConfigEntity _result;
      // Only the first row is read. When no row matches, moveToFirst returns false and the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final boolean _tmpAccountingEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccountingEnabled);
        _tmpAccountingEnabled = _tmp != 0;
        final boolean _tmpPickUpsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPickUpsEnabled);
        _tmpPickUpsEnabled = _tmp_1 != 0;
        final boolean _tmpMessagesEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMessagesEnabled);
        _tmpMessagesEnabled = _tmp_2 != 0;
        final boolean _tmpRequestsEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRequestsEnabled);
        _tmpRequestsEnabled = _tmp_3 != 0;
        final boolean _tmpEventsEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEventsEnabled);
        _tmpEventsEnabled = _tmp_4 != 0;
        final boolean _tmpMediaEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMediaEnabled);
        _tmpMediaEnabled = _tmp_5 != 0;
        final boolean _tmpAgendaEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAgendaEnabled);
        _tmpAgendaEnabled = _tmp_6 != 0;
        final boolean _tmpAttendanceEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAttendanceEnabled);
        _tmpAttendanceEnabled = _tmp_7 != 0;
        final boolean _tmpMenuEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMenuEnabled);
        _tmpMenuEnabled = _tmp_8 != 0;
        final boolean _tmpRegulationsEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRegulationsEnabled);
        _tmpRegulationsEnabled = _tmp_9 != 0;
        final boolean _tmpTimetableEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTimetableEnabled);
        _tmpTimetableEnabled = _tmp_10 != 0;
        final boolean _tmpAssessmentsEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAssessmentsEnabled);
        _tmpAssessmentsEnabled = _tmp_11 != 0;
        final boolean _tmpIsRequestsRead;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsRequestsRead);
        _tmpIsRequestsRead = _tmp_12 != 0;
        final boolean _tmpIsEventsRead;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsEventsRead);
        _tmpIsEventsRead = _tmp_13 != 0;
        final boolean _tmpIsSicknesses;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSicknesses);
        _tmpIsSicknesses = _tmp_14 != 0;
        final boolean _tmpIsFoodMenuRead;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsFoodMenuRead);
        _tmpIsFoodMenuRead = _tmp_15 != 0;
        final boolean _tmpIsMediaRead;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsMediaRead);
        _tmpIsMediaRead = _tmp_16 != 0;
        final boolean _tmpIsAgendaRead;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsAgendaRead);
        _tmpIsAgendaRead = _tmp_17 != 0;
        final boolean _tmpIsInvoicesRead;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsInvoicesRead);
        _tmpIsInvoicesRead = _tmp_18 != 0;
        final boolean _tmpIsScheduleRead;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsScheduleRead);
        _tmpIsScheduleRead = _tmp_19 != 0;
        final boolean _tmpIsAssessmentsRead;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsAssessmentsRead);
        _tmpIsAssessmentsRead = _tmp_20 != 0;
        final boolean _tmpIsCalendarRead;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsCalendarRead);
        _tmpIsCalendarRead = _tmp_21 != 0;
        _result = new ConfigEntity(_tmpId,_tmpName,_tmpCurrency,_tmpAccountingEnabled,_tmpPickUpsEnabled,_tmpMessagesEnabled,_tmpRequestsEnabled,_tmpEventsEnabled,_tmpMediaEnabled,_tmpAgendaEnabled,_tmpAttendanceEnabled,_tmpMenuEnabled,_tmpRegulationsEnabled,_tmpTimetableEnabled,_tmpAssessmentsEnabled,_tmpIsRequestsRead,_tmpIsEventsRead,_tmpIsSicknesses,_tmpIsFoodMenuRead,_tmpIsMediaRead,_tmpIsAgendaRead,_tmpIsInvoicesRead,_tmpIsScheduleRead,_tmpIsAssessmentsRead,_tmpIsCalendarRead);
      } else {
        // A null result tells the caller that no row had the requested id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after the cursor is closed returns it to RoomSQLiteQuery's reuse
      // pool.
      _statement.release();
    }
  }

  // Returns a Flowable that runs the query on subscription and again each time the Config table is
  // written through this database.
  @Override
  public Flowable<ConfigEntity> findConfig() {
    // LIMIT 1 makes the query return at most one row, even if the table holds several. With no
    // ORDER BY, which of several rows is returned is left to SQLite.
    final String _sql = "SELECT `Config`.`id` AS `id`, `Config`.`name` AS `name`, `Config`.`currency` AS `currency`, `Config`.`accountingEnabled` AS `accountingEnabled`, `Config`.`pickUpsEnabled` AS `pickUpsEnabled`, `Config`.`messagesEnabled` AS `messagesEnabled`, `Config`.`requestsEnabled` AS `requestsEnabled`, `Config`.`eventsEnabled` AS `eventsEnabled`, `Config`.`mediaEnabled` AS `mediaEnabled`, `Config`.`agendaEnabled` AS `agendaEnabled`, `Config`.`attendanceEnabled` AS `attendanceEnabled`, `Config`.`menuEnabled` AS `menuEnabled`, `Config`.`regulationsEnabled` AS `regulationsEnabled`, `Config`.`timetableEnabled` AS `timetableEnabled`, `Config`.`assessmentsEnabled` AS `assessmentsEnabled`, `Config`.`isRequestsRead` AS `isRequestsRead`, `Config`.`isEventsRead` AS `isEventsRead`, `Config`.`isSicknesses` AS `isSicknesses`, `Config`.`isFoodMenuRead` AS `isFoodMenuRead`, `Config`.`isMediaRead` AS `isMediaRead`, `Config`.`isAgendaRead` AS `isAgendaRead`, `Config`.`isInvoicesRead` AS `isInvoicesRead`, `Config`.`isScheduleRead` AS `isScheduleRead`, `Config`.`isAssessmentsRead` AS `isAssessmentsRead`, `Config`.`isCalendarRead` AS `isCalendarRead` FROM Config LIMIT 1";
    // The statement is acquired once and kept for the Flowable's lifetime, because the callable
    // below re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the tables watched for invalidation. Writes to Config through any
    // method of this class trigger a new call, and false means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Config"}, new Callable<ConfigEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ConfigEntity call() throws Exception {
        // Each run opens a fresh cursor on the shared statement, which has no arguments to rebind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfAccountingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "accountingEnabled");
          final int _cursorIndexOfPickUpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpsEnabled");
          final int _cursorIndexOfMessagesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesEnabled");
          final int _cursorIndexOfRequestsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "requestsEnabled");
          final int _cursorIndexOfEventsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEnabled");
          final int _cursorIndexOfMediaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaEnabled");
          final int _cursorIndexOfAgendaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaEnabled");
          final int _cursorIndexOfAttendanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceEnabled");
          final int _cursorIndexOfMenuEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "menuEnabled");
          final int _cursorIndexOfRegulationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationsEnabled");
          final int _cursorIndexOfTimetableEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableEnabled");
          final int _cursorIndexOfAssessmentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentsEnabled");
          final int _cursorIndexOfIsRequestsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequestsRead");
          final int _cursorIndexOfIsEventsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventsRead");
          final int _cursorIndexOfIsSicknesses = CursorUtil.getColumnIndexOrThrow(_cursor, "isSicknesses");
          final int _cursorIndexOfIsFoodMenuRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoodMenuRead");
          final int _cursorIndexOfIsMediaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaRead");
          final int _cursorIndexOfIsAgendaRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgendaRead");
          final int _cursorIndexOfIsInvoicesRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvoicesRead");
          final int _cursorIndexOfIsScheduleRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRead");
          final int _cursorIndexOfIsAssessmentsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssessmentsRead");
          final int _cursorIndexOfIsCalendarRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalendarRead");
          final ConfigEntity _result;
          // Only the first row is mapped; an empty table leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpAccountingEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccountingEnabled);
            _tmpAccountingEnabled = _tmp != 0;
            final boolean _tmpPickUpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPickUpsEnabled);
            _tmpPickUpsEnabled = _tmp_1 != 0;
            final boolean _tmpMessagesEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMessagesEnabled);
            _tmpMessagesEnabled = _tmp_2 != 0;
            final boolean _tmpRequestsEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequestsEnabled);
            _tmpRequestsEnabled = _tmp_3 != 0;
            final boolean _tmpEventsEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEventsEnabled);
            _tmpEventsEnabled = _tmp_4 != 0;
            final boolean _tmpMediaEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMediaEnabled);
            _tmpMediaEnabled = _tmp_5 != 0;
            final boolean _tmpAgendaEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAgendaEnabled);
            _tmpAgendaEnabled = _tmp_6 != 0;
            final boolean _tmpAttendanceEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAttendanceEnabled);
            _tmpAttendanceEnabled = _tmp_7 != 0;
            final boolean _tmpMenuEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMenuEnabled);
            _tmpMenuEnabled = _tmp_8 != 0;
            final boolean _tmpRegulationsEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRegulationsEnabled);
            _tmpRegulationsEnabled = _tmp_9 != 0;
            final boolean _tmpTimetableEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfTimetableEnabled);
            _tmpTimetableEnabled = _tmp_10 != 0;
            final boolean _tmpAssessmentsEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAssessmentsEnabled);
            _tmpAssessmentsEnabled = _tmp_11 != 0;
            final boolean _tmpIsRequestsRead;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsRequestsRead);
            _tmpIsRequestsRead = _tmp_12 != 0;
            final boolean _tmpIsEventsRead;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsEventsRead);
            _tmpIsEventsRead = _tmp_13 != 0;
            final boolean _tmpIsSicknesses;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSicknesses);
            _tmpIsSicknesses = _tmp_14 != 0;
            final boolean _tmpIsFoodMenuRead;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsFoodMenuRead);
            _tmpIsFoodMenuRead = _tmp_15 != 0;
            final boolean _tmpIsMediaRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsMediaRead);
            _tmpIsMediaRead = _tmp_16 != 0;
            final boolean _tmpIsAgendaRead;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsAgendaRead);
            _tmpIsAgendaRead = _tmp_17 != 0;
            final boolean _tmpIsInvoicesRead;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsInvoicesRead);
            _tmpIsInvoicesRead = _tmp_18 != 0;
            final boolean _tmpIsScheduleRead;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsScheduleRead);
            _tmpIsScheduleRead = _tmp_19 != 0;
            final boolean _tmpIsAssessmentsRead;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsAssessmentsRead);
            _tmpIsAssessmentsRead = _tmp_20 != 0;
            final boolean _tmpIsCalendarRead;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsCalendarRead);
            _tmpIsCalendarRead = _tmp_21 != 0;
            _result = new ConfigEntity(_tmpId,_tmpName,_tmpCurrency,_tmpAccountingEnabled,_tmpPickUpsEnabled,_tmpMessagesEnabled,_tmpRequestsEnabled,_tmpEventsEnabled,_tmpMediaEnabled,_tmpAgendaEnabled,_tmpAttendanceEnabled,_tmpMenuEnabled,_tmpRegulationsEnabled,_tmpTimetableEnabled,_tmpAssessmentsEnabled,_tmpIsRequestsRead,_tmpIsEventsRead,_tmpIsSicknesses,_tmpIsFoodMenuRead,_tmpIsMediaRead,_tmpIsAgendaRead,_tmpIsInvoicesRead,_tmpIsScheduleRead,_tmpIsAssessmentsRead,_tmpIsCalendarRead);
          } else {
            // The null result covers an empty Config table.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next change
          // notification.
          _cursor.close();
        }
      }
    });
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // An empty immutable list: this DAO reads and writes its columns only as plain integers and
    // strings.
    return java.util.Collections.emptyList();
  }
}
