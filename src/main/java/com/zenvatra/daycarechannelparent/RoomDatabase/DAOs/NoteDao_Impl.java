/*
 * Stores NoteEntity objects as rows of the SQLite table Note through Room and reads them back. It
 * offers single and batch upserts, delete and update keyed on evaluationCommentId, a clear-all, a
 * lookup by id, and all rows either as a list or as an Rx stream. Writes go through adapters built
 * once in the constructor, each binding one entity's fields into a positional statement. Reads
 * bind their arguments into a RoomSQLiteQuery, walk the cursor and rebuild entities column by
 * column. Dates pass through one shared Converters instance as nullable longs, and booleans are
 * stored as 1 or 0, so the write and read sides must convert in matching ways. Every write runs in
 * its own transaction, and each method except getAll asserts it is not inside a suspending
 * transaction before touching the database.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // and the shared clear statement are tied to it when they are built.
  public final RoomDatabase __db;

  // Reusable INSERT OR REPLACE writer shared by insert, insertItem, insertItems and insertList; a
  // single entity and a whole list go through the same bind method.
  public final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  // One converter instance shared by both bind methods and all three read paths, so dates are
  // turned into stored longs and back by the same object.
  public final Converters __converters = new Converters();

  // Deletes by evaluationCommentId alone; every other field of the passed entity is ignored.
  public final EntityDeletionOrUpdateAdapter<NoteEntity> __deletionAdapterOfNoteEntity;

  // Rewrites all 21 columns of the row whose evaluationCommentId equals the passed entity's.
  public final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  // Statement used by deleteAll, compiled once and reused across calls through acquire and
  // release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the clear statement once. Each adapter pairs its SQL text
  // with a bind method that fills the ? placeholders by position, so the column list in the SQL
  // and the order of the bind calls must stay in step.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text, and bind is called once for each entity written.
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: position 1 is
        // evaluationCommentId and position 21 is childId. OR REPLACE means a row that clashes on a
        // uniqueness constraint is removed and replaced by the new values, so a write does not
        // fail on a conflict.
        return "INSERT OR REPLACE INTO `Note` (`evaluationCommentId`,`text`,`commentDate`,`childEvaluationCommentDeleted`,`childEvaluationCreationDate`,`childEvaluationModifyDate`,`isPublicChildEvaluationComment`,`localKeyChildEvaluationComment`,`name`,`visibleToAdmin`,`visibleToParent`,`visibleToTeacher`,`editableByAdmin`,`editableByParent`,`editableByTeacher`,`evaluationCommentDeleted`,`evaluationCommentCreationDate`,`evaluationCommentModifyDate`,`localKeyEvaluationComment`,`evaluationCommentPeriodName`,`childId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        // The id here and childId at position 21 are bound with no null check, unlike the string
        // and date columns that follow.
        stmt.bindLong(1, value.getEvaluationCommentId());
        // Nullable strings go through bindNull so that a missing value is stored as SQL NULL
        // rather than as text.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final Long _tmp;
        // A date is stored as the Long that dateToTimestamp returns. A null result becomes SQL
        // NULL at position 3, so the read side sees isNull and passes null back to fromTimestamp.
        _tmp = __converters.dateToTimestamp(value.getCommentDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers: true binds 1 and false binds 0. The read paths turn
        // them back with != 0.
        _tmp_1 = value.getChildEvaluationCommentDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getChildEvaluationCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getChildEvaluationModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isPublicChildEvaluationComment() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getLocalKeyChildEvaluationComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalKeyChildEvaluationComment());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        final int _tmp_5;
        _tmp_5 = value.getVisibleToAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getVisibleToParent() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getVisibleToTeacher() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getEditableByAdmin() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEditableByParent() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getEditableByTeacher() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getEvaluationCommentDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final Long _tmp_12;
        _tmp_12 = __converters.dateToTimestamp(value.getEvaluationCommentCreationDate());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_12);
        }
        final Long _tmp_13;
        _tmp_13 = __converters.dateToTimestamp(value.getEvaluationCommentModifyDate());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_13);
        }
        if (value.getLocalKeyEvaluationComment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalKeyEvaluationComment());
        }
        if (value.getEvaluationCommentPeriodName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEvaluationCommentPeriodName());
        }
        // Last placeholder of the insert. A column added to the SQL above also needs a bind call
        // at its new position, or the placeholder count and the bound values no longer match.
        stmt.bindLong(21, value.getChildId());
      }
    };
    this.__deletionAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting an entity removes whatever row holds its
        // evaluationCommentId, even if the stored fields differ from the passed object.
        return "DELETE FROM `Note` WHERE `evaluationCommentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        stmt.bindLong(1, value.getEvaluationCommentId());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 21 set the columns in the same order as the insert, and position 22 in
        // the WHERE clause picks the row. OR REPLACE resolves a uniqueness conflict caused by the
        // new values by removing the other row. If no row has the id, nothing changes and no row
        // is added.
        return "UPDATE OR REPLACE `Note` SET `evaluationCommentId` = ?,`text` = ?,`commentDate` = ?,`childEvaluationCommentDeleted` = ?,`childEvaluationCreationDate` = ?,`childEvaluationModifyDate` = ?,`isPublicChildEvaluationComment` = ?,`localKeyChildEvaluationComment` = ?,`name` = ?,`visibleToAdmin` = ?,`visibleToParent` = ?,`visibleToTeacher` = ?,`editableByAdmin` = ?,`editableByParent` = ?,`editableByTeacher` = ?,`evaluationCommentDeleted` = ?,`evaluationCommentCreationDate` = ?,`evaluationCommentModifyDate` = ?,`localKeyEvaluationComment` = ?,`evaluationCommentPeriodName` = ?,`childId` = ? WHERE `evaluationCommentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        // Positions 1 to 21 repeat the insert binding exactly; when a column changes, both bind
        // methods need the same edit.
        stmt.bindLong(1, value.getEvaluationCommentId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCommentDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getChildEvaluationCommentDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getChildEvaluationCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getChildEvaluationModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isPublicChildEvaluationComment() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getLocalKeyChildEvaluationComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalKeyChildEvaluationComment());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        final int _tmp_5;
        _tmp_5 = value.getVisibleToAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getVisibleToParent() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getVisibleToTeacher() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getEditableByAdmin() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEditableByParent() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getEditableByTeacher() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getEvaluationCommentDeleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final Long _tmp_12;
        _tmp_12 = __converters.dateToTimestamp(value.getEvaluationCommentCreationDate());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_12);
        }
        final Long _tmp_13;
        _tmp_13 = __converters.dateToTimestamp(value.getEvaluationCommentModifyDate());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_13);
        }
        if (value.getLocalKeyEvaluationComment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalKeyEvaluationComment());
        }
        if (value.getEvaluationCommentPeriodName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEvaluationCommentPeriodName());
        }
        stmt.bindLong(21, value.getChildId());
        // The WHERE key comes from the same getter as position 1, so for an entity with id 7 both
        // placeholders get 7. An update therefore cannot move a row to a new id; it only rewrites
        // the row already holding that id.
        stmt.bindLong(22, value.getEvaluationCommentId());
      }
    };
    // Unlike the adapters, this statement has no bind step because DELETE FROM Note takes no
    // arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Note";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's check that the caller is not inside a suspending transaction; it runs before any
    // database work.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back in finally after
    // it ends. It is therefore released even when the delete throws, and the next call can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back, leaving the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public NoteEntity findById(final int evaluationCommentId) {
    final String _sql = "SELECT `Note`.`evaluationCommentId` AS `evaluationCommentId`, `Note`.`text` AS `text`, `Note`.`commentDate` AS `commentDate`, `Note`.`childEvaluationCommentDeleted` AS `childEvaluationCommentDeleted`, `Note`.`childEvaluationCreationDate` AS `childEvaluationCreationDate`, `Note`.`childEvaluationModifyDate` AS `childEvaluationModifyDate`, `Note`.`isPublicChildEvaluationComment` AS `isPublicChildEvaluationComment`, `Note`.`localKeyChildEvaluationComment` AS `localKeyChildEvaluationComment`, `Note`.`name` AS `name`, `Note`.`visibleToAdmin` AS `visibleToAdmin`, `Note`.`visibleToParent` AS `visibleToParent`, `Note`.`visibleToTeacher` AS `visibleToTeacher`, `Note`.`editableByAdmin` AS `editableByAdmin`, `Note`.`editableByParent` AS `editableByParent`, `Note`.`editableByTeacher` AS `editableByTeacher`, `Note`.`evaluationCommentDeleted` AS `evaluationCommentDeleted`, `Note`.`evaluationCommentCreationDate` AS `evaluationCommentCreationDate`, `Note`.`evaluationCommentModifyDate` AS `evaluationCommentModifyDate`, `Note`.`localKeyEvaluationComment` AS `localKeyEvaluationComment`, `Note`.`evaluationCommentPeriodName` AS `evaluationCommentPeriodName`, `Note`.`childId` AS `childId` FROM Note WHERE evaluationCommentId = ?";
    // Takes a pooled query object sized for one argument, which is bound at index 1. It goes back
    // to the pool in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, evaluationCommentId);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, and null means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once, before any row is read. A missing column
      // throws here instead of giving wrong values later.
      final int _cursorIndexOfEvaluationCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commentDate");
      final int _cursorIndexOfChildEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCommentDeleted");
      final int _cursorIndexOfChildEvaluationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCreationDate");
      final int _cursorIndexOfChildEvaluationModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationModifyDate");
      final int _cursorIndexOfIsPublicChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublicChildEvaluationComment");
      final int _cursorIndexOfLocalKeyChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyChildEvaluationComment");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisibleToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToAdmin");
      final int _cursorIndexOfVisibleToParent = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToParent");
      final int _cursorIndexOfVisibleToTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToTeacher");
      final int _cursorIndexOfEditableByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByAdmin");
      final int _cursorIndexOfEditableByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByParent");
      final int _cursorIndexOfEditableByTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByTeacher");
      final int _cursorIndexOfEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentDeleted");
      final int _cursorIndexOfEvaluationCommentCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentCreationDate");
      final int _cursorIndexOfEvaluationCommentModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentModifyDate");
      final int _cursorIndexOfLocalKeyEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyEvaluationComment");
      final int _cursorIndexOfEvaluationCommentPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentPeriodName");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final NoteEntity _result;
      // Only the first row is read. When the query returns no rows, the method returns null rather
      // than throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final int _tmpEvaluationCommentId;
        _tmpEvaluationCommentId = _cursor.getInt(_cursorIndexOfEvaluationCommentId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final Long _tmp;
        // A NULL date column becomes a null Long before conversion, because getLong returns a
        // primitive and cannot carry null.
        if (_cursor.isNull(_cursorIndexOfCommentDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
        }
        final Date _tmpCommentDate;
        _tmpCommentDate = __converters.fromTimestamp(_tmp);
        final boolean _tmpChildEvaluationCommentDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildEvaluationCommentDeleted);
        // Any nonzero stored integer reads as true, so a stored 2 would load as true and only 0
        // loads as false; the writers in this class store only 1 or 0.
        _tmpChildEvaluationCommentDeleted = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChildEvaluationCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfChildEvaluationCreationDate);
        }
        final Date _tmpChildEvaluationCreationDate;
        _tmpChildEvaluationCreationDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildEvaluationModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfChildEvaluationModifyDate);
        }
        final Date _tmpChildEvaluationModifyDate;
        _tmpChildEvaluationModifyDate = __converters.fromTimestamp(_tmp_3);
        final boolean _tmpIsPublicChildEvaluationComment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublicChildEvaluationComment);
        _tmpIsPublicChildEvaluationComment = _tmp_4 != 0;
        final String _tmpLocalKeyChildEvaluationComment;
        _tmpLocalKeyChildEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyChildEvaluationComment);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpVisibleToAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleToAdmin);
        _tmpVisibleToAdmin = _tmp_5 != 0;
        final boolean _tmpVisibleToParent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVisibleToParent);
        _tmpVisibleToParent = _tmp_6 != 0;
        final boolean _tmpVisibleToTeacher;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfVisibleToTeacher);
        _tmpVisibleToTeacher = _tmp_7 != 0;
        final boolean _tmpEditableByAdmin;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfEditableByAdmin);
        _tmpEditableByAdmin = _tmp_8 != 0;
        final boolean _tmpEditableByParent;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEditableByParent);
        _tmpEditableByParent = _tmp_9 != 0;
        final boolean _tmpEditableByTeacher;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEditableByTeacher);
        _tmpEditableByTeacher = _tmp_10 != 0;
        final boolean _tmpEvaluationCommentDeleted;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfEvaluationCommentDeleted);
        _tmpEvaluationCommentDeleted = _tmp_11 != 0;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfEvaluationCommentCreationDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfEvaluationCommentCreationDate);
        }
        final Date _tmpEvaluationCommentCreationDate;
        _tmpEvaluationCommentCreationDate = __converters.fromTimestamp(_tmp_12);
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEvaluationCommentModifyDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfEvaluationCommentModifyDate);
        }
        final Date _tmpEvaluationCommentModifyDate;
        _tmpEvaluationCommentModifyDate = __converters.fromTimestamp(_tmp_13);
        final String _tmpLocalKeyEvaluationComment;
        _tmpLocalKeyEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyEvaluationComment);
        final String _tmpEvaluationCommentPeriodName;
        _tmpEvaluationCommentPeriodName = _cursor.getString(_cursorIndexOfEvaluationCommentPeriodName);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        // Values are passed to NoteEntity's 21-parameter constructor in table column order.
        // Reordering them would silently swap fields of the same type, such as the six visibility
        // and edit flags or the four date fields.
        _result = new NoteEntity(_tmpEvaluationCommentId,_tmpText,_tmpCommentDate,_tmpChildEvaluationCommentDeleted,_tmpChildEvaluationCreationDate,_tmpChildEvaluationModifyDate,_tmpIsPublicChildEvaluationComment,_tmpLocalKeyChildEvaluationComment,_tmpName,_tmpVisibleToAdmin,_tmpVisibleToParent,_tmpVisibleToTeacher,_tmpEditableByAdmin,_tmpEditableByParent,_tmpEditableByTeacher,_tmpEvaluationCommentDeleted,_tmpEvaluationCommentCreationDate,_tmpEvaluationCommentModifyDate,_tmpLocalKeyEvaluationComment,_tmpEvaluationCommentPeriodName,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool whether the read
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<NoteEntity>> getAll() {
    final String _sql = "SELECT `Note`.`evaluationCommentId` AS `evaluationCommentId`, `Note`.`text` AS `text`, `Note`.`commentDate` AS `commentDate`, `Note`.`childEvaluationCommentDeleted` AS `childEvaluationCommentDeleted`, `Note`.`childEvaluationCreationDate` AS `childEvaluationCreationDate`, `Note`.`childEvaluationModifyDate` AS `childEvaluationModifyDate`, `Note`.`isPublicChildEvaluationComment` AS `isPublicChildEvaluationComment`, `Note`.`localKeyChildEvaluationComment` AS `localKeyChildEvaluationComment`, `Note`.`name` AS `name`, `Note`.`visibleToAdmin` AS `visibleToAdmin`, `Note`.`visibleToParent` AS `visibleToParent`, `Note`.`visibleToTeacher` AS `visibleToTeacher`, `Note`.`editableByAdmin` AS `editableByAdmin`, `Note`.`editableByParent` AS `editableByParent`, `Note`.`editableByTeacher` AS `editableByTeacher`, `Note`.`evaluationCommentDeleted` AS `evaluationCommentDeleted`, `Note`.`evaluationCommentCreationDate` AS `evaluationCommentCreationDate`, `Note`.`evaluationCommentModifyDate` AS `evaluationCommentModifyDate`, `Note`.`localKeyEvaluationComment` AS `localKeyEvaluationComment`, `Note`.`evaluationCommentPeriodName` AS `evaluationCommentPeriodName`, `Note`.`childId` AS `childId` FROM Note";
    // Acquired once for the life of the stream rather than once per run, because the callable
    // below can run many times. It is released in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes should rerun the callable. The false
    // flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Note"}, new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() throws Exception {
        // Unlike findById and getAllList, this path makes no assertNotSuspendingTransaction call;
        // RxRoom runs the callable whenever the stream needs a fresh list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEvaluationCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commentDate");
          final int _cursorIndexOfChildEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCommentDeleted");
          final int _cursorIndexOfChildEvaluationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCreationDate");
          final int _cursorIndexOfChildEvaluationModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationModifyDate");
          final int _cursorIndexOfIsPublicChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublicChildEvaluationComment");
          final int _cursorIndexOfLocalKeyChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyChildEvaluationComment");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVisibleToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToAdmin");
          final int _cursorIndexOfVisibleToParent = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToParent");
          final int _cursorIndexOfVisibleToTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToTeacher");
          final int _cursorIndexOfEditableByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByAdmin");
          final int _cursorIndexOfEditableByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByParent");
          final int _cursorIndexOfEditableByTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByTeacher");
          final int _cursorIndexOfEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentDeleted");
          final int _cursorIndexOfEvaluationCommentCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentCreationDate");
          final int _cursorIndexOfEvaluationCommentModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentModifyDate");
          final int _cursorIndexOfLocalKeyEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyEvaluationComment");
          final int _cursorIndexOfEvaluationCommentPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentPeriodName");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each row is visited once. The query has no
          // ORDER BY, so the order of the list is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final NoteEntity _item;
            final int _tmpEvaluationCommentId;
            _tmpEvaluationCommentId = _cursor.getInt(_cursorIndexOfEvaluationCommentId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCommentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
            }
            final Date _tmpCommentDate;
            _tmpCommentDate = __converters.fromTimestamp(_tmp);
            final boolean _tmpChildEvaluationCommentDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChildEvaluationCommentDeleted);
            _tmpChildEvaluationCommentDeleted = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChildEvaluationCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfChildEvaluationCreationDate);
            }
            final Date _tmpChildEvaluationCreationDate;
            _tmpChildEvaluationCreationDate = __converters.fromTimestamp(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChildEvaluationModifyDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfChildEvaluationModifyDate);
            }
            final Date _tmpChildEvaluationModifyDate;
            _tmpChildEvaluationModifyDate = __converters.fromTimestamp(_tmp_3);
            final boolean _tmpIsPublicChildEvaluationComment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublicChildEvaluationComment);
            _tmpIsPublicChildEvaluationComment = _tmp_4 != 0;
            final String _tmpLocalKeyChildEvaluationComment;
            _tmpLocalKeyChildEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyChildEvaluationComment);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpVisibleToAdmin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleToAdmin);
            _tmpVisibleToAdmin = _tmp_5 != 0;
            final boolean _tmpVisibleToParent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVisibleToParent);
            _tmpVisibleToParent = _tmp_6 != 0;
            final boolean _tmpVisibleToTeacher;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVisibleToTeacher);
            _tmpVisibleToTeacher = _tmp_7 != 0;
            final boolean _tmpEditableByAdmin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfEditableByAdmin);
            _tmpEditableByAdmin = _tmp_8 != 0;
            final boolean _tmpEditableByParent;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEditableByParent);
            _tmpEditableByParent = _tmp_9 != 0;
            final boolean _tmpEditableByTeacher;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEditableByTeacher);
            _tmpEditableByTeacher = _tmp_10 != 0;
            final boolean _tmpEvaluationCommentDeleted;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEvaluationCommentDeleted);
            _tmpEvaluationCommentDeleted = _tmp_11 != 0;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEvaluationCommentCreationDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfEvaluationCommentCreationDate);
            }
            final Date _tmpEvaluationCommentCreationDate;
            _tmpEvaluationCommentCreationDate = __converters.fromTimestamp(_tmp_12);
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEvaluationCommentModifyDate)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfEvaluationCommentModifyDate);
            }
            final Date _tmpEvaluationCommentModifyDate;
            _tmpEvaluationCommentModifyDate = __converters.fromTimestamp(_tmp_13);
            final String _tmpLocalKeyEvaluationComment;
            _tmpLocalKeyEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyEvaluationComment);
            final String _tmpEvaluationCommentPeriodName;
            _tmpEvaluationCommentPeriodName = _cursor.getString(_cursorIndexOfEvaluationCommentPeriodName);
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            _item = new NoteEntity(_tmpEvaluationCommentId,_tmpText,_tmpCommentDate,_tmpChildEvaluationCommentDeleted,_tmpChildEvaluationCreationDate,_tmpChildEvaluationModifyDate,_tmpIsPublicChildEvaluationComment,_tmpLocalKeyChildEvaluationComment,_tmpName,_tmpVisibleToAdmin,_tmpVisibleToParent,_tmpVisibleToTeacher,_tmpEditableByAdmin,_tmpEditableByParent,_tmpEditableByTeacher,_tmpEvaluationCommentDeleted,_tmpEvaluationCommentCreationDate,_tmpEvaluationCommentModifyDate,_tmpLocalKeyEvaluationComment,_tmpEvaluationCommentPeriodName,_tmpChildId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object stays alive for later reruns
          // of the same stream.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NoteEntity> getAllList() {
    final String _sql = "SELECT `Note`.`evaluationCommentId` AS `evaluationCommentId`, `Note`.`text` AS `text`, `Note`.`commentDate` AS `commentDate`, `Note`.`childEvaluationCommentDeleted` AS `childEvaluationCommentDeleted`, `Note`.`childEvaluationCreationDate` AS `childEvaluationCreationDate`, `Note`.`childEvaluationModifyDate` AS `childEvaluationModifyDate`, `Note`.`isPublicChildEvaluationComment` AS `isPublicChildEvaluationComment`, `Note`.`localKeyChildEvaluationComment` AS `localKeyChildEvaluationComment`, `Note`.`name` AS `name`, `Note`.`visibleToAdmin` AS `visibleToAdmin`, `Note`.`visibleToParent` AS `visibleToParent`, `Note`.`visibleToTeacher` AS `visibleToTeacher`, `Note`.`editableByAdmin` AS `editableByAdmin`, `Note`.`editableByParent` AS `editableByParent`, `Note`.`editableByTeacher` AS `editableByTeacher`, `Note`.`evaluationCommentDeleted` AS `evaluationCommentDeleted`, `Note`.`evaluationCommentCreationDate` AS `evaluationCommentCreationDate`, `Note`.`evaluationCommentModifyDate` AS `evaluationCommentModifyDate`, `Note`.`localKeyEvaluationComment` AS `localKeyEvaluationComment`, `Note`.`evaluationCommentPeriodName` AS `evaluationCommentPeriodName`, `Note`.`childId` AS `childId` FROM Note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvaluationCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commentDate");
      final int _cursorIndexOfChildEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCommentDeleted");
      final int _cursorIndexOfChildEvaluationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCreationDate");
      final int _cursorIndexOfChildEvaluationModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationModifyDate");
      final int _cursorIndexOfIsPublicChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublicChildEvaluationComment");
      final int _cursorIndexOfLocalKeyChildEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyChildEvaluationComment");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisibleToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToAdmin");
      final int _cursorIndexOfVisibleToParent = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToParent");
      final int _cursorIndexOfVisibleToTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToTeacher");
      final int _cursorIndexOfEditableByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByAdmin");
      final int _cursorIndexOfEditableByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByParent");
      final int _cursorIndexOfEditableByTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "editableByTeacher");
      final int _cursorIndexOfEvaluationCommentDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentDeleted");
      final int _cursorIndexOfEvaluationCommentCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentCreationDate");
      final int _cursorIndexOfEvaluationCommentModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentModifyDate");
      final int _cursorIndexOfLocalKeyEvaluationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "localKeyEvaluationComment");
      final int _cursorIndexOfEvaluationCommentPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCommentPeriodName");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      // Presized to the row count, and an empty table gives an empty list rather than null.
      final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteEntity _item;
        final int _tmpEvaluationCommentId;
        _tmpEvaluationCommentId = _cursor.getInt(_cursorIndexOfEvaluationCommentId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCommentDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
        }
        final Date _tmpCommentDate;
        _tmpCommentDate = __converters.fromTimestamp(_tmp);
        final boolean _tmpChildEvaluationCommentDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildEvaluationCommentDeleted);
        _tmpChildEvaluationCommentDeleted = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChildEvaluationCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfChildEvaluationCreationDate);
        }
        final Date _tmpChildEvaluationCreationDate;
        _tmpChildEvaluationCreationDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildEvaluationModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfChildEvaluationModifyDate);
        }
        final Date _tmpChildEvaluationModifyDate;
        _tmpChildEvaluationModifyDate = __converters.fromTimestamp(_tmp_3);
        final boolean _tmpIsPublicChildEvaluationComment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublicChildEvaluationComment);
        _tmpIsPublicChildEvaluationComment = _tmp_4 != 0;
        final String _tmpLocalKeyChildEvaluationComment;
        _tmpLocalKeyChildEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyChildEvaluationComment);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpVisibleToAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleToAdmin);
        _tmpVisibleToAdmin = _tmp_5 != 0;
        final boolean _tmpVisibleToParent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVisibleToParent);
        _tmpVisibleToParent = _tmp_6 != 0;
        final boolean _tmpVisibleToTeacher;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfVisibleToTeacher);
        _tmpVisibleToTeacher = _tmp_7 != 0;
        final boolean _tmpEditableByAdmin;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfEditableByAdmin);
        _tmpEditableByAdmin = _tmp_8 != 0;
        final boolean _tmpEditableByParent;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEditableByParent);
        _tmpEditableByParent = _tmp_9 != 0;
        final boolean _tmpEditableByTeacher;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEditableByTeacher);
        _tmpEditableByTeacher = _tmp_10 != 0;
        final boolean _tmpEvaluationCommentDeleted;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfEvaluationCommentDeleted);
        _tmpEvaluationCommentDeleted = _tmp_11 != 0;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfEvaluationCommentCreationDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfEvaluationCommentCreationDate);
        }
        final Date _tmpEvaluationCommentCreationDate;
        _tmpEvaluationCommentCreationDate = __converters.fromTimestamp(_tmp_12);
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEvaluationCommentModifyDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfEvaluationCommentModifyDate);
        }
        final Date _tmpEvaluationCommentModifyDate;
        _tmpEvaluationCommentModifyDate = __converters.fromTimestamp(_tmp_13);
        final String _tmpLocalKeyEvaluationComment;
        _tmpLocalKeyEvaluationComment = _cursor.getString(_cursorIndexOfLocalKeyEvaluationComment);
        final String _tmpEvaluationCommentPeriodName;
        _tmpEvaluationCommentPeriodName = _cursor.getString(_cursorIndexOfEvaluationCommentPeriodName);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        _item = new NoteEntity(_tmpEvaluationCommentId,_tmpText,_tmpCommentDate,_tmpChildEvaluationCommentDeleted,_tmpChildEvaluationCreationDate,_tmpChildEvaluationModifyDate,_tmpIsPublicChildEvaluationComment,_tmpLocalKeyChildEvaluationComment,_tmpName,_tmpVisibleToAdmin,_tmpVisibleToParent,_tmpVisibleToTeacher,_tmpEditableByAdmin,_tmpEditableByParent,_tmpEditableByTeacher,_tmpEvaluationCommentDeleted,_tmpEvaluationCommentCreationDate,_tmpEvaluationCommentModifyDate,_tmpLocalKeyEvaluationComment,_tmpEvaluationCommentPeriodName,_tmpChildId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool right after this single use, unlike getAll, which
      // keeps its own until finalize.
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends NoteEntity> noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once for each element, so a
      // whole list costs one statement compile.
      __insertionAdapterOfNoteEntity.insert(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back every row written in this call.
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends NoteEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNoteEntity.handle(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNoteEntity.handle(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteEntity.insert(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteEntity.insert(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNoteEntity.handle(noteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(NoteEntity noteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNoteEntity.handle(noteEntity);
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
