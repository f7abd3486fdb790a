/*
 * Reads and writes rows of the SQLite table MessageTemplate through Room, turning each row into a
 * MessageTemplateEntity and back. The constructor prepares three per-entity statements, all keyed
 * by parentMessageItemId: insert-or-replace, delete and update-or-replace. It also prepares one
 * shared delete-all statement. Each write method runs its statement inside its own transaction, so
 * a failure rolls back the whole call. Booleans are stored as 0/1 integers and nullable strings as
 * NULL; reads reverse both. getAll returns a Flowable that re-runs its query whenever Room reports
 * a change to MessageTemplate, while findById and getAllList query once on the calling thread.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageTemplateDao_Impl implements MessageTemplateDao {
  // The database every adapter and query is bound to; all transactions and cursors go through it.
  public final RoomDatabase __db;

  // Because its SQL is INSERT OR REPLACE, inserting an entity whose parentMessageItemId already
  // exists overwrites that row instead of failing.
  public final EntityInsertionAdapter<MessageTemplateEntity> __insertionAdapterOfMessageTemplateEntity;

  // Deletes by parentMessageItemId alone, so the other fields of the passed entity do not affect
  // which row goes.
  public final EntityDeletionOrUpdateAdapter<MessageTemplateEntity> __deletionAdapterOfMessageTemplateEntity;

  // Rewrites every column of the row matching the entity's parentMessageItemId; if no row matches,
  // nothing is written and no row is added.
  public final EntityDeletionOrUpdateAdapter<MessageTemplateEntity> __updateAdapterOfMessageTemplateEntity;

  // Compiled once and reused, so each acquire must be paired with a release, as deleteAll does.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageTemplateEntity = new EntityInsertionAdapter<MessageTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used in bind below; reordering one
        // without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `MessageTemplate` (`parentMessageItemId`,`text`,`allowComments`,`deleted`,`validBefore`,`validAfter`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageTemplateEntity value) {
        stmt.bindLong(1, value.getParentMessageItemId());
        // A null text is bound as SQL NULL, and findById and the list queries read it back as
        // null.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        _tmp = value.getAllowComments() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The validity bounds are stored as the strings the entity holds, unparsed, so any format
        // checks happen outside this class.
        if (value.getValidBefore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidBefore());
        }
        if (value.getValidAfter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidAfter());
        }
      }
    };
    this.__deletionAdapterOfMessageTemplateEntity = new EntityDeletionOrUpdateAdapter<MessageTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is matched, e.g. deleting an entity with id 5 and any text removes
        // the row with id 5.
        return "DELETE FROM `MessageTemplate` WHERE `parentMessageItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageTemplateEntity value) {
        stmt.bindLong(1, value.getParentMessageItemId());
      }
    };
    this.__updateAdapterOfMessageTemplateEntity = new EntityDeletionOrUpdateAdapter<MessageTemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key, bound separately from the SET value of the
        // same column in bind.
        return "UPDATE OR REPLACE `MessageTemplate` SET `parentMessageItemId` = ?,`text` = ?,`allowComments` = ?,`deleted` = ?,`validBefore` = ?,`validAfter` = ? WHERE `parentMessageItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageTemplateEntity value) {
        stmt.bindLong(1, value.getParentMessageItemId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        _tmp = value.getAllowComments() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getValidBefore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidBefore());
        }
        if (value.getValidAfter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidAfter());
        }
        // The key is bound again for the WHERE clause with the same value as index 1, so an update
        // rewrites a row in place and cannot move it to another id.
        stmt.bindLong(7, value.getParentMessageItemId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM MessageTemplate";
        return _query;
      }
    };
  }

  @Override
  public void insertList(List<? extends MessageTemplateEntity> messageTemplateEntities) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction: if one row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written. An empty list writes
      // nothing.
      __insertionAdapterOfMessageTemplateEntity.insert(messageTemplateEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MessageTemplateEntity messageTemplateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row affects no rows and raises no error.
      __deletionAdapterOfMessageTemplateEntity.handle(messageTemplateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MessageTemplateEntity messageTemplateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing row with the same parentMessageItemId is replaced, per the adapter's INSERT OR
      // REPLACE.
      __insertionAdapterOfMessageTemplateEntity.insert(messageTemplateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MessageTemplateEntity messageTemplateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row keyed by the entity's parentMessageItemId changes; a missing row is left
      // missing rather than inserted.
      __updateAdapterOfMessageTemplateEntity.handle(messageTemplateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MessageTemplateEntity findById(int id) {
    final String _sql = "SELECT `MessageTemplate`.`parentMessageItemId` AS `parentMessageItemId`, `MessageTemplate`.`text` AS `text`, `MessageTemplate`.`allowComments` AS `allowComments`, `MessageTemplate`.`deleted` AS `deleted`, `MessageTemplate`.`validBefore` AS `validBefore`, `MessageTemplate`.`validAfter` AS `validAfter` FROM MessageTemplate WHERE parentMessageItemId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup uses an alias from the SELECT above and throws if that alias is missing, so
      // renaming a column needs both changed together.
      final int _cursorIndexOfParentMessageItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfValidBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "validBefore");
      final int _cursorIndexOfValidAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "validAfter");
      final MessageTemplateEntity _result;
      // Only the first row is read; when no row has the id, e.g. findById(42) on an empty table,
      // the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpParentMessageItemId;
        _tmpParentMessageItemId = _cursor.getInt(_cursorIndexOfParentMessageItemId);
        final String _tmpText;
        // getString gives null for a NULL column, matching how the adapters store a null text.
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpAllowComments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowComments);
        // Any nonzero stored value maps to true, e.g. 1 or 2 gives true and only 0 gives false.
        _tmpAllowComments = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final String _tmpValidBefore;
        // The validity strings come back exactly as stored, with NULL read as null.
        _tmpValidBefore = _cursor.getString(_cursorIndexOfValidBefore);
        final String _tmpValidAfter;
        _tmpValidAfter = _cursor.getString(_cursorIndexOfValidAfter);
        _result = new MessageTemplateEntity(_tmpParentMessageItemId,_tmpText,_tmpAllowComments,_tmpDeleted,_tmpValidBefore,_tmpValidAfter);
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
  public Flowable<List<MessageTemplateEntity>> getAll() {
    final String _sql = "SELECT `MessageTemplate`.`parentMessageItemId` AS `parentMessageItemId`, `MessageTemplate`.`text` AS `text`, `MessageTemplate`.`allowComments` AS `allowComments`, `MessageTemplate`.`deleted` AS `deleted`, `MessageTemplate`.`validBefore` AS `validBefore`, `MessageTemplate`.`validAfter` AS `validAfter` FROM MessageTemplate";
    // This query is acquired once and kept for the Flowable's lifetime, since every re-run of call
    // uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing MessageTemplate as the observed table makes the Flowable emit a fresh list after
    // each change Room records for that table.
    return RxRoom.createFlowable(__db, false, new String[]{"MessageTemplate"}, new Callable<List<MessageTemplateEntity>>() {
      @Override
      public void finalize() {
        // The pooled statement is released only when this Callable is finalized, not when a
        // subscriber cancels.
        _statement.release();
      }

      @Override
      public List<MessageTemplateEntity> call() throws Exception {
        // Each emission opens a new cursor on the same statement and closes it in the finally
        // block, but leaves the statement itself unreleased for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessageItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfValidBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "validBefore");
          final int _cursorIndexOfValidAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "validAfter");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<MessageTemplateEntity> _result = new ArrayList<MessageTemplateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageTemplateEntity _item;
            final int _tmpParentMessageItemId;
            _tmpParentMessageItemId = _cursor.getInt(_cursorIndexOfParentMessageItemId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpAllowComments;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowComments);
            _tmpAllowComments = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final String _tmpValidBefore;
            _tmpValidBefore = _cursor.getString(_cursorIndexOfValidBefore);
            final String _tmpValidAfter;
            _tmpValidAfter = _cursor.getString(_cursorIndexOfValidAfter);
            // Row fields are passed to the entity constructor in the same order as the SELECT
            // columns.
            _item = new MessageTemplateEntity(_tmpParentMessageItemId,_tmpText,_tmpAllowComments,_tmpDeleted,_tmpValidBefore,_tmpValidAfter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<MessageTemplateEntity> getAllList() {
    final String _sql = "SELECT `MessageTemplate`.`parentMessageItemId` AS `parentMessageItemId`, `MessageTemplate`.`text` AS `text`, `MessageTemplate`.`allowComments` AS `allowComments`, `MessageTemplate`.`deleted` AS `deleted`, `MessageTemplate`.`validBefore` AS `validBefore`, `MessageTemplate`.`validAfter` AS `validAfter` FROM MessageTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentMessageItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAllowComments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowComments");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfValidBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "validBefore");
      final int _cursorIndexOfValidAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "validAfter");
      // As in getAll, no rows give an empty list rather than null.
      final List<MessageTemplateEntity> _result = new ArrayList<MessageTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageTemplateEntity _item;
        final int _tmpParentMessageItemId;
        _tmpParentMessageItemId = _cursor.getInt(_cursorIndexOfParentMessageItemId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpAllowComments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowComments);
        _tmpAllowComments = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final String _tmpValidBefore;
        _tmpValidBefore = _cursor.getString(_cursorIndexOfValidBefore);
        final String _tmpValidAfter;
        _tmpValidAfter = _cursor.getString(_cursorIndexOfValidAfter);
        _item = new MessageTemplateEntity(_tmpParentMessageItemId,_tmpText,_tmpAllowComments,_tmpDeleted,_tmpValidBefore,_tmpValidAfter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because, unlike in getAll, no later re-run needs it.
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends MessageTemplateEntity> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same code path as insertList: one transaction for the whole list, with insert-or-replace
      // per row.
      __insertionAdapterOfMessageTemplateEntity.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(MessageTemplateEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete: removes the row with the entity's parentMessageItemId inside a
      // transaction.
      __deletionAdapterOfMessageTemplateEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(MessageTemplateEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert, so a duplicate id replaces the existing row.
      __insertionAdapterOfMessageTemplateEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(MessageTemplateEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update; the key column is used both as the SET value and in the WHERE clause.
      __updateAdapterOfMessageTemplateEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // No converter classes are listed, so the database has none to supply for this accessor.
    return java.util.Collections.emptyList();
  }
}
