/*
 * Stores and reads AssessmentCategory rows through a Room database. The constructor prepares four
 * statements: an insert that replaces existing rows, a delete by key, an update by key and a
 * delete of every row. Each write method runs one of these inside its own database transaction.
 * The reads run a six-column SELECT, find each column's position by name and build an
 * AssessmentCategoryEntity per row. findById and getAllList return directly on the caller's
 * thread, getAll returns a Flowable that reruns the query when the table changes, and every method
 * except getAll first asserts that no suspending transaction is open.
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

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields share the one database reference, so each statement they compile and every
 * transaction opened below run on the same database.
 */
public final class AssessmentCategoryDao_Impl implements AssessmentCategoryDao {
    /**
     * Every write brackets its statement with this database's beginTransaction and endTransaction,
     * and the Flowable from getAll watches this database for changes to the AssessmentCategory
     * table.
     */
    public final RoomDatabase __db;

    /**
     * All four insert methods go through this adapter. Because its SQL is INSERT OR REPLACE,
     * inserting an entity whose categoryId is already stored replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<AssessmentCategoryEntity> __insertionAdapterOfAssessmentCategoryEntity;

    /**
     * Only categoryId is bound for deletion, so the entity's other fields have no effect on which
     * row is removed.
     */
    public final EntityDeletionOrUpdateAdapter<AssessmentCategoryEntity> __deletionAdapterOfAssessmentCategoryEntity;

    /**
     * Used by update and updateItem; binds seven parameters, the last of which selects the row to
     * change.
     */
    public final EntityDeletionOrUpdateAdapter<AssessmentCategoryEntity> __updateAdapterOfAssessmentCategoryEntity;

    /**
     * A reusable statement that deleteAll acquires and must release after each use, so repeated
     * calls do not compile the SQL again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AssessmentCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssessmentCategoryEntity = new EntityInsertionAdapter<AssessmentCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // The six placeholders are filled by index in bind below, so the column order here
                // must stay in step with indices 1 through 6 there.
                return "INSERT OR REPLACE INTO `AssessmentCategory` (`categoryId`,`orderOfAppearance`,`name`,`color`,`grade`,`description`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssessmentCategoryEntity value) {
                // Integer fields are widened to long because SupportSQLiteStatement binds integers
                // only as long.
                stmt.bindLong(1, (long) value.getCategoryId());
                stmt.bindLong(2, (long) value.getOrderOfAppearance());
                // Each nullable text column gets bindNull when the getter returns null, so
                // bindString is only ever called with non-null text.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getColor());
                }
                if (value.getGrade() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGrade());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
            }
        };
        this.__deletionAdapterOfAssessmentCategoryEntity = new EntityDeletionOrUpdateAdapter<AssessmentCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // For example, an entity with categoryId 5 removes row 5 whatever its name, color,
                // grade or description hold.
                return "DELETE FROM `AssessmentCategory` WHERE `categoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssessmentCategoryEntity value) {
                stmt.bindLong(1, (long) value.getCategoryId());
            }
        };
        this.__updateAdapterOfAssessmentCategoryEntity = new EntityDeletionOrUpdateAdapter<AssessmentCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Both the SET and WHERE values for categoryId come from the same getter: for id 7
                // this runs SET categoryId = 7 … WHERE categoryId = 7, so the key never moves. If
                // no row has that id, nothing is written, unlike the insert adapter.
                return "UPDATE OR REPLACE `AssessmentCategory` SET `categoryId` = ?,`orderOfAppearance` = ?,`name` = ?,`color` = ?,`grade` = ?,`description` = ? WHERE `categoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssessmentCategoryEntity value) {
                stmt.bindLong(1, (long) value.getCategoryId());
                stmt.bindLong(2, (long) value.getOrderOfAppearance());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getColor());
                }
                if (value.getGrade() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGrade());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                // The seventh parameter repeats the key for the WHERE clause, after the six SET
                // values.
                stmt.bindLong(7, (long) value.getCategoryId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause or parameters, so it removes every row in the table each
                // time it runs.
                return "DELETE FROM AssessmentCategory";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement goes back to the shared holder in the finally block, so it is
        // returned even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Success is marked only after the delete has run. If executeUpdateDelete throws,
            // endTransaction rolls the transaction back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public AssessmentCategoryEntity findById(int id) {
        final String _sql = "SELECT `AssessmentCategory`.`categoryId` AS `categoryId`, `AssessmentCategory`.`orderOfAppearance` AS `orderOfAppearance`, `AssessmentCategory`.`name` AS `name`, `AssessmentCategory`.`color` AS `color`, `AssessmentCategory`.`grade` AS `grade`, `AssessmentCategory`.`description` AS `description` FROM AssessmentCategory WHERE categoryId = ?";
        // The 1 is the number of arguments this query binds, matching the single placeholder in
        // the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if a column is absent, instead of letting a
            // later get call read a wrong position.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final AssessmentCategoryEntity _result;
            // Only the first row is read. When no row matches the id, the method returns null, so
            // callers must check for it.
            if (_cursor.moveToFirst()) {
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                final int _tmpOrderOfAppearance;
                _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final String _tmpGrade;
                _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                // The constructor arguments follow the column order id, order, name, color, grade,
                // description. Reordering either side would swap the values.
                _result = new AssessmentCategoryEntity(_tmpCategoryId,_tmpOrderOfAppearance,_tmpName,_tmpColor,_tmpGrade,_tmpDescription);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released in the finally block, even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<AssessmentCategoryEntity>> getAll() {
        final String _sql = "SELECT `AssessmentCategory`.`categoryId` AS `categoryId`, `AssessmentCategory`.`orderOfAppearance` AS `orderOfAppearance`, `AssessmentCategory`.`name` AS `name`, `AssessmentCategory`.`color` AS `color`, `AssessmentCategory`.`grade` AS `grade`, `AssessmentCategory`.`description` AS `description` FROM AssessmentCategory";
        // This statement is acquired once and reused by every emission of the Flowable. It is not
        // released after each query but only from finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array lists the tables whose changes rerun call(), so an insertItem, update or
        // deleteAll on AssessmentCategory makes subscribers receive a fresh list.
        return RxRoom.createFlowable(__db, false, new String[]{"AssessmentCategory"}, new Callable<List<AssessmentCategoryEntity>>() {
            @Override
            public void finalize() {
                // Releases the shared query object when the Callable is finalized, since call()
                // reuses it on every run and cannot release it itself.
                _statement.release();
            }

            @Override
            public List<AssessmentCategoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    // The capacity comes from the row count. An empty table produces an empty
                    // list, not null.
                    final List<AssessmentCategoryEntity> _result = new ArrayList<AssessmentCategoryEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AssessmentCategoryEntity _item;
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpOrderOfAppearance;
                        _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        final String _tmpGrade;
                        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item = new AssessmentCategoryEntity(_tmpCategoryId,_tmpOrderOfAppearance,_tmpName,_tmpColor,_tmpGrade,_tmpDescription);
                        _result.add(_item);
                    }
                    // The SELECT has no ORDER BY, so list order is whatever SQLite returns;
                    // orderOfAppearance is read but not used for sorting here.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays held for the next time
                    // the table changes.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<AssessmentCategoryEntity> getAllList() {
        final String _sql = "SELECT `AssessmentCategory`.`categoryId` AS `categoryId`, `AssessmentCategory`.`orderOfAppearance` AS `orderOfAppearance`, `AssessmentCategory`.`name` AS `name`, `AssessmentCategory`.`color` AS `color`, `AssessmentCategory`.`grade` AS `grade`, `AssessmentCategory`.`description` AS `description` FROM AssessmentCategory";
        // This is the same query as getAll, but it runs once on the calling thread and returns a
        // plain list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfOrderOfAppearance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOfAppearance");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // An empty table again yields an empty list.
            final List<AssessmentCategoryEntity> _result = new ArrayList<AssessmentCategoryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AssessmentCategoryEntity _item;
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                final int _tmpOrderOfAppearance;
                _tmpOrderOfAppearance = _cursor.getInt(_cursorIndexOfOrderOfAppearance);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final String _tmpGrade;
                _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item = new AssessmentCategoryEntity(_tmpCategoryId,_tmpOrderOfAppearance,_tmpName,_tmpColor,_tmpGrade,_tmpDescription);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike getAll, the query object is released on every call because it is not reused
            // afterwards.
            _statement.release();
        }
    }

    @Override
    public void insertItems(List<? extends AssessmentCategoryEntity> data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every element runs through the one compiled insert inside a single transaction. If
            // one insert throws, success is never marked and the whole batch rolls back.
            this.__insertionAdapterOfAssessmentCategoryEntity.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertList(List<? extends AssessmentCategoryEntity> categoriesList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Takes the same transactional path as insertItems, including the
            // replace-on-duplicate-key behavior.
            this.__insertionAdapterOfAssessmentCategoryEntity.insert(categoriesList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(AssessmentCategoryEntity categoryEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle reports how many rows it affected, and this method ignores that count. An
            // entity whose categoryId is not stored deletes nothing and raises no error.
            this.__deletionAdapterOfAssessmentCategoryEntity.handle(categoryEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteItem(AssessmentCategoryEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same deletion path as delete: only categoryId decides which row goes.
            this.__deletionAdapterOfAssessmentCategoryEntity.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(AssessmentCategoryEntity categoryEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Because the insert replaces on conflict, a single entity with an existing categoryId
            // overwrites that row's other five columns.
            this.__insertionAdapterOfAssessmentCategoryEntity.insert(categoryEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertItem(AssessmentCategoryEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the same path as insert, with the same replace-on-conflict result.
            this.__insertionAdapterOfAssessmentCategoryEntity.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(AssessmentCategoryEntity categoryEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An entity whose categoryId is not in the table changes nothing here. To add it, use
            // one of the insert methods.
            this.__updateAdapterOfAssessmentCategoryEntity.handle(categoryEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateItem(AssessmentCategoryEntity data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the same update path as update, so the key from getCategoryId picks the row.
            this.__updateAdapterOfAssessmentCategoryEntity.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable shared list, so a caller that tries to add to it
    // gets an UnsupportedOperationException.
    return java.util.Collections.emptyList();
  }
}
