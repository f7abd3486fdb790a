/*
 * Stores and reads DailyForm rows in a SQLite table through Room. Each write method runs one call
 * on a prepared adapter inside its own transaction, and each read method maps cursor rows back
 * into DailyFormEntity objects. The four statement holders built in the constructor are kept for
 * the life of the DAO. The shared Converters instance turns the three Date fields into nullable
 * Long columns and back. getAll returns a Flowable that re-runs its query whenever Room reports a
 * change to the DailyForm table, while findById and getAllList run once on the calling thread.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DailyFormDao_Impl implements DailyFormDao {
  /**
   * Database handle that every method checks and opens its transactions on. The adapters below are
   * built against the same handle, so their statements take part in those transactions.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose dailyFormId already exists overwrites
   * that row instead of failing on the key.
   */
  public final EntityInsertionAdapter<DailyFormEntity> __insertionAdapterOfDailyFormEntity;

  /**
   * One Converters instance serves both the binding paths and the cursor-reading paths, so a Date
   * is written and read back through the same conversion pair.
   */
  public final Converters __converters = new Converters();

  /**
   * Matches on dailyFormId alone. Every other field of the entity passed in is ignored when
   * choosing the row to delete.
   */
  public final EntityDeletionOrUpdateAdapter<DailyFormEntity> __deletionAdapterOfDailyFormEntity;

  /**
   * Holds the full-row update. Its bind fills the seven SET values and then the key for the WHERE
   * clause.
   */
  public final EntityDeletionOrUpdateAdapter<DailyFormEntity> __updateAdapterOfDailyFormEntity;

  /**
   * Shared statement that clears the whole table. It is acquired and released around each
   * deleteAll call, not rebuilt every time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyFormEntity = new EntityInsertionAdapter<DailyFormEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyForm` (`dailyFormId`,`usersBody`,`agendaHTML`,`creationDate`,`usersBodyModifyDate`,`agendaHTMLModifyDate`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyFormEntity value) {
        // Position 1 is the primitive id, so it needs no null check. Positions 2 to 7 follow the
        // column order in the INSERT text, and the two must be changed together.
        stmt.bindLong(1, value.getDailyFormId());
        // A missing string is stored as SQL NULL, not as an empty string, so reads give back null
        // for it.
        if (value.getUsersBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsersBody());
        }
        if (value.getAgendaHTML() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgendaHTML());
        }

        final Long _tmp;
        // The Date is converted to a nullable Long first. A null result becomes SQL NULL, which
        // the read paths later turn back into null.
        _tmp = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getUsersBodyModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }

        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getAgendaHTMLModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }

        final int _tmp_3;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__deletionAdapterOfDailyFormEntity = new EntityDeletionOrUpdateAdapter<DailyFormEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DailyForm` WHERE `dailyFormId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyFormEntity value) {
        stmt.bindLong(1, value.getDailyFormId());
      }
    };
    this.__updateAdapterOfDailyFormEntity = new EntityDeletionOrUpdateAdapter<DailyFormEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven SET values followed by the WHERE key. OR REPLACE means a
        // constraint clash during the update removes the clashing row instead of aborting the
        // statement.
        return "UPDATE OR REPLACE `DailyForm` SET `dailyFormId` = ?,`usersBody` = ?,`agendaHTML` = ?,`creationDate` = ?,`usersBodyModifyDate` = ?,`agendaHTMLModifyDate` = ?,`deleted` = ? WHERE `dailyFormId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyFormEntity value) {
        stmt.bindLong(1, value.getDailyFormId());
        if (value.getUsersBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsersBody());
        }
        if (value.getAgendaHTML() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgendaHTML());
        }

        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getUsersBodyModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }

        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getAgendaHTMLModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }

        final int _tmp_3;
        _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // The WHERE key comes from the same getter as the SET key. This method therefore cannot
        // change a row's id, and an id with no matching row updates nothing and inserts nothing.
        stmt.bindLong(8, value.getDailyFormId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailyForm";
        return _query;
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped, so endTransaction in the finally
   * block rolls the insert back.
   */
  @Override
  public void insertItem(final DailyFormEntity dailyFormEntity) {
    // Room's guard that throws if this blocking call is made from inside a suspending transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyFormEntity.insert(dailyFormEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes into a single transaction, so either every row is written or none is. With
   * INSERT OR REPLACE, two entries with id 5 leave one row holding the second entry's values. An
   * empty list commits with no change.
   */
  @Override
  public void insertList(final List<? extends DailyFormEntity> dailyFormEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyFormEntity.insert(dailyFormEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting an entity whose id is not in the table removes nothing and raises no error. The
   * affected-row count from handle is not used.
   */
  @Override
  public void deleteItem(final DailyFormEntity dailyFormEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the DELETE and runs it inside the transaction opened
      // just above.
      __deletionAdapterOfDailyFormEntity.handle(dailyFormEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every stored column of the row with the entity's values, nulls included. An absent
   * field in the entity therefore clears the stored value.
   */
  @Override
  public void updateItem(final DailyFormEntity dailyFormEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyFormEntity.handle(dailyFormEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in a single statement within one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back to the shared holder even when the delete throws.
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
   * Behaves exactly like insertItem, including the replace-on-conflict rule.
   */
  @Override
  public void insert(final DailyFormEntity dailyFormEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyFormEntity.insert(dailyFormEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves exactly like insertList: one transaction for the whole list.
   */
  @Override
  public void insertItems(final List<? extends DailyFormEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyFormEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves exactly like deleteItem, matching on dailyFormId only.
   */
  @Override
  public void delete(final DailyFormEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyFormEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves exactly like updateItem, with the same fixed-key rule.
   */
  @Override
  public void update(final DailyFormEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyFormEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row with the given id, or null when no row matches. Only the first cursor row is
   * read.
   */
  @Override
  public DailyFormEntity findById(final int dailyFormId) {
    final String _sql = "SELECT `DailyForm`.`dailyFormId` AS `dailyFormId`, `DailyForm`.`usersBody` AS `usersBody`, `DailyForm`.`agendaHTML` AS `agendaHTML`, `DailyForm`.`creationDate` AS `creationDate`, `DailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `DailyForm`.`agendaHTMLModifyDate` AS `agendaHTMLModifyDate`, `DailyForm`.`deleted` AS `deleted` FROM DailyForm WHERE dailyFormId = ?";
    // The pooled query is sized for one argument. The id is bound at position 1, and the statement
    // goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dailyFormId);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and null means no cancellation signal. The cursor
    // is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by their aliased names, and the lookup throws if one is absent.
      // Reading does not depend on the order of columns in the SELECT.
      final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
      final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
      final int _cursorIndexOfAgendaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTML");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
      final int _cursorIndexOfAgendaHTMLModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTMLModifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final DailyFormEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpDailyFormId;
        _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
        final String _tmpUsersBody;
        _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
        final String _tmpAgendaHTML;
        _tmpAgendaHTML = _cursor.getString(_cursorIndexOfAgendaHTML);
        final Long _tmpCreationDate;
        // The null check must come first because getLong on a NULL column reads as 0. Without it,
        // an absent date would come back as a Date built from 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmp;
        _tmp = __converters.fromTimestamp(_tmpCreationDate);
        final Long _tmpUsersBodyModifyDate;
        if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
          _tmpUsersBodyModifyDate = null;
        } else {
          _tmpUsersBodyModifyDate = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
        }
        final Date _tmp_1;
        _tmp_1 = __converters.fromTimestamp(_tmpUsersBodyModifyDate);
        final Long _tmpAgendaHTMLModifyDate;
        if (_cursor.isNull(_cursorIndexOfAgendaHTMLModifyDate)) {
          _tmpAgendaHTMLModifyDate = null;
        } else {
          _tmpAgendaHTMLModifyDate = _cursor.getLong(_cursorIndexOfAgendaHTMLModifyDate);
        }
        final Date _tmp_2;
        _tmp_2 = __converters.fromTimestamp(_tmpAgendaHTMLModifyDate);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any non-zero stored value reads as true, not only 1.
        _tmpDeleted = _tmp_3 != 0;
        // The arguments follow the constructor's order: id, the two strings, creation date, the
        // two modify dates, then the deleted flag.
        _result = new DailyFormEntity(_tmpDailyFormId,_tmpUsersBody,_tmpAgendaHTML,_tmp,_tmp_1,_tmp_2,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The Flowable emits the full table when subscribed and again each time Room marks the DailyForm
   * table invalidated. Every emission is a freshly built list.
   */
  @Override
  public Flowable<List<DailyFormEntity>> getAll() {
    final String _sql = "SELECT `DailyForm`.`dailyFormId` AS `dailyFormId`, `DailyForm`.`usersBody` AS `usersBody`, `DailyForm`.`agendaHTML` AS `agendaHTML`, `DailyForm`.`creationDate` AS `creationDate`, `DailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `DailyForm`.`agendaHTMLModifyDate` AS `agendaHTMLModifyDate`, `DailyForm`.`deleted` AS `deleted` FROM DailyForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. The array names the only table whose
    // changes trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"DailyForm"}, new Callable<List<DailyFormEntity>>() {
      @Override
      public void finalize() {
        // The one query statement is reused for every re-run of call, so it is released only here
        // and not after each query.
        _statement.release();
      }

      @Override
      public List<DailyFormEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
          final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
          final int _cursorIndexOfAgendaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTML");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
          final int _cursorIndexOfAgendaHTMLModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTMLModifyDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized to the cursor's row count, so an empty table yields an empty list,
          // not null.
          final List<DailyFormEntity> _result = new ArrayList<DailyFormEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyFormEntity _item;
            final int _tmpDailyFormId;
            _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
            final String _tmpUsersBody;
            _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
            final String _tmpAgendaHTML;
            _tmpAgendaHTML = _cursor.getString(_cursorIndexOfAgendaHTML);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmp;
            _tmp = __converters.fromTimestamp(_tmpCreationDate);
            final Long _tmpUsersBodyModifyDate;
            if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
              _tmpUsersBodyModifyDate = null;
            } else {
              _tmpUsersBodyModifyDate = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
            }
            final Date _tmp_1;
            _tmp_1 = __converters.fromTimestamp(_tmpUsersBodyModifyDate);
            final Long _tmpAgendaHTMLModifyDate;
            if (_cursor.isNull(_cursorIndexOfAgendaHTMLModifyDate)) {
              _tmpAgendaHTMLModifyDate = null;
            } else {
              _tmpAgendaHTMLModifyDate = _cursor.getLong(_cursorIndexOfAgendaHTMLModifyDate);
            }
            final Date _tmp_2;
            _tmp_2 = __converters.fromTimestamp(_tmpAgendaHTMLModifyDate);
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _item = new DailyFormEntity(_tmpDailyFormId,_tmpUsersBody,_tmpAgendaHTML,_tmp,_tmp_1,_tmp_2,_tmpDeleted);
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
   * A one-time, blocking snapshot of every row, in the order SQLite returns them, since the query
   * has no ORDER BY. An empty table gives an empty list.
   */
  @Override
  public List<DailyFormEntity> getAllList() {
    final String _sql = "SELECT `DailyForm`.`dailyFormId` AS `dailyFormId`, `DailyForm`.`usersBody` AS `usersBody`, `DailyForm`.`agendaHTML` AS `agendaHTML`, `DailyForm`.`creationDate` AS `creationDate`, `DailyForm`.`usersBodyModifyDate` AS `usersBodyModifyDate`, `DailyForm`.`agendaHTMLModifyDate` AS `agendaHTMLModifyDate`, `DailyForm`.`deleted` AS `deleted` FROM DailyForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDailyFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFormId");
      final int _cursorIndexOfUsersBody = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBody");
      final int _cursorIndexOfAgendaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTML");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfUsersBodyModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usersBodyModifyDate");
      final int _cursorIndexOfAgendaHTMLModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaHTMLModifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Rows are mapped exactly as in getAll. A change to the column handling has to be made in
      // findById, getAll and this method alike.
      final List<DailyFormEntity> _result = new ArrayList<DailyFormEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyFormEntity _item;
        final int _tmpDailyFormId;
        _tmpDailyFormId = _cursor.getInt(_cursorIndexOfDailyFormId);
        final String _tmpUsersBody;
        _tmpUsersBody = _cursor.getString(_cursorIndexOfUsersBody);
        final String _tmpAgendaHTML;
        _tmpAgendaHTML = _cursor.getString(_cursorIndexOfAgendaHTML);
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmp;
        _tmp = __converters.fromTimestamp(_tmpCreationDate);
        final Long _tmpUsersBodyModifyDate;
        if (_cursor.isNull(_cursorIndexOfUsersBodyModifyDate)) {
          _tmpUsersBodyModifyDate = null;
        } else {
          _tmpUsersBodyModifyDate = _cursor.getLong(_cursorIndexOfUsersBodyModifyDate);
        }
        final Date _tmp_1;
        _tmp_1 = __converters.fromTimestamp(_tmpUsersBodyModifyDate);
        final Long _tmpAgendaHTMLModifyDate;
        if (_cursor.isNull(_cursorIndexOfAgendaHTMLModifyDate)) {
          _tmpAgendaHTMLModifyDate = null;
        } else {
          _tmpAgendaHTMLModifyDate = _cursor.getLong(_cursorIndexOfAgendaHTMLModifyDate);
        }
        final Date _tmp_2;
        _tmp_2 = __converters.fromTimestamp(_tmpAgendaHTMLModifyDate);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _item = new DailyFormEntity(_tmpDailyFormId,_tmpUsersBody,_tmpAgendaHTML,_tmp,_tmp_1,_tmp_2,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
