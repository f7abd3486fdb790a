/*
 * Reads and writes the MessageChild table through Room. The constructor builds an insert adapter,
 * a delete adapter and an update adapter, and two shared statements, and the write methods reuse
 * them on every call. Each write first checks that it is not inside a suspending transaction. It
 * then opens a transaction and runs its statement, marking success before endTransaction runs in a
 * finally block, so an exception rolls the write back. Reads map cursor rows back to
 * MessageChildEntity, and getUnreadCount returns a Flowable that queries again whenever the
 * MessageChild table changes.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageChildDao_Impl implements MessageChildDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this class runs
   * against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MessageChildEntity> __insertionAdapterOfMessageChildEntity;

  /**
   * One Converters instance is shared by the binders and the row mappers, so a Date is turned into
   * a timestamp and back the same way on write and read.
   */
  public final Converters __converters = new Converters();

  /**
   * Matches rows on the three key columns childDeviceTextMessageId, childId and classId; an entity
   * whose key matches no row deletes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<MessageChildEntity> __deletionAdapterOfMessageChildEntity;

  public final EntityDeletionOrUpdateAdapter<MessageChildEntity> __updateAdapterOfMessageChildEntity;

  /**
   * Shared statements are compiled once and handed out by acquire; each caller must release its
   * statement so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageChildDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageChildEntity = new EntityInsertionAdapter<MessageChildEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an entity whose key already exists overwrites the old
        // row instead of failing, so every insert method also works as an upsert.
        return "INSERT OR REPLACE INTO `MessageChild` (`childDeviceTextMessageId`,`textMessageId`,`childId`,`classId`,`isRead`,`childMessageModifyDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageChildEntity value) {
        stmt.bindLong(1, value.getChildDeviceTextMessageId());
        stmt.bindLong(2, value.getTextMessageId());
        stmt.bindLong(3, value.getChildId());
        stmt.bindLong(4, value.getClassId());
        final int _tmp;
        // SQLite has no boolean type, so isRead is stored as 1 or 0; the readers treat any nonzero
        // value as true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null from the converter is bound as SQL NULL, because bindLong cannot take a null
        // Long.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getChildMessageModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMessageChildEntity = new EntityDeletionOrUpdateAdapter<MessageChildEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageChild` WHERE `childDeviceTextMessageId` = ? AND `childId` = ? AND `classId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageChildEntity value) {
        // The bind order must follow the placeholder order in the WHERE clause above: id, then
        // childId, then classId.
        stmt.bindLong(1, value.getChildDeviceTextMessageId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getClassId());
      }
    };
    this.__updateAdapterOfMessageChildEntity = new EntityDeletionOrUpdateAdapter<MessageChildEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 carry the new values and 7 to 9 carry the match key, all taken from the
        // same entity. The key columns are therefore rewritten with the values they are matched
        // on, and a row never moves to a new key. OR REPLACE removes any row that conflicts
        // instead of aborting.
        return "UPDATE OR REPLACE `MessageChild` SET `childDeviceTextMessageId` = ?,`textMessageId` = ?,`childId` = ?,`classId` = ?,`isRead` = ?,`childMessageModifyDate` = ? WHERE `childDeviceTextMessageId` = ? AND `childId` = ? AND `classId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageChildEntity value) {
        stmt.bindLong(1, value.getChildDeviceTextMessageId());
        stmt.bindLong(2, value.getTextMessageId());
        stmt.bindLong(3, value.getChildId());
        stmt.bindLong(4, value.getClassId());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(value.getChildMessageModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The WHERE key comes from the same object as the SET values, so an entity with key (5, 2,
        // 3) only ever updates the row (5, 2, 3).
        stmt.bindLong(7, value.getChildDeviceTextMessageId());
        stmt.bindLong(8, value.getChildId());
        stmt.bindLong(9, value.getClassId());
      }
    };
    this.__preparedStmtOfUpdateUnreadMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row that carries this textMessageId as read, whatever its childId or
        // classId.
        final String _query = "UPDATE MessageChild set isRead = 1 where textMessageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageChild";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MessageChildEntity items) {
    __db.assertNotSuspendingTransaction();
    // The adapter writes inside this transaction, which commits only if setTransactionSuccessful
    // ran before endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageChildEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final MessageChildEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageChildEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends MessageChildEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one row fails none are kept; an empty
      // list writes nothing and commits.
      __insertionAdapterOfMessageChildEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends MessageChildEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageChildEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnreadMessage(final int messageId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins, and the statement is released in the
    // finally block even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // The count of rows changed is ignored, so an id that matches no row completes without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadMessage.release(_stmt);
    }
  }

  @Override
  public void delete(final MessageChildEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but that count is dropped, so deleting a
      // missing row passes silently.
      __deletionAdapterOfMessageChildEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final MessageChildEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageChildEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessageChildEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, a missing row is not an error here; nothing is inserted when no key matches.
      __updateAdapterOfMessageChildEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final MessageChildEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageChildEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears every row in one statement, and any subscriber to getUnreadCount then gets a fresh
    // count of 0.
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

  @Override
  public MessageChildEntity findById(final int messageChildId) {
    // Filters only on childDeviceTextMessageId and not on childId or classId. If several rows
    // share the id, the first row the cursor yields is returned.
    final String _sql = "SELECT `MessageChild`.`childDeviceTextMessageId` AS `childDeviceTextMessageId`, `MessageChild`.`textMessageId` AS `textMessageId`, `MessageChild`.`childId` AS `childId`, `MessageChild`.`classId` AS `classId`, `MessageChild`.`isRead` AS `isRead`, `MessageChild`.`childMessageModifyDate` AS `childMessageModifyDate` FROM MessageChild WHERE childDeviceTextMessageId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageChildId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading rows; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfChildDeviceTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "childDeviceTextMessageId");
      final int _cursorIndexOfTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfChildMessageModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childMessageModifyDate");
      final MessageChildEntity _result;
      // With no matching row the cursor is empty and the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpChildDeviceTextMessageId;
        _tmpChildDeviceTextMessageId = _cursor.getInt(_cursorIndexOfChildDeviceTextMessageId);
        final int _tmpTextMessageId;
        _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final Date _tmpChildMessageModifyDate;
        final Long _tmpDate;
        // The NULL check comes before getLong, so a stored NULL reaches the converter as null
        // instead of as a number.
        if (_cursor.isNull(_cursorIndexOfChildMessageModifyDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfChildMessageModifyDate);
        }
        _tmpChildMessageModifyDate = __converters.fromTimestamp(_tmpDate);
        _result = new MessageChildEntity(_tmpChildDeviceTextMessageId,_tmpTextMessageId,_tmpChildId,_tmpClassId,_tmpIsRead,_tmpChildMessageModifyDate);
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
  public List<MessageChildEntity> getAll() {
    final String _sql = "SELECT `MessageChild`.`childDeviceTextMessageId` AS `childDeviceTextMessageId`, `MessageChild`.`textMessageId` AS `textMessageId`, `MessageChild`.`childId` AS `childId`, `MessageChild`.`classId` AS `classId`, `MessageChild`.`isRead` AS `isRead`, `MessageChild`.`childMessageModifyDate` AS `childMessageModifyDate` FROM MessageChild";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildDeviceTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "childDeviceTextMessageId");
      final int _cursorIndexOfTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfChildMessageModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childMessageModifyDate");
      // Presizing the list to the cursor count avoids growing it while rows are added.
      final List<MessageChildEntity> _result = new ArrayList<MessageChildEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageChildEntity _item;
        final int _tmpChildDeviceTextMessageId;
        _tmpChildDeviceTextMessageId = _cursor.getInt(_cursorIndexOfChildDeviceTextMessageId);
        final int _tmpTextMessageId;
        _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final Date _tmpChildMessageModifyDate;
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfChildMessageModifyDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfChildMessageModifyDate);
        }
        _tmpChildMessageModifyDate = __converters.fromTimestamp(_tmpDate);
        _item = new MessageChildEntity(_tmpChildDeviceTextMessageId,_tmpTextMessageId,_tmpChildId,_tmpClassId,_tmpIsRead,_tmpChildMessageModifyDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getUnreadCount() {
    // COUNT always yields exactly one row, so a table with no unread rows gives 0 and not an empty
    // result.
    final String _sql = "SELECT COUNT(childDeviceTextMessageId) FROM MessageChild WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs call again each time the MessageChild table is invalidated by a write. The one
    // statement is kept for the Flowable's whole lifetime, which is why it is not released after
    // each query.
    return RxRoom.createFlowable(__db, false, new String[]{"MessageChild"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT never returns NULL, but the column is still checked before getInt, and a null
            // would pass through as the emitted value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is finalized, not when
      // a subscriber cancels.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getUnreadCountSingle() {
    final String _sql = "SELECT COUNT(childDeviceTextMessageId) FROM MessageChild WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is the blocking, one-off form of getUnreadCount and must be called off the main thread
    // like the other queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // No NULL check is made here, and an empty cursor falls back to 0, so the caller always
        // gets a plain int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
