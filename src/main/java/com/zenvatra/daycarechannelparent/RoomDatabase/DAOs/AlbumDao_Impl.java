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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumDao_Impl implements AlbumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __deletionAdapterOfAlbumEntity;

  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __updateAdapterOfAlbumEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumEntity = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Album` (`albumId`,`title`,`deleted`,`albumDate`,`modifyDate`,`childIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.getAlbumId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(value.getAlbumDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final String _tmp_3 = __converters.intListToString(value.getChildIds());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Album` WHERE `albumId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.getAlbumId());
      }
    };
    this.__updateAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Album` SET `albumId` = ?,`title` = ?,`deleted` = ?,`albumDate` = ?,`modifyDate` = ?,`childIds` = ? WHERE `albumId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.getAlbumId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(value.getAlbumDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final String _tmp_3 = __converters.intListToString(value.getChildIds());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        stmt.bindLong(7, value.getAlbumId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Album";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends AlbumEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends AlbumEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public Flowable<List<AlbumEntity>> getAll() {
    final String _sql = "SELECT * FROM Album";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Album"}, new Callable<List<AlbumEntity>>() {
      @Override
      public List<AlbumEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAlbumDate = CursorUtil.getColumnIndexOrThrow(_cursor, "albumDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
          final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlbumEntity _item;
            _item = new AlbumEntity();
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            _item.setAlbumId(_tmpAlbumId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final Date _tmpAlbumDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlbumDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAlbumDate);
            }
            _tmpAlbumDate = __converters.fromTimestamp(_tmp_1);
            _item.setAlbumDate(_tmpAlbumDate);
            final Date _tmpModifyDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
            _item.setModifyDate(_tmpModifyDate);
            final List<Integer> _tmpChildIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChildIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChildIds);
            }
            _tmpChildIds = __converters.stringToIntList(_tmp_3);
            _item.setChildIds(_tmpChildIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AlbumEntity> getAllList() {
    final String _sql = "SELECT * FROM Album";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAlbumDate = CursorUtil.getColumnIndexOrThrow(_cursor, "albumDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumEntity _item;
        _item = new AlbumEntity();
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _item.setAlbumId(_tmpAlbumId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        final Date _tmpAlbumDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlbumDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAlbumDate);
        }
        _tmpAlbumDate = __converters.fromTimestamp(_tmp_1);
        _item.setAlbumDate(_tmpAlbumDate);
        final Date _tmpModifyDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        _item.setModifyDate(_tmpModifyDate);
        final List<Integer> _tmpChildIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfChildIds);
        }
        _tmpChildIds = __converters.stringToIntList(_tmp_3);
        _item.setChildIds(_tmpChildIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlbumEntity findById(final int albumId) {
    final String _sql = "SELECT * FROM Album WHERE albumId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAlbumDate = CursorUtil.getColumnIndexOrThrow(_cursor, "albumDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final AlbumEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AlbumEntity();
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _result.setAlbumId(_tmpAlbumId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
        final Date _tmpAlbumDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlbumDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAlbumDate);
        }
        _tmpAlbumDate = __converters.fromTimestamp(_tmp_1);
        _result.setAlbumDate(_tmpAlbumDate);
        final Date _tmpModifyDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        _result.setModifyDate(_tmpModifyDate);
        final List<Integer> _tmpChildIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfChildIds);
        }
        _tmpChildIds = __converters.stringToIntList(_tmp_3);
        _result.setChildIds(_tmpChildIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
