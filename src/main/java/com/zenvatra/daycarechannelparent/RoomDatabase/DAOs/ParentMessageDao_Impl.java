/*
 * Saves, changes, deletes and reads ParentMessage rows in a Room SQLite database as
 * ParentMessageEntity objects. The constructor builds reusable insert, delete and update adapters
 * and two shared delete statements, all tied to one RoomDatabase. Each write method wraps a single
 * adapter or statement call in its own transaction, so a failure rolls back everything that call
 * did. Entities are written as nine bound columns: booleans become 1 or 0, and the message date
 * goes through Converters. Reads map each column back the same way. getAll returns a Flowable that
 * runs its query again whenever the ParentMessage table changes, while findById runs once on the
 * calling thread.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method follows the same order: assert, begin, run, mark successful, end.
 * endTransaction commits only if setTransactionSuccessful was reached, so an exception from the
 * adapter leaves the table as it was before the call.
 */
public final class ParentMessageDao_Impl implements ParentMessageDao {
    /**
     * The adapters and shared statements below are all bound to this database, and every query and
     * transaction runs against it.
     */
    public final RoomDatabase __db;

    /**
     * Used by insert, insertItem, insertItems and insertList, so all four use the same
     * replace-on-conflict rule.
     */
    public final EntityInsertionAdapter<ParentMessageEntity> __insertionAdapterOfParentMessageEntity;

    /**
     * A single Converters instance handles dates in both directions: dateToTimestamp when binding
     * for insert and update, and fromTimestamp when reading for getAll and findById.
     */
    public final Converters __converters = new Converters();

    /**
     * Used by both delete and deleteItem.
     */
    public final EntityDeletionOrUpdateAdapter<ParentMessageEntity> __deletionAdapterOfParentMessageEntity;

    /**
     * Used by both update and updateItem.
     */
    public final EntityDeletionOrUpdateAdapter<ParentMessageEntity> __updateAdapterOfParentMessageEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteLocalMessages;

    public ParentMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds an entity to the nine placeholders in column order. Any change to the column list
        // must keep createQuery and bind in step, position by position.
        this.__insertionAdapterOfParentMessageEntity = new EntityInsertionAdapter<ParentMessageEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that would break a uniqueness
                // constraint before inserting. Inserting an entity whose id is already stored
                // therefore overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `ParentMessage` (`parentMessageId`,`conversationId`,`contactId`,`parentMessageItemId`,`comments`,`text`,`isRead`,`messageDate`,`parentMessageItemDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentMessageEntity value) {
                stmt.bindLong(1, value.getParentMessageId());
                stmt.bindLong(2, value.getConversationId());
                stmt.bindLong(3, value.getContactId());
                stmt.bindLong(4, value.getParentMessageItemId());
                // bindString is never given null. A missing comment or text is stored as SQL NULL,
                // and the read path turns it back into a null String.
                if (value.getComments() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComments());
                }
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                final int _tmp;
                // The flag is stored as an integer. The read path treats any nonzero value as
                // true, so a stored 1 reads back as true and 0 as false.
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final Long _tmp_1;
                // If the converter yields null, the column is bound to NULL rather than a number,
                // so the read path can tell a missing date apart from a timestamp.
                _tmp_1 = __converters.dateToTimestamp(value.getMessageDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getParentMessageItemDeleted() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
            }
        };
        // Only parentMessageId is bound, so a row is deleted when its id matches, whatever its
        // other fields hold. If no row matches, nothing is deleted and no error is raised.
        this.__deletionAdapterOfParentMessageEntity = new EntityDeletionOrUpdateAdapter<ParentMessageEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ParentMessage` WHERE `parentMessageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentMessageEntity value) {
                stmt.bindLong(1, value.getParentMessageId());
            }
        };
        this.__updateAdapterOfParentMessageEntity = new EntityDeletionOrUpdateAdapter<ParentMessageEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint on
                // another row, SQLite removes that other row instead of aborting the update.
                return "UPDATE OR REPLACE `ParentMessage` SET `parentMessageId` = ?,`conversationId` = ?,`contactId` = ?,`parentMessageItemId` = ?,`comments` = ?,`text` = ?,`isRead` = ?,`messageDate` = ?,`parentMessageItemDeleted` = ? WHERE `parentMessageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentMessageEntity value) {
                stmt.bindLong(1, value.getParentMessageId());
                stmt.bindLong(2, value.getConversationId());
                stmt.bindLong(3, value.getContactId());
                stmt.bindLong(4, value.getParentMessageItemId());
                if (value.getComments() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComments());
                }
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                final int _tmp;
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final Long _tmp_1;
                _tmp_1 = __converters.dateToTimestamp(value.getMessageDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getParentMessageItemDeleted() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                // The tenth placeholder is the WHERE id. Because it is taken from the same entity
                // as the first, the matching row keeps its id and only its other columns change.
                stmt.bindLong(10, value.getParentMessageId());
            }
        };
        // A SharedSQLiteStatement keeps one compiled statement for reuse. Callers must acquire it
        // and release it after each use, as deleteAll does.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ParentMessage";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteLocalMessages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only rows with a negative id. Given ids -3, -1, 0 and 5, the rows -3 and
                // -1 are deleted and rows 0 and 5 stay.
                final String _query = "DELETE FROM ParentMessage WHERE parentMessageId < 0";
                return _query;
            }
        };
    }

    @Override
    public void insertItems(List<? extends ParentMessageEntity> list) {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each list element is bound and executed in turn inside one transaction. If any row
            // fails, the whole list is rolled back. An empty list commits without changing
            // anything.
            __insertionAdapterOfParentMessageEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, but that count is dropped here. A
            // missing row simply affects none.
            __deletionAdapterOfParentMessageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfParentMessageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Clears every row in a single statement. Any active getAll Flowable is notified once
            // the transaction commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Same path as insertItem: one row, replaced if it conflicts.
     */
    @Override
    public void insert(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfParentMessageEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfParentMessageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfParentMessageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLocalMessages() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalMessages.acquire();
        __db.beginTransaction();
        try {
            // Deletes only rows whose id is below zero, as the shared statement defines. Rows with
            // id zero or higher are untouched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLocalMessages.release(_stmt);
        }
    }

    @Override
    public Flowable<List<ParentMessageEntity>> getAll() {
        // Every column is aliased to its own name, so the cursor lookups by name below find them.
        // The query has no WHERE or ORDER BY, so row order is whatever SQLite returns.
        final String _sql = "SELECT `ParentMessage`.`parentMessageId` AS `parentMessageId`, `ParentMessage`.`conversationId` AS `conversationId`, `ParentMessage`.`contactId` AS `contactId`, `ParentMessage`.`parentMessageItemId` AS `parentMessageItemId`, `ParentMessage`.`comments` AS `comments`, `ParentMessage`.`text` AS `text`, `ParentMessage`.`isRead` AS `isRead`, `ParentMessage`.`messageDate` AS `messageDate`, `ParentMessage`.`parentMessageItemDeleted` AS `parentMessageItemDeleted` FROM ParentMessage";
        // Zero bind arguments, since the query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the Callable on subscription and again each time the listed ParentMessage
        // table is invalidated by a write. The false argument means the read is not wrapped in a
        // transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"ParentMessage"}, new Callable<List<ParentMessageEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ParentMessageEntity> call() throws Exception {
                // The cursor is not copied and no cancellation signal is given. Rows are read
                // straight from the live cursor, which is closed in the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop. getColumnIndexOrThrow
                    // throws if a named column is missing from the result.
                    final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                    final int _cursorIndexOfParentMessageItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemId");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
                    final int _cursorIndexOfParentMessageItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemDeleted");
                    // The list is sized to the row count up front. An empty table yields an empty
                    // list, not null.
                    final List<ParentMessageEntity> _result = new ArrayList<ParentMessageEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ParentMessageEntity _item;
                        final int _tmpParentMessageId;
                        _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                        final int _tmpConversationId;
                        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                        final int _tmpContactId;
                        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                        final int _tmpParentMessageItemId;
                        _tmpParentMessageItemId = _cursor.getInt(_cursorIndexOfParentMessageItemId);
                        final String _tmpComments;
                        _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        // Any nonzero integer counts as true, which matches the 1/0 written by the
                        // insert and update adapters.
                        _tmpIsRead = _tmp != 0;
                        final Date _tmpMessageDate;
                        final Long _tmp_1;
                        // NULL is checked first so a missing date becomes a null Long, rather than
                        // being read as a number and mistaken for a real timestamp.
                        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfMessageDate);
                        }
                        _tmpMessageDate = __converters.fromTimestamp(_tmp_1);
                        final boolean _tmpParentMessageItemDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentMessageItemDeleted);
                        _tmpParentMessageItemDeleted = _tmp_2 != 0;
                        // Values go to the constructor in the same order the columns are bound on
                        // insert.
                        _item = new ParentMessageEntity(_tmpParentMessageId,_tmpConversationId,_tmpContactId,_tmpParentMessageItemId,_tmpComments,_tmpText,_tmpIsRead,_tmpMessageDate,_tmpParentMessageItemDeleted);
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
    public ParentMessageEntity findById(int id) {
        final String _sql = "SELECT `ParentMessage`.`parentMessageId` AS `parentMessageId`, `ParentMessage`.`conversationId` AS `conversationId`, `ParentMessage`.`contactId` AS `contactId`, `ParentMessage`.`parentMessageItemId` AS `parentMessageItemId`, `ParentMessage`.`comments` AS `comments`, `ParentMessage`.`text` AS `text`, `ParentMessage`.`isRead` AS `isRead`, `ParentMessage`.`messageDate` AS `messageDate`, `ParentMessage`.`parentMessageItemDeleted` AS `parentMessageItemDeleted` FROM ParentMessage WHERE parentMessageId = ?";
        // One bind argument, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, so the id fills the single placeholder in the WHERE clause.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread, unlike getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfParentMessageItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemId");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
            final int _cursorIndexOfParentMessageItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageItemDeleted");
            final ParentMessageEntity _result;
            // Only the first row is read. If no row matches the id, the method returns null
            // instead of throwing.
            if(_cursor.moveToFirst()) {
                final int _tmpParentMessageId;
                _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
                final int _tmpConversationId;
                _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                final int _tmpContactId;
                _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                final int _tmpParentMessageItemId;
                _tmpParentMessageItemId = _cursor.getInt(_cursorIndexOfParentMessageItemId);
                final String _tmpComments;
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp != 0;
                final Date _tmpMessageDate;
                final Long _tmp_1;
                // The same NULL handling as getAll, so a row saved without a date comes back with
                // a null Date.
                if (_cursor.isNull(_cursorIndexOfMessageDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfMessageDate);
                }
                _tmpMessageDate = __converters.fromTimestamp(_tmp_1);
                final boolean _tmpParentMessageItemDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfParentMessageItemDeleted);
                _tmpParentMessageItemDeleted = _tmp_2 != 0;
                _result = new ParentMessageEntity(_tmpParentMessageId,_tmpConversationId,_tmpContactId,_tmpParentMessageItemId,_tmpComments,_tmpText,_tmpIsRead,_tmpMessageDate,_tmpParentMessageItemDeleted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released only after the cursor is closed, so the pooled query is
            // not reused while its result is still open.
            _statement.release();
        }
    }

    @Override
    public void insertList(List<? extends ParentMessageEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfParentMessageEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertItem(ParentMessageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfParentMessageEntity.insert(entity);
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
