/*
 * Maps rows of the `User` table to and from `UserEntity` objects on top of a Room database,
 * implementing `UserDao`. The constructor builds three entity adapters and one shared no-argument
 * statement around the same `RoomDatabase`. Each write method wraps one of them in its own
 * transaction, committing only when no exception escapes. Each read method binds a pooled
 * `RoomSQLiteQuery`, runs it through `DBUtil.query`, and maps columns by name into `UserEntity`'s
 * 21-argument constructor, turning 1/0 integers back into booleans. `findTopUser` hands the same
 * mapping to `RxRoom` so it reruns whenever the `User` table changes.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter, shared statement and query in this class is built on. All
  // transactions begin and end on this one instance.
  public final RoomDatabase __db;

  // Prepared INSERT OR REPLACE reused by all four insert methods. A row that conflicts with an
  // existing key is replaced rather than making the insert fail, so inserting an entity twice
  // leaves one row holding the latest values.
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Deletes purely by `contactId`: only the key of the passed entity is read, so its other fields
  // play no part in which row goes.
  public final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // UPDATE OR REPLACE that rewrites every column of the row whose `contactId` matches the entity's
  // own. It never inserts a row that does not already exist.
  public final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Pooled statement for `deleteAll`. Callers must acquire it and hand it back through release so
  // the compiled statement can be reused on the next call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters eagerly, but each only supplies SQL text and binding logic. Nothing
  // touches the database until a DAO method runs.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 21 column names in the INSERT, the 21 placeholders and bind indexes 1..21 below must
    // stay in the same order. Adding a `User` column means changing all three together, or values
    // land in the wrong columns.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`contactId`,`firstName`,`lastName`,`relationship`,`phoneNumber`,`birthDay`,`birthMonth`,`birthYear`,`gender`,`email`,`link`,`localImage`,`isEmailVerified`,`canRequestPin`,`canRemovePin`,`canEditProfile`,`homePostalCode`,`homeStreetName`,`homeHouseNumber`,`countryCode`,`homeAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders from a `UserEntity`. Nullable string fields are checked first and
      // routed to `bindNull`, so a missing first name is stored as SQL NULL rather than as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // `contactId` is bound as a plain integer with no null branch; it is also the key that the
        // delete and update adapters match on.
        stmt.bindLong(1, value.getContactId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationship());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        // Birth day, month and year are bound as integers with no null branch, so every row
        // carries a number in these three columns.
        stmt.bindLong(6, value.getBirthDay());
        stmt.bindLong(7, value.getBirthMonth());
        stmt.bindLong(8, value.getBirthYear());
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getLocalImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalImage());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isEmailVerified() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanRequestPin() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanRemovePin() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCanEditProfile() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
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
    // Adapter whose `handle` runs one DELETE per entity, keyed only on the entity's `contactId`.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `contactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Only the key is bound; the single placeholder is the `contactId` in the WHERE clause.
        stmt.bindLong(1, value.getContactId());
      }
    };
    // Adapter whose `handle` overwrites all columns of the row matched by `contactId`, using the
    // same 21-field binding layout as the insert adapter plus one trailing key parameter.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row instead of aborting the update. Parameter 22 is the
        // WHERE key.
        return "UPDATE OR REPLACE `User` SET `contactId` = ?,`firstName` = ?,`lastName` = ?,`relationship` = ?,`phoneNumber` = ?,`birthDay` = ?,`birthMonth` = ?,`birthYear` = ?,`gender` = ?,`email` = ?,`link` = ?,`localImage` = ?,`isEmailVerified` = ?,`canRequestPin` = ?,`canRemovePin` = ?,`canEditProfile` = ?,`homePostalCode` = ?,`homeStreetName` = ?,`homeHouseNumber` = ?,`countryCode` = ?,`homeAddress` = ? WHERE `contactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Index 1 sets `contactId` to the entity's id, and index 22 matches on that same id.
        // Because both come from one getter, this adapter never changes a row's key.
        stmt.bindLong(1, value.getContactId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationship());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        stmt.bindLong(6, value.getBirthDay());
        stmt.bindLong(7, value.getBirthMonth());
        stmt.bindLong(8, value.getBirthYear());
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getLocalImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalImage());
        }
        final int _tmp;
        _tmp = value.isEmailVerified() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanRequestPin() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanRemovePin() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCanEditProfile() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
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
        // Binds the WHERE key. For an entity with `contactId` 5, the statement updates only the
        // row whose `contactId` is 5, and zero rows if none exists.
        stmt.bindLong(22, value.getContactId());
      }
    };
    // Shared statement with no parameters, so `deleteAll` can execute it right after acquiring it
    // without any bind step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table; there is no WHERE clause, so every `User` row is removed.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  // Inserts one entity inside its own transaction. `setTransactionSuccessful` marks the work for
  // commit, and `endTransaction` in `finally` commits it, or rolls it back if the insert threw. A
  // row with an existing key is replaced.
  @Override
  public void insert(final UserEntity item) {
    // Room check run before the blocking transaction starts, guarding against this being called
    // from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as `insert`: one entity, one transaction, replace on conflict. Either method can be
  // used interchangeably.
  @Override
  public void insertItem(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside a single transaction. If any element fails, the rows inserted
  // earlier in the same call are rolled back too. An empty list commits a transaction with no
  // changes.
  @Override
  public void insertItems(final List<? extends UserEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Identical to `insertItems`: one transaction for the list, with INSERT OR REPLACE per element.
  @Override
  public void insertList(final List<? extends UserEntity> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose `contactId` matches the entity. The affected-row count from `handle` is
  // discarded, so deleting an id that is not stored completes silently.
  @Override
  public void delete(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as `delete`: removes by `contactId` in its own transaction and ignores how many rows
  // went.
  @Override
  public void deleteItem(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row with the entity's values. An entity whose `contactId` is not in the
  // table changes nothing, and unlike `insert` it does not add a row.
  @Override
  public void update(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as `update`: a single-entity UPDATE OR REPLACE by `contactId` in its own transaction.
  @Override
  public void updateItem(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table. The statement is acquired before the transaction opens and released after it
  // ends, inside `finally`, so it returns to the pool even when execution throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored here. An already empty table simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction` so the statement is not handed back for reuse while
      // this transaction still owns it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one user by key. It returns a fully populated `UserEntity`, or null when no row has
  // that `contactId`.
  @Override
  public UserEntity findById(final int contactId) {
    final String _sql = "SELECT `User`.`contactId` AS `contactId`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`relationship` AS `relationship`, `User`.`phoneNumber` AS `phoneNumber`, `User`.`birthDay` AS `birthDay`, `User`.`birthMonth` AS `birthMonth`, `User`.`birthYear` AS `birthYear`, `User`.`gender` AS `gender`, `User`.`email` AS `email`, `User`.`link` AS `link`, `User`.`localImage` AS `localImage`, `User`.`isEmailVerified` AS `isEmailVerified`, `User`.`canRequestPin` AS `canRequestPin`, `User`.`canRemovePin` AS `canRemovePin`, `User`.`canEditProfile` AS `canEditProfile`, `User`.`homePostalCode` AS `homePostalCode`, `User`.`homeStreetName` AS `homeStreetName`, `User`.`homeHouseNumber` AS `homeHouseNumber`, `User`.`countryCode` AS `countryCode`, `User`.`homeAddress` AS `homeAddress` FROM User WHERE contactId = ?";
    // Borrows a pooled query with one argument slot; the `finally` block below must release it, or
    // the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id as a long into placeholder 1, the `contactId` in the WHERE clause.
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cursor copy and no cancellation signal, so the caller blocks
    // until the cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by alias once, before any row is read. If an expected column
      // is absent from the result, this throws instead of reading the wrong column.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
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
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
      final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
      final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
      final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
      final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
      final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      final UserEntity _result;
      // An empty result makes `moveToFirst` return false, so the method returns null. Only the
      // first row is read even if more matched.
      if(_cursor.moveToFirst()) {
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpFirstName;
        // `getString` returns null for a NULL column, so strings stored through `bindNull` come
        // back as null fields.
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
        final boolean _tmpIsEmailVerified;
        // Reads the stored integer and treats any nonzero value as true. For example, 1 gives true
        // and 0 gives false, which mirrors how the adapters bind booleans.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        _tmpIsEmailVerified = _tmp != 0;
        final boolean _tmpCanRequestPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanRequestPin);
        _tmpCanRequestPin = _tmp_1 != 0;
        final boolean _tmpCanRemovePin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanRemovePin);
        _tmpCanRemovePin = _tmp_2 != 0;
        final boolean _tmpCanEditProfile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanEditProfile);
        _tmpCanEditProfile = _tmp_3 != 0;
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
        // Argument order must match `UserEntity`'s constructor exactly. Swapping two same-typed
        // values, such as first and last name, would compile but store them in the wrong fields.
        _result = new UserEntity(_tmpContactId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpIsEmailVerified,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user with the smallest `contactId`, or null on an empty table. For stored ids 7, 3
  // and 12, the ORDER BY plus LIMIT 1 picks id 3.
  @Override
  public UserEntity findTopUserObject() {
    final String _sql = "SELECT `User`.`contactId` AS `contactId`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`relationship` AS `relationship`, `User`.`phoneNumber` AS `phoneNumber`, `User`.`birthDay` AS `birthDay`, `User`.`birthMonth` AS `birthMonth`, `User`.`birthYear` AS `birthYear`, `User`.`gender` AS `gender`, `User`.`email` AS `email`, `User`.`link` AS `link`, `User`.`localImage` AS `localImage`, `User`.`isEmailVerified` AS `isEmailVerified`, `User`.`canRequestPin` AS `canRequestPin`, `User`.`canRemovePin` AS `canRemovePin`, `User`.`canEditProfile` AS `canEditProfile`, `User`.`homePostalCode` AS `homePostalCode`, `User`.`homeStreetName` AS `homeStreetName`, `User`.`homeHouseNumber` AS `homeHouseNumber`, `User`.`countryCode` AS `countryCode`, `User`.`homeAddress` AS `homeAddress` FROM User ORDER BY contactId LIMIT 1";
    // Zero argument slots, because the SQL has no placeholders; nothing needs binding before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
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
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
      final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
      final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
      final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
      final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
      final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      final UserEntity _result;
      // LIMIT 1 means at most one row comes back; with no rows, `_result` becomes null.
      if(_cursor.moveToFirst()) {
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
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
        final boolean _tmpIsEmailVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        // Nonzero means true, the same conversion used for the other three flags below.
        _tmpIsEmailVerified = _tmp != 0;
        final boolean _tmpCanRequestPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanRequestPin);
        _tmpCanRequestPin = _tmp_1 != 0;
        final boolean _tmpCanRemovePin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanRemovePin);
        _tmpCanRemovePin = _tmp_2 != 0;
        final boolean _tmpCanEditProfile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanEditProfile);
        _tmpCanEditProfile = _tmp_3 != 0;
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
        _result = new UserEntity(_tmpContactId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpIsEmailVerified,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row into a list. The SQL has no ORDER BY, so the list order is whatever SQLite
  // returns and should not be relied on.
  @Override
  public List<UserEntity> getAll() {
    final String _sql = "SELECT `User`.`contactId` AS `contactId`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`relationship` AS `relationship`, `User`.`phoneNumber` AS `phoneNumber`, `User`.`birthDay` AS `birthDay`, `User`.`birthMonth` AS `birthMonth`, `User`.`birthYear` AS `birthYear`, `User`.`gender` AS `gender`, `User`.`email` AS `email`, `User`.`link` AS `link`, `User`.`localImage` AS `localImage`, `User`.`isEmailVerified` AS `isEmailVerified`, `User`.`canRequestPin` AS `canRequestPin`, `User`.`canRemovePin` AS `canRemovePin`, `User`.`canEditProfile` AS `canEditProfile`, `User`.`homePostalCode` AS `homePostalCode`, `User`.`homeStreetName` AS `homeStreetName`, `User`.`homeHouseNumber` AS `homeHouseNumber`, `User`.`countryCode` AS `countryCode`, `User`.`homeAddress` AS `homeAddress` FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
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
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
      final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
      final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
      final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
      final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
      final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      // The list is sized to the cursor's row count up front. An empty table yields an empty list,
      // not null.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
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
        final boolean _tmpIsEmailVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        _tmpIsEmailVerified = _tmp != 0;
        final boolean _tmpCanRequestPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanRequestPin);
        _tmpCanRequestPin = _tmp_1 != 0;
        final boolean _tmpCanRemovePin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanRemovePin);
        _tmpCanRemovePin = _tmp_2 != 0;
        final boolean _tmpCanEditProfile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanEditProfile);
        _tmpCanEditProfile = _tmp_3 != 0;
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
        // Builds a fresh entity per row, so the entities in the returned list share no state with
        // one another.
        _item = new UserEntity(_tmpContactId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpIsEmailVerified,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a `Flowable` whose query reruns each time Room reports a change to the `User` table,
  // emitting the user with the lowest `contactId` again.
  @Override
  public Flowable<UserEntity> findTopUser() {
    final String _sql = "SELECT `User`.`contactId` AS `contactId`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`relationship` AS `relationship`, `User`.`phoneNumber` AS `phoneNumber`, `User`.`birthDay` AS `birthDay`, `User`.`birthMonth` AS `birthMonth`, `User`.`birthYear` AS `birthYear`, `User`.`gender` AS `gender`, `User`.`email` AS `email`, `User`.`link` AS `link`, `User`.`localImage` AS `localImage`, `User`.`isEmailVerified` AS `isEmailVerified`, `User`.`canRequestPin` AS `canRequestPin`, `User`.`canRemovePin` AS `canRemovePin`, `User`.`canEditProfile` AS `canEditProfile`, `User`.`homePostalCode` AS `homePostalCode`, `User`.`homeStreetName` AS `homeStreetName`, `User`.`homeHouseNumber` AS `homeHouseNumber`, `User`.`countryCode` AS `countryCode`, `User`.`homeAddress` AS `homeAddress` FROM User ORDER BY contactId LIMIT 1";
    // The query is acquired once here and shared by every rerun of the callable below, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the `User` table outside of a transaction, and reruns the callable after each change
    // Room tracks to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"User"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each rerun opens a new cursor over the same pooled statement, reading the table's
        // current state at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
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
          final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
          final int _cursorIndexOfCanRequestPin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestPin");
          final int _cursorIndexOfCanRemovePin = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemovePin");
          final int _cursorIndexOfCanEditProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditProfile");
          final int _cursorIndexOfHomePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "homePostalCode");
          final int _cursorIndexOfHomeStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreetName");
          final int _cursorIndexOfHomeHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHouseNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpContactId;
            _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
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
            final boolean _tmpIsEmailVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
            _tmpIsEmailVerified = _tmp != 0;
            final boolean _tmpCanRequestPin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanRequestPin);
            _tmpCanRequestPin = _tmp_1 != 0;
            final boolean _tmpCanRemovePin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanRemovePin);
            _tmpCanRemovePin = _tmp_2 != 0;
            final boolean _tmpCanEditProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanEditProfile);
            _tmpCanEditProfile = _tmp_3 != 0;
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
            _result = new UserEntity(_tmpContactId,_tmpFirstName,_tmpLastName,_tmpRelationship,_tmpPhoneNumber,_tmpBirthDay,_tmpBirthMonth,_tmpBirthYear,_tmpGender,_tmpEmail,_tmpLink,_tmpLocalImage,_tmpIsEmailVerified,_tmpCanRequestPin,_tmpCanRemovePin,_tmpCanEditProfile,_tmpHomePostalCode,_tmpHomeStreetName,_tmpHomeHouseNumber,_tmpCountryCode,_tmpHomeAddress);
          } else {
            // An empty table yields null here. RxJava streams cannot carry null as an item, so
            // subscribers get no value for that state.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays held for the next rerun
          // triggered by a table change.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool only when this callable is garbage-collected. The
      // release is therefore tied to collection, not to unsubscribing.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
