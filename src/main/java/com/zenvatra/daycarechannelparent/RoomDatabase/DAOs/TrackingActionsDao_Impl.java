/*
 * Stores and reads rows of the TrackingAction table, each an integer id with a nullable
 * description, using Room over SQLite. The constructor builds four reusable statements on the
 * shared RoomDatabase: insert-or-replace, delete by id, update by id and delete-all. Each write
 * method checks that no suspending transaction is open, then runs one of those statements inside
 * its own transaction. findById runs a one-off query and returns one entity or null. getAll
 * returns a Flowable that reruns its query whenever Room reports a change to the TrackingAction
 * table.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrackingActionsDao_Impl implements TrackingActionsDao {
  /**
   * Database shared by every adapter, statement and query below; each write opens and ends its
   * transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrackingActionEntity> __insertionAdapterOfTrackingActionEntity;

  public final EntityDeletionOrUpdateAdapter<TrackingActionEntity> __deletionAdapterOfTrackingActionEntity;

  public final EntityDeletionOrUpdateAdapter<TrackingActionEntity> __updateAdapterOfTrackingActionEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackingActionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert whose id already exists overwrite that row instead of failing, so
    // insert, insertItem, insertItems and insertList all act as upserts.
    this.__insertionAdapterOfTrackingActionEntity = new EntityInsertionAdapter<TrackingActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrackingAction` (`id`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingActionEntity value) {
        // Placeholders are 1-based: id fills slot 1 and description slot 2. A null description
        // must go through bindNull, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    // Rows are matched on id alone, so the description of the entity passed in plays no part in
    // the delete.
    this.__deletionAdapterOfTrackingActionEntity = new EntityDeletionOrUpdateAdapter<TrackingActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackingAction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingActionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice from the same getId, as the new value in slot 1 and as the WHERE key
    // in slot 3, so a row's id never changes here; if no row has that id, nothing is written.
    this.__updateAdapterOfTrackingActionEntity = new EntityDeletionOrUpdateAdapter<TrackingActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TrackingAction` SET `id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingActionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // One compiled statement is reused across calls; every acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackingAction";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the work back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TrackingActionEntity findById(final int id) {
    final String _sql = "SELECT `TrackingAction`.`id` AS `id`, `TrackingAction`.`description` AS `description` FROM TrackingAction WHERE id = ?";
    // Takes a pooled query with one argument slot; the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final TrackingActionEntity _result;
      // When no row has this id, moveToFirst is false and the method returns null; only the first
      // row is ever read. For example, a row (7, NULL) becomes an entity with id 7 and a null
      // description.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result = new TrackingActionEntity(_tmpId,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TrackingActionEntity>> getAll() {
    final String _sql = "SELECT `TrackingAction`.`id` AS `id`, `TrackingAction`.`description` AS `description` FROM TrackingAction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the TrackingAction table and calls call() again after every change to it, so
    // subscribers get a fresh full list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"TrackingAction"}, new Callable<List<TrackingActionEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TrackingActionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TrackingActionEntity> _result = new ArrayList<TrackingActionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackingActionEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new TrackingActionEntity(_tmpId,_tmpDescription);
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
  public void insertItems(List<? extends TrackingActionEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingActionEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends TrackingActionEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingActionEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TrackingActionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackingActionEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(TrackingActionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackingActionEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TrackingActionEntity trackingActionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingActionEntity.insert(trackingActionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(TrackingActionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingActionEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TrackingActionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackingActionEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(TrackingActionEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackingActionEntity.handle(t);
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
