/*
 * Stores and reads ChildTrackingEntity records in the ChildTracking table through Room's
 * RoomDatabase. The constructor builds four reusable SQL helpers: insert-or-replace, delete by id,
 * update by id and delete everything, all bound to the same database. Each write method runs one
 * of them inside its own transaction, so a failure rolls back everything that call wrote. Reads
 * turn each cursor row back into an entity, mapping the deleted flag between boolean and 0/1 and
 * the five date columns between Date and a nullable Long through the shared Converters instance.
 * findById answers once on the calling thread, while getAll returns a Flowable that reruns its
 * query whenever the ChildTracking table changes.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChildTrackingDao_Impl implements ChildTrackingDao {
  /**
   * Database that every adapter and query in this class is bound to; every transaction below
   * begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a childTrackingId that already
   * exists overwrites that row instead of failing. All four insert methods share it.
   */
  public final EntityInsertionAdapter<ChildTrackingEntity> __insertionAdapterOfChildTrackingEntity;

  /**
   * A single converter instance is shared by the binders and the cursor readers, so Date values
   * are written with dateToTimestamp and read back with fromTimestamp on the same object.
   */
  public final Converters __converters = new Converters();

  /**
   * Deletes by the childTrackingId value alone; delete and deleteItem both go through it.
   */
  public final EntityDeletionOrUpdateAdapter<ChildTrackingEntity> __deletionAdapterOfChildTrackingEntity;

  /**
   * Rewrites every column of the row whose childTrackingId matches the entity; update and
   * updateItem both go through it.
   */
  public final EntityDeletionOrUpdateAdapter<ChildTrackingEntity> __updateAdapterOfChildTrackingEntity;

  /**
   * One DELETE statement shared across deleteAll calls. Each caller acquires it and must release
   * it afterwards so it can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement helpers; no SQL runs until one of the DAO methods is called.
   */
  public ChildTrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildTrackingEntity = new EntityInsertionAdapter<ChildTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column order listed here. bind below must fill index n
        // with the field in position n, so adding or reordering a column means changing the query
        // and every bind call together.
        return "INSERT OR REPLACE INTO `ChildTracking` (`childTrackingId`,`childId`,`childName`,`contactId`,`contactName`,`imageLinkIn`,`imageLinkOut`,`actionTypeId`,`actionType`,`deleted`,`creationDate`,`modifyDate`,`date`,`checkIn`,`checkOut`,`relationshipId`,`relationShip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildTrackingEntity value) {
        // The int fields are bound directly and are never NULL; only the String and Date fields
        // have null branches.
        stmt.bindLong(1, value.getChildTrackingId());
        stmt.bindLong(2, value.getChildId());
        // A null string is bound as SQL NULL through its own branch instead of being passed to
        // bindString; the same pattern covers every String column.
        if (value.getChildName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildName());
        }
        stmt.bindLong(4, value.getContactId());
        if (value.getContactName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactName());
        }
        if (value.getImageLinkIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageLinkIn());
        }
        if (value.getImageLinkOut() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageLinkOut());
        }
        stmt.bindLong(8, value.getActionTypeId());
        if (value.getActionType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionType());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final Long _tmp_1;
        // The converter yields a Long or null. Null is stored as SQL NULL, and the readers check
        // isNull, so an unset Date comes back as null rather than as a timestamp. The other four
        // date columns follow the same pattern.
        _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getCheckIn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getCheckOut());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        stmt.bindLong(16, value.getRelationshipId());
        if (value.getRelationShip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRelationShip());
        }
      }
    };
    this.__deletionAdapterOfChildTrackingEntity = new EntityDeletionOrUpdateAdapter<ChildTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the childTrackingId is bound, so every other field of the passed entity is ignored.
        // An entity whose id matches no row deletes nothing.
        return "DELETE FROM `ChildTracking` WHERE `childTrackingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildTrackingEntity value) {
        stmt.bindLong(1, value.getChildTrackingId());
      }
    };
    this.__updateAdapterOfChildTrackingEntity = new EntityDeletionOrUpdateAdapter<ChildTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // There are eighteen placeholders: seventeen for the SET list and the last for the WHERE
        // key. OR REPLACE means that if the new values collide with a uniqueness constraint on
        // another row, SQLite removes that row instead of failing the update.
        return "UPDATE OR REPLACE `ChildTracking` SET `childTrackingId` = ?,`childId` = ?,`childName` = ?,`contactId` = ?,`contactName` = ?,`imageLinkIn` = ?,`imageLinkOut` = ?,`actionTypeId` = ?,`actionType` = ?,`deleted` = ?,`creationDate` = ?,`modifyDate` = ?,`date` = ?,`checkIn` = ?,`checkOut` = ?,`relationshipId` = ?,`relationShip` = ? WHERE `childTrackingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildTrackingEntity value) {
        // Index 1 and index 18 both receive getChildTrackingId, so the SET clause writes the key
        // back to its current value. For example, an entity with id 7 updates only the row with id
        // 7, and that row keeps id 7.
        stmt.bindLong(1, value.getChildTrackingId());
        stmt.bindLong(2, value.getChildId());
        if (value.getChildName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildName());
        }
        stmt.bindLong(4, value.getContactId());
        if (value.getContactName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactName());
        }
        if (value.getImageLinkIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageLinkIn());
        }
        if (value.getImageLinkOut() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageLinkOut());
        }
        stmt.bindLong(8, value.getActionTypeId());
        if (value.getActionType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionType());
        }
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getCheckIn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getCheckOut());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        stmt.bindLong(16, value.getRelationshipId());
        if (value.getRelationShip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRelationShip());
        }
        stmt.bindLong(18, value.getChildTrackingId());
      }
    };
    // The statement has no placeholders, so the same compiled statement is reused unchanged for
    // every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChildTracking";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Stops the call if it is made inside a suspending transaction, which this blocking path
    // cannot join. Every method here that touches the database directly opens with the same guard.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction. It therefore goes back to the shared helper even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table and discards the returned count.
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this call is skipped and endTransaction rolls back, leaving
      // the table untouched.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ChildTrackingEntity findById(int id) {
    final String _sql = "SELECT `ChildTracking`.`childTrackingId` AS `childTrackingId`, `ChildTracking`.`childId` AS `childId`, `ChildTracking`.`childName` AS `childName`, `ChildTracking`.`contactId` AS `contactId`, `ChildTracking`.`contactName` AS `contactName`, `ChildTracking`.`imageLinkIn` AS `imageLinkIn`, `ChildTracking`.`imageLinkOut` AS `imageLinkOut`, `ChildTracking`.`actionTypeId` AS `actionTypeId`, `ChildTracking`.`actionType` AS `actionType`, `ChildTracking`.`deleted` AS `deleted`, `ChildTracking`.`creationDate` AS `creationDate`, `ChildTracking`.`modifyDate` AS `modifyDate`, `ChildTracking`.`date` AS `date`, `ChildTracking`.`checkIn` AS `checkIn`, `ChildTracking`.`checkOut` AS `checkOut`, `ChildTracking`.`relationshipId` AS `relationshipId`, `ChildTracking`.`relationShip` AS `relationShip` FROM ChildTracking WHERE childTrackingId = ?";
    // Takes a pooled query object sized for one argument; release in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the single ? in the WHERE clause. For example, findById(42) reads the row
    // whose childTrackingId is 42.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns a cursor over the matching rows. The false and null
    // arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by alias, before any row is read.
      // getColumnIndexOrThrow throws if the select list and these names ever drift apart.
      final int _cursorIndexOfChildTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTrackingId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "childName");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfImageLinkIn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkIn");
      final int _cursorIndexOfImageLinkOut = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkOut");
      final int _cursorIndexOfActionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypeId");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
      final int _cursorIndexOfRelationshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipId");
      final int _cursorIndexOfRelationShip = CursorUtil.getColumnIndexOrThrow(_cursor, "relationShip");
      final ChildTrackingEntity _result;
      // Only the first row is read. When no row has that id, the method returns null rather than
      // throwing, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final int _tmpChildTrackingId;
        _tmpChildTrackingId = _cursor.getInt(_cursorIndexOfChildTrackingId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpChildName;
        _tmpChildName = _cursor.getString(_cursorIndexOfChildName);
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpImageLinkIn;
        _tmpImageLinkIn = _cursor.getString(_cursorIndexOfImageLinkIn);
        final String _tmpImageLinkOut;
        _tmpImageLinkOut = _cursor.getString(_cursorIndexOfImageLinkOut);
        final int _tmpActionTypeId;
        _tmpActionTypeId = _cursor.getInt(_cursorIndexOfActionTypeId);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        // 0 maps to false and any other stored integer maps to true; a stored 1 reads back as
        // true.
        _tmpDeleted = _tmp != 0;
        final Date _tmpCreationDate;
        final Long _tmp_1;
        // The NULL check comes before getLong, so a NULL column reaches fromTimestamp as a null
        // Long instead of going through getLong.
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpModifyDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
        final Date _tmpDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_3);
        final Date _tmpCheckIn;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCheckIn);
        }
        _tmpCheckIn = __converters.fromTimestamp(_tmp_4);
        final Date _tmpCheckOut;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCheckOut)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCheckOut);
        }
        _tmpCheckOut = __converters.fromTimestamp(_tmp_5);
        final int _tmpRelationshipId;
        _tmpRelationshipId = _cursor.getInt(_cursorIndexOfRelationshipId);
        final String _tmpRelationShip;
        _tmpRelationShip = _cursor.getString(_cursorIndexOfRelationShip);
        // Values are passed to the constructor in the same order as the column list, so a new
        // column has to be added in the same position in the constructor call.
        _result = new ChildTrackingEntity(_tmpChildTrackingId,_tmpChildId,_tmpChildName,_tmpContactId,_tmpContactName,_tmpImageLinkIn,_tmpImageLinkOut,_tmpActionTypeId,_tmpActionType,_tmpDeleted,_tmpCreationDate,_tmpModifyDate,_tmpDate,_tmpCheckIn,_tmpCheckOut,_tmpRelationshipId,_tmpRelationShip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // On every exit path, including an exception while mapping the row, the cursor is closed and
      // the query object is returned to its pool.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ChildTrackingEntity>> getAll() {
    final String _sql = "SELECT `ChildTracking`.`childTrackingId` AS `childTrackingId`, `ChildTracking`.`childId` AS `childId`, `ChildTracking`.`childName` AS `childName`, `ChildTracking`.`contactId` AS `contactId`, `ChildTracking`.`contactName` AS `contactName`, `ChildTracking`.`imageLinkIn` AS `imageLinkIn`, `ChildTracking`.`imageLinkOut` AS `imageLinkOut`, `ChildTracking`.`actionTypeId` AS `actionTypeId`, `ChildTracking`.`actionType` AS `actionType`, `ChildTracking`.`deleted` AS `deleted`, `ChildTracking`.`creationDate` AS `creationDate`, `ChildTracking`.`modifyDate` AS `modifyDate`, `ChildTracking`.`date` AS `date`, `ChildTracking`.`checkIn` AS `checkIn`, `ChildTracking`.`checkOut` AS `checkOut`, `ChildTracking`.`relationshipId` AS `relationshipId`, `ChildTracking`.`relationShip` AS `relationShip` FROM ChildTracking";
    // The query is acquired once here, not once per run, because the callable below reruns it each
    // time the table changes. It has no arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches the ChildTracking table name. Each write through this database that
    // touches that table runs the callable again and emits a fresh list. The false argument means
    // the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ChildTracking"}, new Callable<List<ChildTrackingEntity>>() {
      @Override
      public List<ChildTrackingEntity> call() throws Exception {
        // Each run opens a new cursor on the same statement and closes it in the finally block.
        // The statement itself stays open for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "childTrackingId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "childName");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfImageLinkIn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkIn");
          final int _cursorIndexOfImageLinkOut = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkOut");
          final int _cursorIndexOfActionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypeId");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
          final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
          final int _cursorIndexOfRelationshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipId");
          final int _cursorIndexOfRelationShip = CursorUtil.getColumnIndexOrThrow(_cursor, "relationShip");
          // Capacity is preset to the row count. An empty table gives an empty list, never null.
          final List<ChildTrackingEntity> _result = new ArrayList<ChildTrackingEntity>(_cursor.getCount());
          // Visits every row in the order SQLite returns them. The query has no ORDER BY, so the
          // list order is not defined by this code.
          while(_cursor.moveToNext()) {
            final ChildTrackingEntity _item;
            final int _tmpChildTrackingId;
            _tmpChildTrackingId = _cursor.getInt(_cursorIndexOfChildTrackingId);
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final String _tmpChildName;
            _tmpChildName = _cursor.getString(_cursorIndexOfChildName);
            final int _tmpContactId;
            _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpImageLinkIn;
            _tmpImageLinkIn = _cursor.getString(_cursorIndexOfImageLinkIn);
            final String _tmpImageLinkOut;
            _tmpImageLinkOut = _cursor.getString(_cursorIndexOfImageLinkOut);
            final int _tmpActionTypeId;
            _tmpActionTypeId = _cursor.getInt(_cursorIndexOfActionTypeId);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Same 0/1 to boolean mapping as in findById.
            _tmpDeleted = _tmp != 0;
            final Date _tmpCreationDate;
            final Long _tmp_1;
            // Same NULL guard as in findById, so a missing date stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpModifyDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp_3);
            final Date _tmpCheckIn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCheckIn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCheckIn);
            }
            _tmpCheckIn = __converters.fromTimestamp(_tmp_4);
            final Date _tmpCheckOut;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCheckOut)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCheckOut);
            }
            _tmpCheckOut = __converters.fromTimestamp(_tmp_5);
            final int _tmpRelationshipId;
            _tmpRelationshipId = _cursor.getInt(_cursorIndexOfRelationshipId);
            final String _tmpRelationShip;
            _tmpRelationShip = _cursor.getString(_cursorIndexOfRelationShip);
            _item = new ChildTrackingEntity(_tmpChildTrackingId,_tmpChildId,_tmpChildName,_tmpContactId,_tmpContactName,_tmpImageLinkIn,_tmpImageLinkOut,_tmpActionTypeId,_tmpActionType,_tmpDeleted,_tmpCreationDate,_tmpModifyDate,_tmpDate,_tmpCheckIn,_tmpCheckOut,_tmpRelationshipId,_tmpRelationShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, because it must stay
        // usable for as long as the Flowable may rerun the query.
        _statement.release();
      }
    });
  }

  @Override
  public void insertItems(List<? extends ChildTrackingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is written in one transaction. If any insert throws, setTransactionSuccessful
      // is skipped, and endTransaction rolls back the rows this call had already written.
      __insertionAdapterOfChildTrackingEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends ChildTrackingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as insertItems: both names lead to the same batch insert, with replace on
      // conflict.
      __insertionAdapterOfChildTrackingEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete. Its row count is not returned, so a
      // missing row passes silently.
      __deletionAdapterOfChildTrackingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as delete; both names share one adapter.
      __deletionAdapterOfChildTrackingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity goes through the same INSERT OR REPLACE statement as the list methods, so
      // an existing childTrackingId is overwritten.
      __insertionAdapterOfChildTrackingEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as insert.
      __insertionAdapterOfChildTrackingEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes only an existing row. If no row has the entity's id, nothing is inserted and no
      // error is raised.
      __updateAdapterOfChildTrackingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(ChildTrackingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as update; both names share one adapter.
      __updateAdapterOfChildTrackingEntity.handle(item);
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
