/*
 * Maps AssessmentEntity objects to and from rows of the SQLite table Assessment, through Room's
 * RoomDatabase and statement helpers. The constructor builds three statement adapters
 * (insert-or-replace, delete by childEvaluationCriteriaId, and update-or-replace) plus one
 * reusable DELETE-all statement, all tied to the same database. Every write method runs its
 * adapter inside its own begin/commit/end transaction. The read methods turn each cursor row into
 * an entity column by column: booleans come from integers, and dates come from Long timestamps via
 * the shared Converters instance. getAll wraps that same mapping in an RxJava Flowable that Room
 * re-runs whenever the Assessment table is invalidated. Placeholder positions in each SQL string
 * must stay in step with the bind calls that fill them.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AssessmentDao on top of one RoomDatabase. The adapters, the prepared statements and
 * the converter instance are built once in the constructor and reused by every call. Read methods
 * run directly on the caller's thread, and getAll defers its query to RxRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssessmentDao_Impl implements AssessmentDao {
  // Database shared by every adapter and query in this class. All transactions here are begun and
  // ended on it, so every write method depends on this one instance.
  public final RoomDatabase __db;

  // Turns an entity into one INSERT OR REPLACE with 18 bound values. It is used both for single
  // items and for lists.
  public final EntityInsertionAdapter<AssessmentEntity> __insertionAdapterOfAssessmentEntity;

  // One Converters instance serves both directions. dateToTimestamp is used when writing Date
  // fields and fromTimestamp when reading them back, so both sides of the storage format live in
  // that one class.
  public final Converters __converters = new Converters();

  // Deletes by childEvaluationCriteriaId alone. The other fields of the passed entity play no part
  // in which row is removed.
  public final EntityDeletionOrUpdateAdapter<AssessmentEntity> __deletionAdapterOfAssessmentEntity;

  // Rewrites every column of the row whose childEvaluationCriteriaId equals the entity's own
  // value.
  public final EntityDeletionOrUpdateAdapter<AssessmentEntity> __updateAdapterOfAssessmentEntity;

  // Statement that empties the whole table. It is compiled once and borrowed and returned around
  // each deleteAll call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds statement objects and stores the database reference; no SQL runs here. Each
  // anonymous adapter keeps its SQL text and its bind logic together, so a column added to one
  // must also be added to the other.
  public AssessmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssessmentEntity = new EntityInsertionAdapter<AssessmentEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite removes any existing row that would violate a unique or
        // primary-key constraint before inserting. Inserting an entity whose key already exists
        // therefore overwrites that row instead of throwing.
        return "INSERT OR REPLACE INTO `Assessment` (`childEvaluationCriteriaId`,`categoryColor`,`categoryName`,`childId`,`comments`,`criteria`,`deleted`,`evaluationCriteriaId`,`evaluationDate`,`evaluationLocation`,`grade`,`gradeColor`,`guid`,`isPublic`,`link`,`modifyDate`,`period`,`subCategoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentEntity value) {
        // Bind indexes 1 to 18 follow the column order in the INSERT text above. For example,
        // index 4 is childId and index 9 is evaluationDate, so reordering columns there means
        // renumbering every bind below.
        stmt.bindLong(1, value.getChildEvaluationCriteriaId());
        // Nullable strings are bound as SQL NULL explicitly, because the platform's bindString
        // rejects a null value.
        if (value.getCategoryColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryColor());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getChildId());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
        if (value.getCriteria() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCriteria());
        }
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false. The
        // readers turn it back with a nonzero test.
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getEvaluationCriteriaId());
        final Long _tmp_1;
        // The Date is first turned into a nullable Long. When the converter yields null, the
        // column gets NULL rather than a number, so a missing evaluationDate survives the round
        // trip.
        _tmp_1 = __converters.dateToTimestamp(value.getEvaluationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getEvaluationLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEvaluationLocation());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGrade());
        }
        if (value.getGradeColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGradeColor());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
        // isPublic uses the same 1/0 encoding as deleted.
        final int _tmp_2;
        _tmp_2 = value.isPublic() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLink());
        }
        final Long _tmp_3;
        // modifyDate goes through the same Date-to-Long path as evaluationDate, landing at index
        // 16.
        _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPeriod());
        }
        if (value.getSubCategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubCategoryName());
        }
      }
    };
    // handle binds only the key and runs this DELETE. If no row has that
    // childEvaluationCriteriaId, the statement affects zero rows and no error is raised.
    this.__deletionAdapterOfAssessmentEntity = new EntityDeletionOrUpdateAdapter<AssessmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Assessment` WHERE `childEvaluationCriteriaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentEntity value) {
        stmt.bindLong(1, value.getChildEvaluationCriteriaId());
      }
    };
    // SET lists all 18 columns with placeholders 1 to 18, and the WHERE key takes placeholder 19.
    // With OR REPLACE, if the new values collide with a unique constraint on another row, SQLite
    // deletes that other row so the update can proceed.
    this.__updateAdapterOfAssessmentEntity = new EntityDeletionOrUpdateAdapter<AssessmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Assessment` SET `childEvaluationCriteriaId` = ?,`categoryColor` = ?,`categoryName` = ?,`childId` = ?,`comments` = ?,`criteria` = ?,`deleted` = ?,`evaluationCriteriaId` = ?,`evaluationDate` = ?,`evaluationLocation` = ?,`grade` = ?,`gradeColor` = ?,`guid` = ?,`isPublic` = ?,`link` = ?,`modifyDate` = ?,`period` = ?,`subCategoryName` = ? WHERE `childEvaluationCriteriaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentEntity value) {
        // These 18 binds mirror the insertion adapter position by position. A change to one bind
        // method must be copied to the other, or inserts and updates will store different layouts.
        stmt.bindLong(1, value.getChildEvaluationCriteriaId());
        if (value.getCategoryColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryColor());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getChildId());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
        if (value.getCriteria() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCriteria());
        }
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getEvaluationCriteriaId());
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getEvaluationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getEvaluationLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEvaluationLocation());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGrade());
        }
        if (value.getGradeColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGradeColor());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
        final int _tmp_2;
        _tmp_2 = value.isPublic() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLink());
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPeriod());
        }
        if (value.getSubCategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubCategoryName());
        }
        // Placeholder 19 selects the row, and it uses the same getter as placeholder 1, so the key
        // is rewritten with its own value. For an entity with id 7, only the row with id 7
        // changes; if none exists, nothing is written and no row is created.
        stmt.bindLong(19, value.getChildEvaluationCriteriaId());
      }
    };
    // SharedSQLiteStatement keeps one compiled statement that acquire and release hand out in
    // turn. This avoids recompiling DELETE FROM Assessment on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Assessment";
        return _query;
      }
    };
  }

  // Room's assertion stops this blocking call from running inside a suspending transaction. If the
  // adapter throws, setTransactionSuccessful is skipped, so endTransaction in the finally block
  // rolls the insert back.
  @Override
  public void insert(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as insert: one insert-or-replace of a single entity, committed only if no exception
  // escapes.
  @Override
  public void insertItem(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes through the adapter inside one transaction, so the items are committed
  // together. An exception on any item rolls back the ones already written. An empty list writes
  // nothing and commits an empty transaction.
  @Override
  public void insertList(final List<? extends AssessmentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as insertList: every item is inserted or replaced in a single all-or-nothing
  // transaction.
  @Override
  public void insertItems(final List<? extends AssessmentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the key-only DELETE for this entity in its own transaction. An entity whose key matches
  // no row leaves the table unchanged.
  @Override
  public void delete(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssessmentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as delete: removal by childEvaluationCriteriaId inside one transaction.
  @Override
  public void deleteItem(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssessmentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row UPDATE OR REPLACE for this entity. It changes nothing when no row carries
  // the entity's key, because an update never inserts.
  @Override
  public void update(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssessmentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update: one full-row rewrite, matched by key, in its own transaction.
  @Override
  public void updateItem(final AssessmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssessmentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is borrowed before the transaction opens and returned in the finally block,
  // after endTransaction. It goes back to the shared slot even when the delete throws.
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

  // Looks up one row by childEvaluationCriteriaId and returns null when no row matches. The id is
  // bound with bindLong, so any int value is accepted unchanged.
  @Override
  public AssessmentEntity findById(final int assessmentId) {
    final String _sql = "SELECT `Assessment`.`childEvaluationCriteriaId` AS `childEvaluationCriteriaId`, `Assessment`.`categoryColor` AS `categoryColor`, `Assessment`.`categoryName` AS `categoryName`, `Assessment`.`childId` AS `childId`, `Assessment`.`comments` AS `comments`, `Assessment`.`criteria` AS `criteria`, `Assessment`.`deleted` AS `deleted`, `Assessment`.`evaluationCriteriaId` AS `evaluationCriteriaId`, `Assessment`.`evaluationDate` AS `evaluationDate`, `Assessment`.`evaluationLocation` AS `evaluationLocation`, `Assessment`.`grade` AS `grade`, `Assessment`.`gradeColor` AS `gradeColor`, `Assessment`.`guid` AS `guid`, `Assessment`.`isPublic` AS `isPublic`, `Assessment`.`link` AS `link`, `Assessment`.`modifyDate` AS `modifyDate`, `Assessment`.`period` AS `period`, `Assessment`.`subCategoryName` AS `subCategoryName` FROM Assessment WHERE childEvaluationCriteriaId = ?";
    // The pooled query is sized for one argument, and _argIndex 1 fills the single placeholder in
    // the WHERE clause. The query is returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assessmentId);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread, with no cancellation signal. The assertion just above
    // guards against calling it from a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once, before any row is read. A missing column
      // throws here instead of yielding wrong data later.
      final int _cursorIndexOfChildEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCriteriaId");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "criteria");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCriteriaId");
      final int _cursorIndexOfEvaluationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationDate");
      final int _cursorIndexOfEvaluationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationLocation");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeColor");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final AssessmentEntity _result;
      // Only the first row is mapped. When the cursor is empty, moveToFirst returns false and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpChildEvaluationCriteriaId;
        // Non-null integer columns are read with getInt directly. A NULL stored there would read
        // as 0 under the platform cursor's rules.
        _tmpChildEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfChildEvaluationCriteriaId);
        final String _tmpCategoryColor;
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a Java
        // null instead of depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        final String _tmpCriteria;
        if (_cursor.isNull(_cursorIndexOfCriteria)) {
          _tmpCriteria = null;
        } else {
          _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria);
        }
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero integer counts as true. A stored 2 gives deleted true and a stored 0 gives
        // false, matching the 1/0 written by the adapters.
        _tmpDeleted = _tmp != 0;
        final int _tmpEvaluationCriteriaId;
        _tmpEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfEvaluationCriteriaId);
        final Date _tmpEvaluationDate;
        final Long _tmp_1;
        // A NULL timestamp becomes a null Long before conversion. fromTimestamp therefore receives
        // null rather than 0 and can tell a missing date apart from the epoch.
        if (_cursor.isNull(_cursorIndexOfEvaluationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEvaluationDate);
        }
        _tmpEvaluationDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpEvaluationLocation;
        if (_cursor.isNull(_cursorIndexOfEvaluationLocation)) {
          _tmpEvaluationLocation = null;
        } else {
          _tmpEvaluationLocation = _cursor.getString(_cursorIndexOfEvaluationLocation);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final String _tmpGradeColor;
        if (_cursor.isNull(_cursorIndexOfGradeColor)) {
          _tmpGradeColor = null;
        } else {
          _tmpGradeColor = _cursor.getString(_cursorIndexOfGradeColor);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final boolean _tmpPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_2 != 0;
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Date _tmpModifyDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        // The constructor arguments follow the same 18-column order as the SELECT list and the
        // bind methods. A change to the entity's constructor has to be reflected here.
        _result = new AssessmentEntity(_tmpChildEvaluationCriteriaId,_tmpCategoryColor,_tmpCategoryName,_tmpChildId,_tmpComments,_tmpCriteria,_tmpDeleted,_tmpEvaluationCriteriaId,_tmpEvaluationDate,_tmpEvaluationLocation,_tmpGrade,_tmpGradeColor,_tmpGuid,_tmpPublic,_tmpLink,_tmpModifyDate,_tmpPeriod,_tmpSubCategoryName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, on both the return
      // path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of the table into a list on the caller's thread. An empty table yields an
  // empty list, never null.
  @Override
  public List<AssessmentEntity> getAllList() {
    final String _sql = "SELECT `Assessment`.`childEvaluationCriteriaId` AS `childEvaluationCriteriaId`, `Assessment`.`categoryColor` AS `categoryColor`, `Assessment`.`categoryName` AS `categoryName`, `Assessment`.`childId` AS `childId`, `Assessment`.`comments` AS `comments`, `Assessment`.`criteria` AS `criteria`, `Assessment`.`deleted` AS `deleted`, `Assessment`.`evaluationCriteriaId` AS `evaluationCriteriaId`, `Assessment`.`evaluationDate` AS `evaluationDate`, `Assessment`.`evaluationLocation` AS `evaluationLocation`, `Assessment`.`grade` AS `grade`, `Assessment`.`gradeColor` AS `gradeColor`, `Assessment`.`guid` AS `guid`, `Assessment`.`isPublic` AS `isPublic`, `Assessment`.`link` AS `link`, `Assessment`.`modifyDate` AS `modifyDate`, `Assessment`.`period` AS `period`, `Assessment`.`subCategoryName` AS `subCategoryName` FROM Assessment";
    // The query takes no arguments, so the pooled statement is acquired with a count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCriteriaId");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "criteria");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCriteriaId");
      final int _cursorIndexOfEvaluationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationDate");
      final int _cursorIndexOfEvaluationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationLocation");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGradeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeColor");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      // The list is presized with the cursor's row count, so adding every row never resizes the
      // backing array.
      final List<AssessmentEntity> _result = new ArrayList<AssessmentEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and runs
      // zero times on an empty table.
      while(_cursor.moveToNext()) {
        final AssessmentEntity _item;
        final int _tmpChildEvaluationCriteriaId;
        _tmpChildEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfChildEvaluationCriteriaId);
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        final String _tmpCriteria;
        if (_cursor.isNull(_cursorIndexOfCriteria)) {
          _tmpCriteria = null;
        } else {
          _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria);
        }
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Same nonzero test as in findById: deleted is true for any stored integer other than 0.
        _tmpDeleted = _tmp != 0;
        final int _tmpEvaluationCriteriaId;
        _tmpEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfEvaluationCriteriaId);
        final Date _tmpEvaluationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEvaluationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEvaluationDate);
        }
        // Missing dates pass through as null here too, so every entity in the list has either a
        // real Date or null.
        _tmpEvaluationDate = __converters.fromTimestamp(_tmp_1);
        final String _tmpEvaluationLocation;
        if (_cursor.isNull(_cursorIndexOfEvaluationLocation)) {
          _tmpEvaluationLocation = null;
        } else {
          _tmpEvaluationLocation = _cursor.getString(_cursorIndexOfEvaluationLocation);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final String _tmpGradeColor;
        if (_cursor.isNull(_cursorIndexOfGradeColor)) {
          _tmpGradeColor = null;
        } else {
          _tmpGradeColor = _cursor.getString(_cursorIndexOfGradeColor);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final boolean _tmpPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_2 != 0;
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Date _tmpModifyDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        // Each row becomes a new entity, appended in cursor order. The SELECT has no ORDER BY, so
        // that order is whatever SQLite returns.
        _item = new AssessmentEntity(_tmpChildEvaluationCriteriaId,_tmpCategoryColor,_tmpCategoryName,_tmpChildId,_tmpComments,_tmpCriteria,_tmpDeleted,_tmpEvaluationCriteriaId,_tmpEvaluationDate,_tmpEvaluationLocation,_tmpGrade,_tmpGradeColor,_tmpGuid,_tmpPublic,_tmpLink,_tmpModifyDate,_tmpPeriod,_tmpSubCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same close-then-release order as findById. The pooled query is not reused after this
      // method returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable instead of a list. The query runs on subscription and again each time Room
  // reports that Assessment changed, and every emission is a fresh list built by the callable
  // below.
  @Override
  public Flowable<List<AssessmentEntity>> getAll() {
    final String _sql = "SELECT `Assessment`.`childEvaluationCriteriaId` AS `childEvaluationCriteriaId`, `Assessment`.`categoryColor` AS `categoryColor`, `Assessment`.`categoryName` AS `categoryName`, `Assessment`.`childId` AS `childId`, `Assessment`.`comments` AS `comments`, `Assessment`.`criteria` AS `criteria`, `Assessment`.`deleted` AS `deleted`, `Assessment`.`evaluationCriteriaId` AS `evaluationCriteriaId`, `Assessment`.`evaluationDate` AS `evaluationDate`, `Assessment`.`evaluationLocation` AS `evaluationLocation`, `Assessment`.`grade` AS `grade`, `Assessment`.`gradeColor` AS `gradeColor`, `Assessment`.`guid` AS `guid`, `Assessment`.`isPublic` AS `isPublic`, `Assessment`.`link` AS `link`, `Assessment`.`modifyDate` AS `modifyDate`, `Assessment`.`period` AS `period`, `Assessment`.`subCategoryName` AS `subCategoryName` FROM Assessment";
    // Unlike the other readers, the statement is acquired once here and shared by every run of the
    // callable. It must not be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The one-element table array is what
    // Room's invalidation tracker watches to decide when to re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"Assessment"}, new Callable<List<AssessmentEntity>>() {
      @Override
      public List<AssessmentEntity> call() throws Exception {
        // Runs on each emission. The cursor is opened and closed every time, while the statement
        // stays bound to this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "childEvaluationCriteriaId");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryColor");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "criteria");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfEvaluationCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCriteriaId");
          final int _cursorIndexOfEvaluationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationDate");
          final int _cursorIndexOfEvaluationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationLocation");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfGradeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeColor");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
          // A fresh list per run means subscribers never see one emission's list altered by a
          // later query.
          final List<AssessmentEntity> _result = new ArrayList<AssessmentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssessmentEntity _item;
            final int _tmpChildEvaluationCriteriaId;
            _tmpChildEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfChildEvaluationCriteriaId);
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCriteria;
            if (_cursor.isNull(_cursorIndexOfCriteria)) {
              _tmpCriteria = null;
            } else {
              _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria);
            }
            // Same 1/0 decoding as in the synchronous readers, so the Flowable and getAllList
            // produce equal entities for the same rows.
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final int _tmpEvaluationCriteriaId;
            _tmpEvaluationCriteriaId = _cursor.getInt(_cursorIndexOfEvaluationCriteriaId);
            final Date _tmpEvaluationDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEvaluationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEvaluationDate);
            }
            _tmpEvaluationDate = __converters.fromTimestamp(_tmp_1);
            final String _tmpEvaluationLocation;
            if (_cursor.isNull(_cursorIndexOfEvaluationLocation)) {
              _tmpEvaluationLocation = null;
            } else {
              _tmpEvaluationLocation = _cursor.getString(_cursorIndexOfEvaluationLocation);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpGradeColor;
            if (_cursor.isNull(_cursorIndexOfGradeColor)) {
              _tmpGradeColor = null;
            } else {
              _tmpGradeColor = _cursor.getString(_cursorIndexOfGradeColor);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final boolean _tmpPublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPublic);
            _tmpPublic = _tmp_2 != 0;
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final Date _tmpModifyDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpSubCategoryName;
            if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
              _tmpSubCategoryName = null;
            } else {
              _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
            }
            // Row mapping here is identical to getAllList. A change to the columns has to be made
            // in all three readers and in both bind methods.
            _item = new AssessmentEntity(_tmpChildEvaluationCriteriaId,_tmpCategoryColor,_tmpCategoryName,_tmpChildId,_tmpComments,_tmpCriteria,_tmpDeleted,_tmpEvaluationCriteriaId,_tmpEvaluationDate,_tmpEvaluationLocation,_tmpGrade,_tmpGradeColor,_tmpGuid,_tmpPublic,_tmpLink,_tmpModifyDate,_tmpPeriod,_tmpSubCategoryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement at this point would break the
          // next re-query triggered by a table change.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when the garbage collector finalizes
      // this callable, since any emission may still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so a caller cannot add converter classes to
    // it.
    return java.util.Collections.emptyList();
  }
}
