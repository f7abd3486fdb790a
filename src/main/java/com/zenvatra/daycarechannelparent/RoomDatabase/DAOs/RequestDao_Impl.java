/*
 * Stores request rows in the SQLite table Request through Room, and converts them to and from
 * RequestEntity objects. The constructor builds four statement holders over the shared
 * RoomDatabase: an insert-or-replace adapter, a delete-by-key adapter, an update adapter and a
 * delete-all statement. Each write method opens a transaction, hands the entity or list to one of
 * these holders, and commits only if that call returns without throwing. Each read method selects
 * all sixteen columns, looks the columns up by name and rebuilds every row into a RequestEntity.
 * One Converters instance turns dates into longs and back, and booleans are stored as 1 or 0.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDao_Impl implements RequestDao {
  // The database that every statement runs against and whose transactions wrap each write; it is
  // set once in the constructor.
  public final RoomDatabase __db;

  // Room's insertion adapter acquires its shared statement around each insert call and releases it
  // afterward, so the bound values of one call do not leak into the next.
  public final EntityInsertionAdapter<RequestEntity> __insertionAdapterOfRequestEntity;

  // Matches only on requestId, so any other field of the entity passed to it has no effect on
  // which row is removed.
  public final EntityDeletionOrUpdateAdapter<RequestEntity> __deletionAdapterOfRequestEntity;

  // Rewrites all sixteen columns of the row found by requestId; used by both update methods.
  public final EntityDeletionOrUpdateAdapter<RequestEntity> __updateAdapterOfRequestEntity;

  // Takes no arguments and empties the whole table, so one compiled statement can serve every
  // call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by both bind methods and all three readers, so dates are written and read back through
  // the same conversion.
  public final Converters __converters = new Converters();

  // Only builds the statement holders; no SQL is compiled or run until a method first acquires one
  // of them.
  public RequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestEntity = new EntityInsertionAdapter<RequestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a uniqueness constraint, such as an existing
        // key, replaces the stored row instead of failing the insert. The sixteen placeholders
        // follow the column order, and bind fills them by position, so adding or reordering a
        // column means changing both.
        return "INSERT OR REPLACE INTO `Request` (`requestId`,`requestItem`,`childId`,`gender`,`childName`,`childLink`,`dueDate`,`comments`,`lastReminder`,`completionDate`,`isCompleted`,`requestItemLink`,`deleted`,`requestItemDeleted`,`modifyDate`,`isPublic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestEntity value) {
        // requestId and childId come from primitive getters and are always bound as numbers; the
        // reference-typed fields below are bound as SQL NULL when absent.
        stmt.bindLong(1, value.getRequestId());
        if (value.getRequestItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestItem());
        }
        stmt.bindLong(3, value.getChildId());
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getChildName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChildName());
        }
        if (value.getChildLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChildLink());
        }
        final Long _tmp;
        // The Date passes through the converter first, and a null result becomes SQL NULL rather
        // than a number, so the readers' isNull checks can restore a missing date as null.
        _tmp = __converters.dateToTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComments());
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getLastReminder());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as 1 or 0; the readers map any non-zero value back to true.
        _tmp_3 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (value.getRequestItemLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestItemLink());
        }
        final int _tmp_4;
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRequestItemDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isPublic() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
      }
    };
    this.__deletionAdapterOfRequestEntity = new EntityDeletionOrUpdateAdapter<RequestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Request` WHERE `requestId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestEntity value) {
        // Only the key is bound, so two entities with the same requestId but different other
        // fields delete the same row.
        stmt.bindLong(1, value.getRequestId());
      }
    };
    this.__updateAdapterOfRequestEntity = new EntityDeletionOrUpdateAdapter<RequestEntity>(__db) {
      @Override
      public String createQuery() {
        // requestId is both set and matched: position 1 writes it and position 17 picks the row.
        // Because both positions take the same getter, the key never changes. If no row has that
        // key, nothing is written and no row is added.
        return "UPDATE OR REPLACE `Request` SET `requestId` = ?,`requestItem` = ?,`childId` = ?,`gender` = ?,`childName` = ?,`childLink` = ?,`dueDate` = ?,`comments` = ?,`lastReminder` = ?,`completionDate` = ?,`isCompleted` = ?,`requestItemLink` = ?,`deleted` = ?,`requestItemDeleted` = ?,`modifyDate` = ?,`isPublic` = ? WHERE `requestId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestEntity value) {
        // Positions 1 to 16 are bound exactly as in the insert adapter, so updated rows keep the
        // same encoding as inserted ones.
        stmt.bindLong(1, value.getRequestId());
        if (value.getRequestItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestItem());
        }
        stmt.bindLong(3, value.getChildId());
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getChildName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChildName());
        }
        if (value.getChildLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChildLink());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComments());
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getLastReminder());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (value.getRequestItemLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestItemLink());
        }
        final int _tmp_4;
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRequestItemDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isPublic() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        // For example, an entity with requestId 7 binds 7 here, so only the row whose requestId is
        // 7 is rewritten.
        stmt.bindLong(17, value.getRequestId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Request";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard against running this blocking call from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw; otherwise endTransaction rolls the delete back
      // and the table keeps its rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RequestEntity findById(String id) {
    // Each column is aliased to its own name so the name lookups below find it; the single
    // placeholder takes the id.
    final String _sql = "SELECT `Request`.`requestId` AS `requestId`, `Request`.`requestItem` AS `requestItem`, `Request`.`childId` AS `childId`, `Request`.`gender` AS `gender`, `Request`.`childName` AS `childName`, `Request`.`childLink` AS `childLink`, `Request`.`dueDate` AS `dueDate`, `Request`.`comments` AS `comments`, `Request`.`lastReminder` AS `lastReminder`, `Request`.`completionDate` AS `completionDate`, `Request`.`isCompleted` AS `isCompleted`, `Request`.`requestItemLink` AS `requestItemLink`, `Request`.`deleted` AS `deleted`, `Request`.`requestItemDeleted` AS `requestItemDeleted`, `Request`.`modifyDate` AS `modifyDate`, `Request`.`isPublic` AS `isPublic` FROM Request WHERE requestId = ?";
    // Takes a pooled query object sized for one argument; the release in finally returns it to the
    // pool for later queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and requestId = NULL is never true in SQL, so the query then finds
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by alias once, before any row is read; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfRequestItem = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItem");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "childName");
      final int _cursorIndexOfChildLink = CursorUtil.getColumnIndexOrThrow(_cursor, "childLink");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLastReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminder");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfRequestItemLink = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemLink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfRequestItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemDeleted");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final RequestEntity _result;
      // Only the first row is read. If several rows matched, the rest are ignored, and an empty
      // result yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        final String _tmpRequestItem;
        _tmpRequestItem = _cursor.getString(_cursorIndexOfRequestItem);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpGender;
        // getString passes a NULL column through as null, so text fields need no isNull check.
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpChildName;
        _tmpChildName = _cursor.getString(_cursorIndexOfChildName);
        final String _tmpChildLink;
        _tmpChildLink = _cursor.getString(_cursorIndexOfChildLink);
        final Long _tmp;
        // getLong cannot report NULL, so isNull is checked first; this keeps an absent date as
        // null instead of turning it into a number before the converter sees it.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Date _tmpDueDate;
        _tmpDueDate = __converters.fromTimestamp(_tmp);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastReminder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastReminder);
        }
        final Date _tmpLastReminder;
        _tmpLastReminder = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        _tmpCompletionDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpIsCompleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
        // Any non-zero integer counts as true, so a stored 2 would also read as true; this covers
        // the 1 or 0 written by the adapters.
        _tmpIsCompleted = _tmp_3 != 0;
        final String _tmpRequestItemLink;
        _tmpRequestItemLink = _cursor.getString(_cursorIndexOfRequestItemLink);
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        final boolean _tmpRequestItemDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRequestItemDeleted);
        _tmpRequestItemDeleted = _tmp_5 != 0;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpIsPublic;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_7 != 0;
        // The constructor arguments follow the same sixteen-column order as the insert statement.
        _result = new RequestEntity(_tmpRequestId,_tmpRequestItem,_tmpChildId,_tmpGender,_tmpChildName,_tmpChildLink,_tmpDueDate,_tmpComments,_tmpLastReminder,_tmpCompletionDate,_tmpIsCompleted,_tmpRequestItemLink,_tmpDeleted,_tmpRequestItemDeleted,_tmpModifyDate,_tmpIsPublic);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even if
      // building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<RequestEntity>> getAll() {
    final String _sql = "SELECT `Request`.`requestId` AS `requestId`, `Request`.`requestItem` AS `requestItem`, `Request`.`childId` AS `childId`, `Request`.`gender` AS `gender`, `Request`.`childName` AS `childName`, `Request`.`childLink` AS `childLink`, `Request`.`dueDate` AS `dueDate`, `Request`.`comments` AS `comments`, `Request`.`lastReminder` AS `lastReminder`, `Request`.`completionDate` AS `completionDate`, `Request`.`isCompleted` AS `isCompleted`, `Request`.`requestItemLink` AS `requestItemLink`, `Request`.`deleted` AS `deleted`, `Request`.`requestItemDeleted` AS `requestItemDeleted`, `Request`.`modifyDate` AS `modifyDate`, `Request`.`isPublic` AS `isPublic` FROM Request";
    // Acquired once for the life of the Flowable rather than once per query, because the callable
    // below reruns the same statement for every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room watches for invalidation, so any write through this class
    // re-triggers the query. The false flag means each rerun is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Request"}, new Callable<List<RequestEntity>>() {
      @Override
      public List<RequestEntity> call() throws Exception {
        // The statement is not released here, since the next emission reuses it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfRequestItem = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItem");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "childName");
          final int _cursorIndexOfChildLink = CursorUtil.getColumnIndexOrThrow(_cursor, "childLink");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLastReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminder");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfRequestItemLink = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemLink");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfRequestItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemDeleted");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<RequestEntity> _result = new ArrayList<RequestEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once in the order SQLite
          // returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final RequestEntity _item;
            final int _tmpRequestId;
            _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
            final String _tmpRequestItem;
            _tmpRequestItem = _cursor.getString(_cursorIndexOfRequestItem);
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpChildName;
            _tmpChildName = _cursor.getString(_cursorIndexOfChildName);
            final String _tmpChildLink;
            _tmpChildLink = _cursor.getString(_cursorIndexOfChildLink);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Date _tmpDueDate;
            _tmpDueDate = __converters.fromTimestamp(_tmp);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastReminder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastReminder);
            }
            final Date _tmpLastReminder;
            _tmpLastReminder = __converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final Date _tmpCompletionDate;
            _tmpCompletionDate = __converters.fromTimestamp(_tmp_2);
            final boolean _tmpIsCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp_3 != 0;
            final String _tmpRequestItemLink;
            _tmpRequestItemLink = _cursor.getString(_cursorIndexOfRequestItemLink);
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            final boolean _tmpRequestItemDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRequestItemDeleted);
            _tmpRequestItemDeleted = _tmp_5 != 0;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            final Date _tmpModifyDate;
            _tmpModifyDate = __converters.fromTimestamp(_tmp_6);
            final boolean _tmpIsPublic;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_7 != 0;
            _item = new RequestEntity(_tmpRequestId,_tmpRequestItem,_tmpChildId,_tmpGender,_tmpChildName,_tmpChildLink,_tmpDueDate,_tmpComments,_tmpLastReminder,_tmpCompletionDate,_tmpIsCompleted,_tmpRequestItemLink,_tmpDeleted,_tmpRequestItemDeleted,_tmpModifyDate,_tmpIsPublic);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for later emissions.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when the garbage collector finalizes this
        // callable, because every emission reuses it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<RequestEntity> getAllList() {
    final String _sql = "SELECT `Request`.`requestId` AS `requestId`, `Request`.`requestItem` AS `requestItem`, `Request`.`childId` AS `childId`, `Request`.`gender` AS `gender`, `Request`.`childName` AS `childName`, `Request`.`childLink` AS `childLink`, `Request`.`dueDate` AS `dueDate`, `Request`.`comments` AS `comments`, `Request`.`lastReminder` AS `lastReminder`, `Request`.`completionDate` AS `completionDate`, `Request`.`isCompleted` AS `isCompleted`, `Request`.`requestItemLink` AS `requestItemLink`, `Request`.`deleted` AS `deleted`, `Request`.`requestItemDeleted` AS `requestItemDeleted`, `Request`.`modifyDate` AS `modifyDate`, `Request`.`isPublic` AS `isPublic` FROM Request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfRequestItem = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItem");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "childName");
      final int _cursorIndexOfChildLink = CursorUtil.getColumnIndexOrThrow(_cursor, "childLink");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLastReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminder");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfRequestItemLink = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemLink");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfRequestItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "requestItemDeleted");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final List<RequestEntity> _result = new ArrayList<RequestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RequestEntity _item;
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        final String _tmpRequestItem;
        _tmpRequestItem = _cursor.getString(_cursorIndexOfRequestItem);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpChildName;
        _tmpChildName = _cursor.getString(_cursorIndexOfChildName);
        final String _tmpChildLink;
        _tmpChildLink = _cursor.getString(_cursorIndexOfChildLink);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Date _tmpDueDate;
        _tmpDueDate = __converters.fromTimestamp(_tmp);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastReminder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastReminder);
        }
        final Date _tmpLastReminder;
        _tmpLastReminder = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        _tmpCompletionDate = __converters.fromTimestamp(_tmp_2);
        final boolean _tmpIsCompleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_3 != 0;
        final String _tmpRequestItemLink;
        _tmpRequestItemLink = _cursor.getString(_cursorIndexOfRequestItemLink);
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        final boolean _tmpRequestItemDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRequestItemDeleted);
        _tmpRequestItemDeleted = _tmp_5 != 0;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_6);
        final boolean _tmpIsPublic;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_7 != 0;
        _item = new RequestEntity(_tmpRequestId,_tmpRequestItem,_tmpChildId,_tmpGender,_tmpChildName,_tmpChildLink,_tmpDueDate,_tmpComments,_tmpLastReminder,_tmpCompletionDate,_tmpIsCompleted,_tmpRequestItemLink,_tmpDeleted,_tmpRequestItemDeleted,_tmpModifyDate,_tmpIsPublic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends RequestEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one statement once per entity in list order, so a later
      // duplicate key in the same list overwrites an earlier one.
      __insertionAdapterOfRequestEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends RequestEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which this method ignores.
      __deletionAdapterOfRequestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRequestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRequestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(RequestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRequestEntity.handle(item);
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
