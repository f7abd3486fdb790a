/*
 * Stores and reads MediaEntity rows in the Media table of a Room database. The constructor builds
 * four reusable statement holders: insert-or-replace, delete by albumMediaId, update-or-replace,
 * and delete-all. Each write method runs one of them inside its own transaction on the shared
 * database handle. Each read selects the eleven columns and maps every cursor row field by field,
 * using the single Converters instance to turn stored integers, timestamps and text back into
 * booleans, Dates and an Integer list. getAll returns a Flowable that re-runs its query whenever
 * Media changes, while the other reads run once on the calling thread and return directly.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  // Every adapter, shared statement and query in this class runs against this one handle, and the
  // transactions begun on it are what make each adapter write all-or-nothing.
  public final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and binds one entity at a time into it, for
  // both the single-item and list insert methods.
  public final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // One instance serves both the bind side and the read side, so dates and child id lists are
  // written and read back through matching converter pairs.
  public final Converters __converters = new Converters();

  // Used by both delete and deleteItem, and keyed only on albumMediaId.
  public final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // Used by both update and updateItem; binds twelve values, the last being the WHERE key.
  public final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse one
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // row inserted instead of the insert failing, so inserting an entity whose albumMediaId is
        // already stored overwrites every column of that row.
        return "INSERT OR REPLACE INTO `Media` (`albumMediaId`,`albumId`,`link`,`isDownloaded`,`deleted`,`mediaDate`,`mediaType`,`title`,`thumbnail`,`modifyDate`,`childIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        // Placeholders are 1-based and follow the column list in the query exactly; adding or
        // reordering a column means changing both the query text and this numbering.
        stmt.bindLong(1, value.getAlbumMediaId());
        stmt.bindLong(2, value.getAlbumId());
        // A null link is written as SQL NULL instead of being passed to bindString, which takes a
        // non-null value; the same pattern guards every nullable text column below.
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read methods treat any
        // nonzero value as true.
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The Date goes through the converter first; a null result is stored as NULL, which lets
        // the readers' isNull check hand a null timestamp back to fromTimestamp.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getMediaDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        // modifyDate follows the same converter-then-null-check path as mediaDate, in parameter
        // 10.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // The whole child id list is stored as one text value in a single column; readers rebuild
        // it with stringToIntList.
        final String _tmp_4 = __converters.intListToString(value.getChildIds());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so any other field of the entity passed in has no effect on
        // which row is removed; an id with no stored row deletes nothing.
        return "DELETE FROM `Media` WHERE `albumMediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        stmt.bindLong(1, value.getAlbumMediaId());
      }
    };
    // Binds the same eleven values in the same order as the insert adapter, then the key once more
    // for the WHERE clause.
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including albumMediaId itself, but the WHERE clause uses the
        // same id, so the key never moves; OR REPLACE lets SQLite drop another row that the new
        // values would collide with on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `Media` SET `albumMediaId` = ?,`albumId` = ?,`link` = ?,`isDownloaded` = ?,`deleted` = ?,`mediaDate` = ?,`mediaType` = ?,`title` = ?,`thumbnail` = ?,`modifyDate` = ?,`childIds` = ? WHERE `albumMediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        stmt.bindLong(1, value.getAlbumMediaId());
        stmt.bindLong(2, value.getAlbumId());
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(value.getMediaDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final String _tmp_4 = __converters.intListToString(value.getChildIds());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // Parameter 12 feeds the WHERE clause from the same getter as parameter 1; if no row has
        // that id, the update changes nothing and adds no row.
        stmt.bindLong(12, value.getAlbumMediaId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Media row is removed in one statement.
        final String _query = "DELETE FROM Media";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MediaEntity item) {
    // Room's guard against running this blocking write inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfMediaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final MediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends MediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends MediaEntity> itemsx) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(itemsx);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed DELETE and returns the number of rows affected, which is discarded
      // here, so callers cannot tell whether a row existed.
      __deletionAdapterOfMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final MediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final MediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and handed back in the finally block after
    // endTransaction, so it returns to the pool even when the delete throws.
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
  public Flowable<List<MediaEntity>> getAll() {
    final String _sql = "SELECT `Media`.`albumMediaId` AS `albumMediaId`, `Media`.`albumId` AS `albumId`, `Media`.`link` AS `link`, `Media`.`isDownloaded` AS `isDownloaded`, `Media`.`deleted` AS `deleted`, `Media`.`mediaDate` AS `mediaDate`, `Media`.`mediaType` AS `mediaType`, `Media`.`title` AS `title`, `Media`.`thumbnail` AS `thumbnail`, `Media`.`modifyDate` AS `modifyDate`, `Media`.`childIds` AS `childIds` FROM Media";
    // Zero bind arguments; this one statement object is reused by every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table name array tells the
    // tracker which writes should trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Media"}, new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        // Runs on whichever scheduler the Flowable is subscribed on, so each emission re-reads the
        // table from scratch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run by the alias names in the SELECT, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfAlbumMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMediaId");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMediaDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDate");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaEntity _item;
            final int _tmpAlbumMediaId;
            _tmpAlbumMediaId = _cursor.getInt(_cursorIndexOfAlbumMediaId);
            final int _tmpAlbumId;
            _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Any nonzero stored value maps to true, so 1 gives true and 0 gives false.
            _tmpIsDownloaded = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Date _tmpMediaDate;
            final Long _tmp_2;
            // getLong cannot report SQL NULL, so the null check comes first; without it a missing
            // date would reach the converter as a number instead of as a null Long.
            if (_cursor.isNull(_cursorIndexOfMediaDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfMediaDate);
            }
            _tmpMediaDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final Date _tmpModifyDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
            final String _tmp_4;
            // getString yields null for a NULL column, and that null is handed to stringToIntList
            // unchanged.
            _tmp_4 = _cursor.getString(_cursorIndexOfChildIds);
            final List<Integer> _tmpChildIds;
            _tmpChildIds = __converters.stringToIntList(_tmp_4);
            // Arguments follow the constructor's parameter order, which must stay in step with the
            // column order used in the bind methods.
            _item = new MediaEntity(_tmpAlbumMediaId,_tmpAlbumId,_tmpLink,_tmpIsDownloaded,_tmpDeleted,_tmpMediaDate,_tmpMediaType,_tmpTitle,_tmpThumbnail,_tmpModifyDate,_tmpChildIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its cursor, but the statement stays alive so the next emission can run
          // it again.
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
  public List<MediaEntity> getAllList() {
    final String _sql = "SELECT `Media`.`albumMediaId` AS `albumMediaId`, `Media`.`albumId` AS `albumId`, `Media`.`link` AS `link`, `Media`.`isDownloaded` AS `isDownloaded`, `Media`.`deleted` AS `deleted`, `Media`.`mediaDate` AS `mediaDate`, `Media`.`mediaType` AS `mediaType`, `Media`.`title` AS `title`, `Media`.`thumbnail` AS `thumbnail`, `Media`.`modifyDate` AS `modifyDate`, `Media`.`childIds` AS `childIds` FROM Media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired but before the query runs, so a failed check raises
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMediaId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfMediaDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDate");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaEntity _item;
        final int _tmpAlbumMediaId;
        _tmpAlbumMediaId = _cursor.getInt(_cursorIndexOfAlbumMediaId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final Date _tmpMediaDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMediaDate);
        }
        _tmpMediaDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final Date _tmpModifyDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfChildIds);
        final List<Integer> _tmpChildIds;
        _tmpChildIds = __converters.stringToIntList(_tmp_4);
        _item = new MediaEntity(_tmpAlbumMediaId,_tmpAlbumId,_tmpLink,_tmpIsDownloaded,_tmpDeleted,_tmpMediaDate,_tmpMediaType,_tmpTitle,_tmpThumbnail,_tmpModifyDate,_tmpChildIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, because this statement is used once and not kept for
      // a later run.
      _statement.release();
    }
  }

  @Override
  public MediaEntity findById(final int id) {
    final String _sql = "SELECT `Media`.`albumMediaId` AS `albumMediaId`, `Media`.`albumId` AS `albumId`, `Media`.`link` AS `link`, `Media`.`isDownloaded` AS `isDownloaded`, `Media`.`deleted` AS `deleted`, `Media`.`mediaDate` AS `mediaDate`, `Media`.`mediaType` AS `mediaType`, `Media`.`title` AS `title`, `Media`.`thumbnail` AS `thumbnail`, `Media`.`modifyDate` AS `modifyDate`, `Media`.`childIds` AS `childIds` FROM Media WHERE albumMediaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMediaId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfMediaDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDate");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final MediaEntity _result;
      // Only the first row is read; moveToFirst returns false on an empty result, and null is
      // returned instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpAlbumMediaId;
        _tmpAlbumMediaId = _cursor.getInt(_cursorIndexOfAlbumMediaId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final Date _tmpMediaDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMediaDate);
        }
        _tmpMediaDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final Date _tmpModifyDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfChildIds);
        final List<Integer> _tmpChildIds;
        _tmpChildIds = __converters.stringToIntList(_tmp_4);
        _result = new MediaEntity(_tmpAlbumMediaId,_tmpAlbumId,_tmpLink,_tmpIsDownloaded,_tmpDeleted,_tmpMediaDate,_tmpMediaType,_tmpTitle,_tmpThumbnail,_tmpModifyDate,_tmpChildIds);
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
  public MediaEntity getMediaByAlbumId(final int id) {
    final String _sql = "SELECT `Media`.`albumMediaId` AS `albumMediaId`, `Media`.`albumId` AS `albumId`, `Media`.`link` AS `link`, `Media`.`isDownloaded` AS `isDownloaded`, `Media`.`deleted` AS `deleted`, `Media`.`mediaDate` AS `mediaDate`, `Media`.`mediaType` AS `mediaType`, `Media`.`title` AS `title`, `Media`.`thumbnail` AS `thumbnail`, `Media`.`modifyDate` AS `modifyDate`, `Media`.`childIds` AS `childIds` FROM Media  WHERE albumMediaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMediaId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfMediaDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDate");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final MediaEntity _result;
      // An empty result skips the mapping and returns null, so callers must check before using the
      // entity.
      if(_cursor.moveToFirst()) {
        final int _tmpAlbumMediaId;
        _tmpAlbumMediaId = _cursor.getInt(_cursorIndexOfAlbumMediaId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final Date _tmpMediaDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMediaDate);
        }
        _tmpMediaDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final Date _tmpModifyDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfChildIds);
        final List<Integer> _tmpChildIds;
        _tmpChildIds = __converters.stringToIntList(_tmp_4);
        _result = new MediaEntity(_tmpAlbumMediaId,_tmpAlbumId,_tmpLink,_tmpIsDownloaded,_tmpDeleted,_tmpMediaDate,_tmpMediaType,_tmpTitle,_tmpThumbnail,_tmpModifyDate,_tmpChildIds);
      } else {
        _result = null;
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
