/*
 * Keeps the Contact table of a Room-managed SQLite database in step with ContactEntity objects,
 * moving 21 columns in a fixed order in both directions. The constructor builds four reusable
 * statements against the shared RoomDatabase: insert-or-replace, delete by contactId,
 * update-or-replace by contactId, and delete-all. Every write method runs one of them inside its
 * own transaction on that database. Reads either run once on the calling thread and return a
 * snapshot (findById, getAllList), or return a Flowable that re-queries each time Room reports the
 * Contact table changed (getAll). Booleans travel as 0/1 integers and string fields may be null on
 * both the write and read paths.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactDao_Impl implements ContactDao {
  /**
   * The single database that all statements, queries and transactions in this class share; Room's
   * invalidation tracking on it is also what drives the Flowable returned by getAll.
   */
  public final RoomDatabase __db;

  /**
   * Shared by insert, insertItem, insertItems and insertList; because its SQL is INSERT OR
   * REPLACE, a row whose key already exists is replaced rather than causing a conflict error.
   */
  public final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  /**
   * Used by delete and deleteItem; it binds only contactId, so every other field of the passed
   * entity is ignored when choosing the row to remove.
   */
  public final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;

  /**
   * Used by update and updateItem; it rewrites all 21 columns of the row whose contactId matches
   * the entity's own contactId.
   */
  public final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

  /**
   * One compiled statement for clearing the table, acquired and released around each deleteAll
   * call so it can be reused instead of recompiled.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind below: placeholder n receives the
        // n-th listed column, so adding, removing or reordering a column means changing this list
        // and every matching bind call together.
        return "INSERT OR REPLACE INTO `Contact` (`contactId`,`parentId`,`firstName`,`lastName`,`relationship`,`phoneNumber`,`birthDay`,`birthMonth`,`birthYear`,`gender`,`email`,`link`,`localImage`,`canRequestPin`,`canRemovePin`,`canEditProfile`,`homePostalCode`,`homeStreetName`,`homeHouseNumber`,`countryCode`,`homeAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // contactId and parentId come from int getters, so they can never be null and are bound
        // directly as integers without a null check.
        stmt.bindLong(1, value.getContactId());
        stmt.bindLong(2, value.getParentId());
        // Each string field is checked first so a missing value is stored as SQL NULL; the read
        // paths then return that column as null again through Cursor.getString.
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationship());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        // The birth date is kept as three separate int columns at indexes 7, 8 and 9, bound
        // without null checks because their getters return primitives.
        stmt.bindLong(7, value.getBirthDay());
        stmt.bindLong(8, value.getBirthMonth());
        stmt.bindLong(9, value.getBirthYear());
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLink());
        }
        if (value.getLocalImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalImage());
        }
        // Booleans have no SQLite type, so each flag is written as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getCanRequestPin() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanRemovePin() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanEditProfile() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getHomePostalCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHomePostalCode());
        }
        if (value.getHomeStreetName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHomeStreetName());
        }
        if (value.getHomeHouseNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomeHouseNumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountryCode());
        }
        if (value.getHomeAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHomeAddress());
        }
      }
    };
    this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on contactId alone; if no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `Contact` WHERE `contactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        stmt.bindLong(1, value.getContactId());
      }
    };
    this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders: the first 21 set every column, including contactId itself, and
        // the last one is the WHERE key. OR REPLACE means that if the new values collide with
        // another row under a uniqueness constraint, that other row is removed instead of the
        // update failing.
        return "UPDATE OR REPLACE `Contact` SET `contactId` = ?,`parentId` = ?,`firstName` = ?,`lastName` = ?,`relationship` = ?,`phoneNumber` = ?,`birthDay` = ?,`birthMonth` = ?,`birthYear` = ?,`gender` = ?,`email` = ?,`link` = ?,`localImage` = ?,`canRequestPin` = ?,`canRemovePin` = ?,`canEditProfile` = ?,`homePostalCode` = ?,`homeStreetName` = ?,`homeHouseNumber` = ?,`countryCode` = ?,`homeAddress` = ? WHERE `contactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Indexes 1 to 21 follow the same column order and null handling as the insert binder
        // above, so a change to one binder needs the same change in the other.
        stmt.bindLong(1, value.getContactId());
        stmt.bindLong(2, value.getParentId());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationship());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getBirthDay());
        stmt.bindLong(8, value.getBirthMonth());
        stmt.bindLong(9, value.getBirthYear());
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLink());
        }
        if (value.getLocalImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalImage());
        }
        final int _tmp;
        _tmp = value.getCanRequestPin() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanRemovePin() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanEditProfile() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getHomePostalCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHomePostalCode());
        }
        if (value.getHomeStreetName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHomeStreetName());
        }
        if (value.getHomeHouseNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomeHouseNumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountryCode());
        }
        if (value.getHomeAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHomeAddress());
        }
        // The WHERE key reuses getContactId, the same value set in placeholder 1, so this path
        // never changes a row's id; an entity whose id matches no row updates nothing.
        stmt.bindLong(22, value.getContactId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every contact row is removed regardless of parentId.
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard against running this blocking call while a suspending transaction is active; it
    // throws instead of going on.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block, so the shared
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Unless it is marked successful, endTransaction rolls the transaction back, so an exception
      // from executeUpdateDelete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ContactEntity findById(final int contactId) {
    final String _sql = "SELECT `Contact`.`contactId` AS `contactId`, `Contact`.`parentId` AS `parentId`, `Contact`.`firstName` AS `firstName`, `Contact`.`lastName` AS `lastName`, `Contact`.`relationship` AS `relationship`, `Contact`.`phoneNumber` AS `phoneNumber`, `Contact`.`birthDay` AS `birthDay`, `Contact`.`birthMonth` AS `birthMonth`, `Contact`.`birthYear` AS `birthYear`, `Contact`.`gender` AS `gender`, `Contact`.`email` AS `email`, `Contact`.`link` AS `link`, `Contact`.`localImage` AS `localImage`, `Contact`.`canRequestPin` AS `canRequestPin`, `Contact`.`canRemovePin` AS `canRemovePin`, `Contact`.`canEditProfile` AS `canEditProfile`, `Contact`.`homePostalCode` AS `homePostalCode`, `Contact`.`homeStreetName` AS `homeStreetName`, `Contact`.`homeHouseNumber` AS `homeHouseNumber`, `Contact`.`countryCode` AS `countryCode`, `Contact`.`homeAddress` AS `homeAddress` FROM Contact WHERE contactId = ?";
    // The second argument is the number of bind arguments (one here). acquire takes a query object
    // from Room's pool, which is why the finally block has to release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor's rows into memory before returning it, and null
    // passes no cancellation signal, so the query always runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by its alias once, before any row is read;
      // getColumnIndexOrThrow throws if an alias is absent, so a mismatch between the query and
      // these names fails here rather than silently reading the wrong column.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfBirthMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
      final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localImage");
      final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
      final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
      final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
      final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
      final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
      final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      final ContactEntity _result;
      // Only the first row is read; contactId is the key used by the delete and update statements,
      // so one match is expected. With no matching row the result is null, and callers must handle
      // that.
      if(_cursor.moveToFirst()) {
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpFirstName;
        // Strings written as SQL NULL come back as null here, so every String field of the
        // returned entity may be null.
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpRelationship;
        _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final int _tmpBirthDay;
        _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthDay);
        final int _tmpBirthMonth;
        _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthMonth);
        final int _tmpBirthYear;
        _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final boolean _tmpCanRequestPin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanRequestPin);
        // Any non-zero stored value reads as true, not only 1; for example a stored 2 would also
        // give true.
        _tmpCanRequestPin = _tmp != 0;
        final boolean _tmpCanRemovePin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanRemovePin);
        _tmpCanRemovePin = _tmp_1 != 0;
        final boolean _tmpCanEditProfile;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditProfile);
        _tmpCanEditProfile = _tmp_2 != 0;
        final String _tmpHomePostalCode;
        _tmpHomePostalCode = _cursor.getString(_cursorIndexOfHomePostalCode);
        final String _tmpHomeStreetName;
        _tmpHomeStreetName = _cursor.getString(_cursorIndexOfHomeStreetName);
        final String _tmpHomeHouseNumber;
        _tmpHomeHouseNumber = _cursor.getString(_cursorIndexOfHomeHouseNumber);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpHomeAddress;
        _tmpHomeAddress = _cursor.getString(_cursorIndexOfHomeAddress);
        // Arguments are passed by position and must follow ContactEntity's constructor order
        // exactly; a swapped pair of same-typed fields, such as firstName and lastName, would
        // compile and silently swap the data.
        _result = new ContactEntity(_tmpContactId,_tmpParentId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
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
  public Flowable<List<ContactEntity>> getAll() {
    // Same column list as findById but without a WHERE clause or ORDER BY, so every row is
    // returned in whatever order SQLite yields.
    final String _sql = "SELECT `Contact`.`contactId` AS `contactId`, `Contact`.`parentId` AS `parentId`, `Contact`.`firstName` AS `firstName`, `Contact`.`lastName` AS `lastName`, `Contact`.`relationship` AS `relationship`, `Contact`.`phoneNumber` AS `phoneNumber`, `Contact`.`birthDay` AS `birthDay`, `Contact`.`birthMonth` AS `birthMonth`, `Contact`.`birthYear` AS `birthYear`, `Contact`.`gender` AS `gender`, `Contact`.`email` AS `email`, `Contact`.`link` AS `link`, `Contact`.`localImage` AS `localImage`, `Contact`.`canRequestPin` AS `canRequestPin`, `Contact`.`canRemovePin` AS `canRemovePin`, `Contact`.`canEditProfile` AS `canEditProfile`, `Contact`.`homePostalCode` AS `homePostalCode`, `Contact`.`homeStreetName` AS `homeStreetName`, `Contact`.`homeHouseNumber` AS `homeHouseNumber`, `Contact`.`countryCode` AS `countryCode`, `Contact`.`homeAddress` AS `homeAddress` FROM Contact";
    // Zero bind arguments. The statement is not released after a single run, because the Flowable
    // may re-run the query many times; it stays held until the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createFlowable runs call() once for each subscriber and again each time Room marks
    // the Contact table as changed, so subscribers receive a fresh full list after every insert,
    // update or delete. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Contact"}, new Callable<List<ContactEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ContactEntity> call() throws Exception {
        // Runs once per emission; unlike the blocking reads, it makes no
        // assertNotSuspendingTransaction check before querying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfBirthMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
          final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localImage");
          final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
          final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
          final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
          final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
          final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
          final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
          // Sized from the row count up front; an empty table yields an empty list, never null.
          final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop visits every row exactly once.
          while(_cursor.moveToNext()) {
            final ContactEntity _item;
            final int _tmpContactId;
            _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpRelationship;
            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final int _tmpBirthDay;
            _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthDay);
            final int _tmpBirthMonth;
            _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthMonth);
            final int _tmpBirthYear;
            _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocalImage;
            _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
            final boolean _tmpCanRequestPin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanRequestPin);
            _tmpCanRequestPin = _tmp != 0;
            final boolean _tmpCanRemovePin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanRemovePin);
            _tmpCanRemovePin = _tmp_1 != 0;
            final boolean _tmpCanEditProfile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditProfile);
            _tmpCanEditProfile = _tmp_2 != 0;
            final String _tmpHomePostalCode;
            _tmpHomePostalCode = _cursor.getString(_cursorIndexOfHomePostalCode);
            final String _tmpHomeStreetName;
            _tmpHomeStreetName = _cursor.getString(_cursorIndexOfHomeStreetName);
            final String _tmpHomeHouseNumber;
            _tmpHomeHouseNumber = _cursor.getString(_cursorIndexOfHomeHouseNumber);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpHomeAddress;
            _tmpHomeAddress = _cursor.getString(_cursorIndexOfHomeAddress);
            // Built with the same positional argument order as in findById; both places must
            // change together whenever ContactEntity's constructor changes.
            _item = new ContactEntity(_tmpContactId,_tmpParentId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays held for the next
          // re-query until finalize releases it.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ContactEntity> getAllList() {
    // Same query as getAll, but it runs once on the caller's thread and returns a snapshot that
    // later table changes do not update.
    final String _sql = "SELECT `Contact`.`contactId` AS `contactId`, `Contact`.`parentId` AS `parentId`, `Contact`.`firstName` AS `firstName`, `Contact`.`lastName` AS `lastName`, `Contact`.`relationship` AS `relationship`, `Contact`.`phoneNumber` AS `phoneNumber`, `Contact`.`birthDay` AS `birthDay`, `Contact`.`birthMonth` AS `birthMonth`, `Contact`.`birthYear` AS `birthYear`, `Contact`.`gender` AS `gender`, `Contact`.`email` AS `email`, `Contact`.`link` AS `link`, `Contact`.`localImage` AS `localImage`, `Contact`.`canRequestPin` AS `canRequestPin`, `Contact`.`canRemovePin` AS `canRemovePin`, `Contact`.`canEditProfile` AS `canEditProfile`, `Contact`.`homePostalCode` AS `homePostalCode`, `Contact`.`homeStreetName` AS `homeStreetName`, `Contact`.`homeHouseNumber` AS `homeHouseNumber`, `Contact`.`countryCode` AS `countryCode`, `Contact`.`homeAddress` AS `homeAddress` FROM Contact";
    // Released in the finally block below, since this statement is used only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as deleteAll; it throws before any query if a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfBirthMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
      final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localImage");
      final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
      final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
      final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
      final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
      final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
      final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      // Presized to the cursor's row count; with no rows the method returns an empty list rather
      // than null.
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpRelationship;
        _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final int _tmpBirthDay;
        _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthDay);
        final int _tmpBirthMonth;
        _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthMonth);
        final int _tmpBirthYear;
        _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final boolean _tmpCanRequestPin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanRequestPin);
        _tmpCanRequestPin = _tmp != 0;
        final boolean _tmpCanRemovePin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanRemovePin);
        _tmpCanRemovePin = _tmp_1 != 0;
        final boolean _tmpCanEditProfile;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditProfile);
        _tmpCanEditProfile = _tmp_2 != 0;
        final String _tmpHomePostalCode;
        _tmpHomePostalCode = _cursor.getString(_cursorIndexOfHomePostalCode);
        final String _tmpHomeStreetName;
        _tmpHomeStreetName = _cursor.getString(_cursorIndexOfHomeStreetName);
        final String _tmpHomeHouseNumber;
        _tmpHomeHouseNumber = _cursor.getString(_cursorIndexOfHomeHouseNumber);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpHomeAddress;
        _tmpHomeAddress = _cursor.getString(_cursorIndexOfHomeAddress);
        // Same constructor order as the other read paths; all three read paths have to stay in
        // agreement with each other and with the insert binder.
        _item = new ContactEntity(_tmpContactId,_tmpParentId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertItems(final List<? extends ContactEntity> contactList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends ContactEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final ContactEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final ContactEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final ContactEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactEntity.handle(item);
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
