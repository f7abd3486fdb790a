/*
 * Stores and loads SicknessEntity rows in the Sickness SQLite table through Room, mapping twelve
 * entity properties to twelve columns. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and a shared delete-all statement. Each adapter holds its SQL and
 * the binding that turns an entity's fields into positional parameters, and the public write
 * methods wrap them in a transaction. Reads run the same column list through a cursor and rebuild
 * entities field by field, turning nullable timestamp columns into Dates through the shared
 * Converters instance and the deleted integer into a boolean. getAll returns a Flowable that
 * queries again after the Sickness table changes, while findById and getAllList query once on the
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SicknessDao against one RoomDatabase; every write method has the same shape: guard,
 * begin transaction, run one adapter or statement, mark success, end in finally.
 */
@SuppressWarnings("unchecked")
public final class SicknessDao_Impl implements SicknessDao {
  /**
   * The database that every adapter, statement and query here is bound to; its transaction and
   * query methods are this class's only route to SQLite.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one entity per execution; insert, insertItem,
   * insertItems and insertList all use it.
   */
  public final EntityInsertionAdapter<SicknessEntity> __insertionAdapterOfSicknessEntity;

  /**
   * One Converters instance serves both writes and reads, so a timestamp written by
   * dateToTimestamp is read back through fromTimestamp on the same instance.
   */
  public final Converters __converters = new Converters();

  /**
   * Deletes by childSicknessId only; delete and deleteItem use it.
   */
  public final EntityDeletionOrUpdateAdapter<SicknessEntity> __deletionAdapterOfSicknessEntity;

  /**
   * Rewrites every column of the row whose childSicknessId matches; update and updateItem use it.
   */
  public final EntityDeletionOrUpdateAdapter<SicknessEntity> __updateAdapterOfSicknessEntity;

  /**
   * Pooled statement for deleteAll; each call acquires and releases it rather than rebuilding it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SicknessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSicknessEntity = new EntityInsertionAdapter<SicknessEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: when the new row clashes with an existing row on a
        // unique or primary key constraint, SQLite deletes the existing row and inserts this one
        // instead of failing. Inserting an entity whose key is already stored therefore overwrites
        // that row rather than throwing.
        return "INSERT OR REPLACE INTO `Sickness` (`childSicknessId`,`childId`,`medicament`,`temperature`,`observations`,`sicknessId`,`sicknessName`,`sicknessDate`,`checkupDate`,`creationDate`,`modifyDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SicknessEntity value) {
        // Parameter positions follow the column order in the query above: 1 is childSicknessId and
        // 12 is deleted. Reordering the columns in the SQL means reordering these binds too.
        stmt.bindLong(1, value.getChildSicknessId());
        stmt.bindLong(2, value.getChildId());
        // A missing string is stored as SQL NULL rather than passed to bindString; the same
        // pattern guards observations and sicknessName.
        if (value.getMedicament() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMedicament());
        }
        // Temperature is a primitive double and is always bound as a number; neither it nor the
        // int ids has a NULL branch.
        stmt.bindDouble(4, value.getTemperature());
        if (value.getObservations() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservations());
        }
        stmt.bindLong(6, value.getSicknessId());
        if (value.getSicknessName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSicknessName());
        }
        final Long _tmp;
        // Each Date goes through dateToTimestamp into a nullable Long, and a null result is stored
        // as SQL NULL. The readers below turn NULL back into a null Long before calling
        // fromTimestamp.
        _tmp = __converters.dateToTimestamp(value.getSicknessDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getCheckupDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final int _tmp_4;
        // SQLite has no boolean type, so the flag is stored as an integer: true as 1 and false as
        // 0.
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    this.__deletionAdapterOfSicknessEntity = new EntityDeletionOrUpdateAdapter<SicknessEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so every other field of the passed entity is ignored. An entity
        // with no matching row deletes nothing and raises no error.
        return "DELETE FROM `Sickness` WHERE `childSicknessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SicknessEntity value) {
        stmt.bindLong(1, value.getChildSicknessId());
      }
    };
    this.__updateAdapterOfSicknessEntity = new EntityDeletionOrUpdateAdapter<SicknessEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a different row on a uniqueness
        // constraint, SQLite deletes that other row so the update can proceed. If no row has the
        // given childSicknessId, zero rows change and nothing is inserted.
        return "UPDATE OR REPLACE `Sickness` SET `childSicknessId` = ?,`childId` = ?,`medicament` = ?,`temperature` = ?,`observations` = ?,`sicknessId` = ?,`sicknessName` = ?,`sicknessDate` = ?,`checkupDate` = ?,`creationDate` = ?,`modifyDate` = ?,`deleted` = ? WHERE `childSicknessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SicknessEntity value) {
        stmt.bindLong(1, value.getChildSicknessId());
        stmt.bindLong(2, value.getChildId());
        if (value.getMedicament() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMedicament());
        }
        stmt.bindDouble(4, value.getTemperature());
        if (value.getObservations() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservations());
        }
        stmt.bindLong(6, value.getSicknessId());
        if (value.getSicknessName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSicknessName());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getSicknessDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getCheckupDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Parameter 13 is the WHERE key and gets the same childSicknessId as parameter 1, so the
        // row keeps its key and only the other columns can change.
        stmt.bindLong(13, value.getChildSicknessId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its deleted column holds.
        final String _query = "DELETE FROM Sickness";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard, which throws if this blocking call is made while a suspending transaction is
    // in progress; each synchronous public method here starts with it.
    __db.assertNotSuspendingTransaction();
    // Acquire hands back the pooled compiled statement, which must be returned with release; the
    // finally does that after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
    // executeUpdateDelete rolls back and leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the pool even when the delete
      // threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SicknessEntity findById(int id) {
    // Each column is aliased to its bare name so that the getColumnIndexOrThrow lookups below find
    // it; the single placeholder takes the id.
    final String _sql = "SELECT `Sickness`.`childSicknessId` AS `childSicknessId`, `Sickness`.`childId` AS `childId`, `Sickness`.`medicament` AS `medicament`, `Sickness`.`temperature` AS `temperature`, `Sickness`.`observations` AS `observations`, `Sickness`.`sicknessId` AS `sicknessId`, `Sickness`.`sicknessName` AS `sicknessName`, `Sickness`.`sicknessDate` AS `sicknessDate`, `Sickness`.`checkupDate` AS `checkupDate`, `Sickness`.`creationDate` AS `creationDate`, `Sickness`.`modifyDate` AS `modifyDate`, `Sickness`.`deleted` AS `deleted` FROM Sickness WHERE childSicknessId = ?";
    // The second argument is the number of bind parameters. The query object is pooled and must be
    // released, which the finally does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; for example, id 42 matches a stored
    // childSicknessId of 42.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before any row is read; if one of the aliased names is
      // absent from the result, this throws.
      final int _cursorIndexOfChildSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSicknessId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMedicament = CursorUtil.getColumnIndexOrThrow(_cursor, "medicament");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessId");
      final int _cursorIndexOfSicknessName = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessName");
      final int _cursorIndexOfSicknessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessDate");
      final int _cursorIndexOfCheckupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupDate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final SicknessEntity _result;
      // Only the first matching row is read. If none matches, the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpChildSicknessId;
        _tmpChildSicknessId = _cursor.getInt(_cursorIndexOfChildSicknessId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpMedicament;
        _tmpMedicament = _cursor.getString(_cursorIndexOfMedicament);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        final String _tmpObservations;
        _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final int _tmpSicknessId;
        _tmpSicknessId = _cursor.getInt(_cursorIndexOfSicknessId);
        final String _tmpSicknessName;
        _tmpSicknessName = _cursor.getString(_cursorIndexOfSicknessName);
        final Long _tmp;
        // isNull is checked first so that a NULL date column yields a null Long instead of a
        // number before fromTimestamp converts it; the same check repeats for the other three
        // dates.
        if (_cursor.isNull(_cursorIndexOfSicknessDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSicknessDate);
        }
        final Date _tmpSicknessDate;
        _tmpSicknessDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckupDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCheckupDate);
        }
        final Date _tmpCheckupDate;
        _tmpCheckupDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpDeleted = _tmp_4 != 0;
        // The argument order mirrors the query's column order and must match the SicknessEntity
        // constructor's parameter order.
        _result = new SicknessEntity(_tmpChildSicknessId,_tmpChildId,_tmpMedicament,_tmpTemperature,_tmpObservations,_tmpSicknessId,_tmpSicknessName,_tmpSicknessDate,_tmpCheckupDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both are returned even when reading
      // threw or the result is null.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SicknessEntity>> getAll() {
    // The same column list as findById but with no WHERE, so every row comes back, including rows
    // whose deleted column is 1.
    final String _sql = "SELECT `Sickness`.`childSicknessId` AS `childSicknessId`, `Sickness`.`childId` AS `childId`, `Sickness`.`medicament` AS `medicament`, `Sickness`.`temperature` AS `temperature`, `Sickness`.`observations` AS `observations`, `Sickness`.`sicknessId` AS `sicknessId`, `Sickness`.`sicknessName` AS `sicknessName`, `Sickness`.`sicknessDate` AS `sicknessDate`, `Sickness`.`checkupDate` AS `checkupDate`, `Sickness`.`creationDate` AS `creationDate`, `Sickness`.`modifyDate` AS `modifyDate`, `Sickness`.`deleted` AS `deleted` FROM Sickness";
    // Zero bind parameters. The query is acquired once here and reused by every run of the
    // callable below, so it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable on subscription and again after each change Room reports for
    // the Sickness table; false means the query runs outside a transaction. No query runs inside
    // this method itself.
    return RxRoom.createFlowable(__db, false, new String[]{"Sickness"}, new Callable<List<SicknessEntity>>() {
      @Override
      public List<SicknessEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSicknessId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfMedicament = CursorUtil.getColumnIndexOrThrow(_cursor, "medicament");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
          final int _cursorIndexOfSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessId");
          final int _cursorIndexOfSicknessName = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessName");
          final int _cursorIndexOfSicknessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessDate");
          final int _cursorIndexOfCheckupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupDate");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // getCount presizes the list to the row count; an empty table gives an empty list, never
          // null.
          final List<SicknessEntity> _result = new ArrayList<SicknessEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once. With no
          // ORDER BY in the query, the order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final SicknessEntity _item;
            final int _tmpChildSicknessId;
            _tmpChildSicknessId = _cursor.getInt(_cursorIndexOfChildSicknessId);
            final int _tmpChildId;
            _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            final String _tmpMedicament;
            _tmpMedicament = _cursor.getString(_cursorIndexOfMedicament);
            final double _tmpTemperature;
            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final int _tmpSicknessId;
            _tmpSicknessId = _cursor.getInt(_cursorIndexOfSicknessId);
            final String _tmpSicknessName;
            _tmpSicknessName = _cursor.getString(_cursorIndexOfSicknessName);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSicknessDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSicknessDate);
            }
            final Date _tmpSicknessDate;
            _tmpSicknessDate = __converters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckupDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCheckupDate);
            }
            final Date _tmpCheckupDate;
            _tmpCheckupDate = __converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = __converters.fromTimestamp(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            final Date _tmpModifyDate;
            _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _item = new SicknessEntity(_tmpChildSicknessId,_tmpChildId,_tmpMedicament,_tmpTemperature,_tmpObservations,_tmpSicknessId,_tmpSicknessName,_tmpSicknessDate,_tmpCheckupDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage collected, returning the shared query to the pool once
        // nothing references the callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<SicknessEntity> getAllList() {
    final String _sql = "SELECT `Sickness`.`childSicknessId` AS `childSicknessId`, `Sickness`.`childId` AS `childId`, `Sickness`.`medicament` AS `medicament`, `Sickness`.`temperature` AS `temperature`, `Sickness`.`observations` AS `observations`, `Sickness`.`sicknessId` AS `sicknessId`, `Sickness`.`sicknessName` AS `sicknessName`, `Sickness`.`sicknessDate` AS `sicknessDate`, `Sickness`.`checkupDate` AS `checkupDate`, `Sickness`.`creationDate` AS `creationDate`, `Sickness`.`modifyDate` AS `modifyDate`, `Sickness`.`deleted` AS `deleted` FROM Sickness";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this runs synchronously on the calling thread and returns a snapshot that
    // does not update.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "childSicknessId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMedicament = CursorUtil.getColumnIndexOrThrow(_cursor, "medicament");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfSicknessId = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessId");
      final int _cursorIndexOfSicknessName = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessName");
      final int _cursorIndexOfSicknessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sicknessDate");
      final int _cursorIndexOfCheckupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupDate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // As in getAll, every row is read, and an empty table gives an empty list rather than null.
      final List<SicknessEntity> _result = new ArrayList<SicknessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SicknessEntity _item;
        final int _tmpChildSicknessId;
        _tmpChildSicknessId = _cursor.getInt(_cursorIndexOfChildSicknessId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final String _tmpMedicament;
        _tmpMedicament = _cursor.getString(_cursorIndexOfMedicament);
        final double _tmpTemperature;
        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        final String _tmpObservations;
        _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final int _tmpSicknessId;
        _tmpSicknessId = _cursor.getInt(_cursorIndexOfSicknessId);
        final String _tmpSicknessName;
        _tmpSicknessName = _cursor.getString(_cursorIndexOfSicknessName);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSicknessDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSicknessDate);
        }
        final Date _tmpSicknessDate;
        _tmpSicknessDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckupDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCheckupDate);
        }
        final Date _tmpCheckupDate;
        _tmpCheckupDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        final Date _tmpModifyDate;
        _tmpModifyDate = __converters.fromTimestamp(_tmp_3);
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        _item = new SicknessEntity(_tmpChildSicknessId,_tmpChildId,_tmpMedicament,_tmpTemperature,_tmpObservations,_tmpSicknessId,_tmpSicknessName,_tmpSicknessDate,_tmpCheckupDate,_tmpCreationDate,_tmpModifyDate,_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor, because this query object serves a single execution.
      _statement.release();
    }
  }

  @Override
  public void insertItems(List<? extends SicknessEntity> rows) {
    // All rows are inserted inside one transaction, so a failure on any row rolls back the rows
    // before it; an empty list opens and commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row is bound and executed in turn with the INSERT OR REPLACE statement, so two rows
      // in the list that clash on a key leave the later one stored.
      __insertionAdapterOfSicknessEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<? extends SicknessEntity> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertItems: one transaction around the whole list, with replace-on-conflict
      // for each row.
      __insertionAdapterOfSicknessEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SicknessEntity ChildSickness) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only childSicknessId and runs the delete; the affected-row count it produces
      // is not passed back to the caller.
      __deletionAdapterOfSicknessEntity.handle(ChildSickness);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(SicknessEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete: matched by childSicknessId alone, inside its own transaction.
      __deletionAdapterOfSicknessEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(SicknessEntity ChildSickness) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row uses the same upsert statement as the list methods, so an existing row with a
      // clashing key is replaced.
      __insertionAdapterOfSicknessEntity.insert(ChildSickness);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(SicknessEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to insert: one upsert in its own transaction.
      __insertionAdapterOfSicknessEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SicknessEntity ChildSickness) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten from the entity, so null strings or dates in it clear the
      // stored values; a row that does not exist is not created.
      __updateAdapterOfSicknessEntity.handle(ChildSickness);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(SicknessEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update: a full-row overwrite keyed by childSicknessId.
      __updateAdapterOfSicknessEntity.handle(row);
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
