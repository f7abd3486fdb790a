/*
 * Stores and reads RegulationEntity rows in the Regulation table through Room. The constructor
 * builds the insert, delete, update and delete-all statements on the shared RoomDatabase. Every
 * write method runs its statement inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads map each cursor row back to a
 * RegulationEntity, turning SQL NULL into null strings and the integer deleted column into a
 * boolean. getAll returns a Flowable that Room re-queries when the Regulation table changes, while
 * findById and getAllList query once on the calling thread.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegulationDao_Impl implements RegulationDao {
  // Database every adapter and query runs against; the transaction calls in each method use this
  // same instance.
  public final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so it serves every insert method.
  public final EntityInsertionAdapter<RegulationEntity> __insertionAdapterOfRegulationEntity;

  // Deletes by regulationId alone; the other fields of the passed entity play no part.
  public final EntityDeletionOrUpdateAdapter<RegulationEntity> __deletionAdapterOfRegulationEntity;

  // Rewrites every column of the row whose regulationId matches the entity's own.
  public final EntityDeletionOrUpdateAdapter<RegulationEntity> __updateAdapterOfRegulationEntity;

  // Reusable compiled statement for deleteAll; it is acquired and released on each call rather
  // than compiled each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegulationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegulationEntity = new EntityInsertionAdapter<RegulationEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing, so
        // inserting an entity whose regulationId already exists overwrites that row.
        return "INSERT OR REPLACE INTO `Regulation` (`regulationId`,`title`,`description`,`orderOfAppearance`,`deleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegulationEntity value) {
        stmt.bindLong(1, value.getRegulationId());
        // A null title is bound with bindNull because bindString rejects null; the same holds for
        // the description below.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderOfAppearance());
        final int _tmp;
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfRegulationEntity = new EntityDeletionOrUpdateAdapter<RegulationEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity with regulationId 5 removes row 5 whatever its title; if no row 5 exists,
        // nothing changes and no error is raised.
        return "DELETE FROM `Regulation` WHERE `regulationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegulationEntity value) {
        stmt.bindLong(1, value.getRegulationId());
      }
    };
    this.__updateAdapterOfRegulationEntity = new EntityDeletionOrUpdateAdapter<RegulationEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the same regulationId is bound to both the SET and the WHERE positions, this
        // statement cannot move a row to a new key.
        return "UPDATE OR REPLACE `Regulation` SET `regulationId` = ?,`title` = ?,`description` = ?,`orderOfAppearance` = ?,`deleted` = ? WHERE `regulationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegulationEntity value) {
        stmt.bindLong(1, value.getRegulationId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderOfAppearance());
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Position 6 fills the WHERE clause; positions 1 to 5 are the new column values.
        stmt.bindLong(6, value.getRegulationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed, including rows whose deleted flag is still
        // false.
        final String _query = "DELETE FROM Regulation";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room throws here if called inside a suspending transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared slot only after the transaction ends, so the next
      // deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RegulationEntity findById(final int id) {
    final String _sql = "SELECT `Regulation`.`regulationId` AS `regulationId`, `Regulation`.`title` AS `title`, `Regulation`.`description` AS `description`, `Regulation`.`orderOfAppearance` AS `orderOfAppearance`, `Regulation`.`deleted` AS `deleted` FROM Regulation WHERE regulationId = ?";
    // One bind argument is reserved for the id; the pooled query object is returned in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once per query, and a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfRegulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final RegulationEntity _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpRegulationId;
        _tmpRegulationId = _cursor.getInt(_cursorIndexOfRegulationId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpOrderOfAppearance;
        _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero value counts as true, so a stored 2 would also read as deleted.
        _tmpDeleted = _tmp != 0;
        _result = new RegulationEntity(_tmpRegulationId,_tmpTitle,_tmpDescription,_tmpOrderOfAppearance,_tmpDeleted);
      } else {
        // A missing id yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<RegulationEntity>> getAll() {
    final String _sql = "SELECT `Regulation`.`regulationId` AS `regulationId`, `Regulation`.`title` AS `title`, `Regulation`.`description` AS `description`, `Regulation`.`orderOfAppearance` AS `orderOfAppearance`, `Regulation`.`deleted` AS `deleted` FROM Regulation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and emits a fresh list whenever the Regulation table is written,
    // including by the write methods here.
    return RxRoom.createFlowable(__db, false, new String[]{"Regulation"}, new Callable<List<RegulationEntity>>() {
      @Override
      public List<RegulationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<RegulationEntity> _result = new ArrayList<RegulationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegulationEntity _item;
            final int _tmpRegulationId;
            _tmpRegulationId = _cursor.getInt(_cursorIndexOfRegulationId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpOrderOfAppearance;
            _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item = new RegulationEntity(_tmpRegulationId,_tmpTitle,_tmpDescription,_tmpOrderOfAppearance,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is rerun for every emission, so it cannot be released after one call; it is
      // released only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RegulationEntity> getAllList() {
    final String _sql = "SELECT `Regulation`.`regulationId` AS `regulationId`, `Regulation`.`title` AS `title`, `Regulation`.`description` AS `description`, `Regulation`.`orderOfAppearance` AS `orderOfAppearance`, `Regulation`.`deleted` AS `deleted` FROM Regulation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll this blocks the calling thread and returns a single snapshot that does not
    // update later.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "regulationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<RegulationEntity> _result = new ArrayList<RegulationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegulationEntity _item;
        final int _tmpRegulationId;
        _tmpRegulationId = _cursor.getInt(_cursorIndexOfRegulationId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpOrderOfAppearance;
        _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item = new RegulationEntity(_tmpRegulationId,_tmpTitle,_tmpDescription,_tmpOrderOfAppearance,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are both freed even if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends RegulationEntity> items) {
    // Wrapping the batch in one transaction makes it all-or-nothing: if the third of three items
    // fails, endTransaction runs without the success mark and none of the three is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegulationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends RegulationEntity> items) {
    // Behaves exactly like insertItems, with the same replace-on-conflict rule and single
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegulationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RegulationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so callers cannot tell whether
      // a row existed.
      __deletionAdapterOfRegulationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(RegulationEntity item) {
    // Same effect as delete: the row with the item's regulationId is removed, if present.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegulationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RegulationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-item insert still gets its own transaction, so a failure leaves the table
      // unchanged.
      __insertionAdapterOfRegulationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(RegulationEntity item) {
    // Identical to insert; both use the replace-on-conflict adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegulationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RegulationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the item's regulationId, nothing is updated and no row is inserted; use
      // insert for new rows.
      __updateAdapterOfRegulationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(RegulationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to update, including the silent no-op when the id is absent.
      __updateAdapterOfRegulationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so Room has no converter instances to supply when building this DAO.
    return java.util.Collections.emptyList();
  }
}
