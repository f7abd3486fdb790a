/*
 * Maps rows of the AssessmentSubCategory table to AssessmentSubCategoryEntity objects through the
 * subcategoryId, categoryId and description columns. The constructor prepares one statement holder
 * for each kind of write. Each write method runs its holder inside a transaction that commits only
 * if the statement finishes without throwing. Reads bind arguments into a pooled query, walk the
 * cursor and build entities from the three columns, closing the cursor on every path. getAll
 * instead returns a Flowable that reruns the same query whenever the table changes, so its pooled
 * query lives as long as that stream.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write and blocking read goes through the one database handle. The pairs insert/insertItem,
 * delete/deleteItem, update/updateItem and insertItems/insertList run identical code, so a change
 * to one should be mirrored in its twin.
 */
public final class AssessmentSubCategoryDao_Impl implements AssessmentSubCategoryDao {
  /**
   * Database handle shared by every method; it supplies the transactions, the cursor queries and
   * the table-change tracking that getAll relies on.
   */
  public final RoomDatabase __db;

  /**
   * Writes one entity per statement execution with INSERT OR REPLACE, so a row that clashes with a
   * uniqueness constraint is replaced and the call does not fail.
   */
  public final EntityInsertionAdapter<AssessmentSubCategoryEntity> __insertionAdapterOfAssessmentSubCategoryEntity;

  public final EntityDeletionOrUpdateAdapter<AssessmentSubCategoryEntity> __deletionAdapterOfAssessmentSubCategoryEntity;

  /**
   * Both the SET and the WHERE clause take the entity's subcategoryId, so only the row with that
   * id changes and its id keeps the same value.
   */
  public final EntityDeletionOrUpdateAdapter<AssessmentSubCategoryEntity> __updateAdapterOfAssessmentSubCategoryEntity;

  /**
   * Holder for the parameterless delete; every acquire must be paired with a release so the
   * compiled statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssessmentSubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssessmentSubCategoryEntity = new EntityInsertionAdapter<AssessmentSubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssessmentSubCategory` (`subcategoryId`,`categoryId`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentSubCategoryEntity value) {
        stmt.bindLong(1, value.getSubcategoryId());
        stmt.bindLong(2, value.getCategoryId());
        // A null description is bound as SQL NULL, and getString in the read methods turns it back
        // into null.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfAssessmentSubCategoryEntity = new EntityDeletionOrUpdateAdapter<AssessmentSubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only subcategoryId is matched, so the entity's other fields have no effect on which row
        // is removed.
        return "DELETE FROM `AssessmentSubCategory` WHERE `subcategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentSubCategoryEntity value) {
        stmt.bindLong(1, value.getSubcategoryId());
      }
    };
    this.__updateAdapterOfAssessmentSubCategoryEntity = new EntityDeletionOrUpdateAdapter<AssessmentSubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `AssessmentSubCategory` SET `subcategoryId` = ?,`categoryId` = ?,`description` = ? WHERE `subcategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssessmentSubCategoryEntity value) {
        stmt.bindLong(1, value.getSubcategoryId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Parameter 4 feeds the WHERE clause and repeats parameter 1, so the bindings must stay in
        // the order of the four placeholders in the query above.
        stmt.bindLong(4, value.getSubcategoryId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM AssessmentSubCategory";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The delete runs in its own transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its holder in finally, after the transaction ends, so even a
      // failed delete frees it for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AssessmentSubCategoryEntity findById(final int cat_id) {
    final String _sql = "SELECT `AssessmentSubCategory`.`subcategoryId` AS `subcategoryId`, `AssessmentSubCategory`.`categoryId` AS `categoryId`, `AssessmentSubCategory`.`description` AS `description` FROM AssessmentSubCategory WHERE subcategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cat_id argument is bound to the subcategoryId placeholder.
    _statement.bindLong(_argIndex, cat_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so if the select list loses a column this throws at once
      // instead of reading the wrong data.
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final AssessmentSubCategoryEntity _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AssessmentSubCategoryEntity(_cursor.getInt(_cursorIndexOfSubcategoryId), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfDescription));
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
  public Flowable<List<AssessmentSubCategoryEntity>> getAll() {
    final String _sql = "SELECT `AssessmentSubCategory`.`subcategoryId` AS `subcategoryId`, `AssessmentSubCategory`.`categoryId` AS `categoryId`, `AssessmentSubCategory`.`description` AS `description` FROM AssessmentSubCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the AssessmentSubCategory table and calls the Callable again after each
    // change, emitting a fresh list each time; the false argument means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AssessmentSubCategory"}, new Callable<List<AssessmentSubCategoryEntity>>() {
      @Override
      public List<AssessmentSubCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<AssessmentSubCategoryEntity> _result = new ArrayList<AssessmentSubCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssessmentSubCategoryEntity _item;
            _item = new AssessmentSubCategoryEntity(_cursor.getInt(_cursorIndexOfSubcategoryId), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfDescription));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of call reuses the same pooled query, so it is released only when this
      // Callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AssessmentSubCategoryEntity> getAllList() {
    final String _sql = "SELECT `AssessmentSubCategory`.`subcategoryId` AS `subcategoryId`, `AssessmentSubCategory`.`categoryId` AS `categoryId`, `AssessmentSubCategory`.`description` AS `description` FROM AssessmentSubCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<AssessmentSubCategoryEntity> _result = new ArrayList<AssessmentSubCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssessmentSubCategoryEntity _item;
        _item = new AssessmentSubCategoryEntity(_cursor.getInt(_cursorIndexOfSubcategoryId), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, which returns the query to the pool.
      _statement.release();
    }
  }

  @Override
  public void insertItems(final List<? extends AssessmentSubCategoryEntity> ItemItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentSubCategoryEntity.insert(ItemItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends AssessmentSubCategoryEntity> assessmentSubCategoryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentSubCategoryEntity.insert(assessmentSubCategoryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the subcategoryId and runs the delete; an entity that matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfAssessmentSubCategoryEntity.handle(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssessmentSubCategoryEntity.handle(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single-entity insert gets its own transaction, so the row commits on success and is
      // rolled back if the statement throws.
      __insertionAdapterOfAssessmentSubCategoryEntity.insert(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssessmentSubCategoryEntity.insert(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose subcategoryId matches no row changes nothing; the entity is not inserted
      // instead.
      __updateAdapterOfAssessmentSubCategoryEntity.handle(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final AssessmentSubCategoryEntity assessmentSubCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssessmentSubCategoryEntity.handle(assessmentSubCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // The returned list is empty and immutable, so callers can read it but cannot add to it.
    return java.util.Collections.emptyList();
  }
}
