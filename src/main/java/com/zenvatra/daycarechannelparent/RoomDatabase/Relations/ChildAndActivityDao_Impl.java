/*
 * Reads every row of the ActivityChild table and pairs each with the Activity rows that share its
 * activityId, returning one Events object per row. loadChildActivities wraps the work in an RxJava
 * Flowable that RxRoom re-runs when either table changes, while loadChildActivitiesList runs it
 * once on the calling thread. Both walk the cursor twice: the first pass collects the distinct
 * activity ids and the second builds the results. Between the passes they hand those ids, each
 * keyed to an empty list, to the private relationship loader, which fills the lists in place with
 * one IN query per batch of ids. All queries use the shared database handle, and every timestamp
 * column read as a Long becomes a Date through the one Converters instance.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Relations;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zenvatra.daycarechannelparent.RoomDatabase.Converters;
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity;
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the database handle and a converter, both set at construction; each query builds its
 * own statement and cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildAndActivityDao_Impl implements ChildAndActivityDao {
  // Every query in this class runs against this database, and it is also passed to RxRoom so that
  // table invalidations reach the Flowable.
  public final RoomDatabase __db;

  // Turns the nullable Long values read from timestamp columns into Date objects, both for
  // modifyDate and for the Activity date columns.
  public final Converters __converters = new Converters();

  // The database is stored as given; nothing here opens or closes it.
  public ChildAndActivityDao_Impl(RoomDatabase database) {
    this.__db = database;
  }

  // Returns a stream that emits the full list of Events on subscription and again whenever Room
  // reports a change to Activity or ActivityChild.
  @Override
  public Flowable<List<Events>> loadChildActivities() {
    // Only ActivityChild columns are selected, because the linked Activity rows come from the
    // separate IN query; that is why both table names are watched below.
    final String _sql = "SELECT `ActivityChild`.`activityId` AS `activityId`, `ActivityChild`.`childId` AS `childId`, `ActivityChild`.`hasPaid` AS `hasPaid`, `ActivityChild`.`status` AS `status`, `ActivityChild`.`rating` AS `rating`, `ActivityChild`.`childActivityDeleted` AS `childActivityDeleted`, `ActivityChild`.`modifyDate` AS `modifyDate`, `ActivityChild`.`isPublic` AS `isPublic` from ActivityChild";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag asks RxRoom not to run the callable inside a transaction, and the table array
    // lists the tables whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Activity","ActivityChild"}, new Callable<List<Events>>() {
      // Every re-run of call() reuses this statement, so it is released only when the callable
      // itself is finalized rather than after each query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Events> call() throws Exception {
        // Each call opens a fresh cursor over the same statement, and the finally block closes it
        // whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails at once if the select list and these column names drift
          // apart, instead of silently reading index -1.
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfChildActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childActivityDeleted");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          // In the first pass each distinct activityId maps to an empty list, so the loader needs
          // one bind argument per activity rather than one per row. For example, rows with ids 3,
          // 3 and 7 give two keys, 3 and 7.
          final LongSparseArray<ArrayList<ActivityEntity>> _collectionActivity = new LongSparseArray<ArrayList<ActivityEntity>>();
          while(_cursor.moveToNext()) {
            // Rows with a null activityId get no key here and later receive a fresh empty list.
            if (!_cursor.isNull(_cursorIndexOfActivityId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
              ArrayList<ActivityEntity> _tmpActivityList = _collectionActivity.get(_tmpKey);
              if (_tmpActivityList == null) {
                _tmpActivityList = new ArrayList<ActivityEntity>();
                _collectionActivity.put(_tmpKey, _tmpActivityList);
              }
            }
          }
          // Rewinds to before the first row. Without this, the second loop's moveToNext would find
          // the cursor already past the end, and the result would be empty.
          _cursor.moveToPosition(-1);
          // This must run before the second pass, because that pass hands out the lists this call
          // fills.
          __fetchRelationshipActivityAscomCmeDaycarechannelparentRoomDatabaseEntitiesActivityEntity(_collectionActivity);
          // The list is sized to the row count, since the second pass adds exactly one Events
          // object per row.
          final List<Events> _result = new ArrayList<Events>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityChildEntity _tmpActivityChildEntity;
            // The entity is left null only when every selected column is null; a row with even one
            // non-null column is built in full.
            if (! (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfHasPaid) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfChildActivityDeleted) && _cursor.isNull(_cursorIndexOfModifyDate) && _cursor.isNull(_cursorIndexOfIsPublic))) {
              final int _tmpActivityId;
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
              final int _tmpChildId;
              _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
              final boolean _tmpHasPaid;
              final int _tmp;
              // Booleans are stored as integers: 0 becomes false and any other value, such as 1 or
              // 2, becomes true.
              _tmp = _cursor.getInt(_cursorIndexOfHasPaid);
              _tmpHasPaid = _tmp != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final float _tmpRating;
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
              final boolean _tmpChildActivityDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfChildActivityDeleted);
              _tmpChildActivityDeleted = _tmp_1 != 0;
              final Date _tmpModifyDate;
              final Long _tmp_2;
              // A null modifyDate is passed on as a null Long instead of being read as a number.
              if (_cursor.isNull(_cursorIndexOfModifyDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
              }
              // The converter decides which Date a given Long becomes, including what a null
              // becomes.
              _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
              final boolean _tmpIsPublic;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
              _tmpIsPublic = _tmp_3 != 0;
              // The constructor arguments are positional, so reordering its parameters requires
              // reordering them here.
              _tmpActivityChildEntity = new ActivityChildEntity(_tmpActivityId,_tmpChildId,_tmpHasPaid,_tmpStatus,_tmpRating,_tmpChildActivityDeleted,_tmpModifyDate,_tmpIsPublic);
            }  else  {
              _tmpActivityChildEntity = null;
            }
            // Rows that share an activityId receive the same list object from the map, so for ids
            // 3, 3 and 7 the first two Events share one list.
            ArrayList<ActivityEntity> _tmpActivitiesList = null;
            if (!_cursor.isNull(_cursorIndexOfActivityId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
              _tmpActivitiesList = _collectionActivity.get(_tmpKey_1);
            }
            // This covers rows with a null activityId. A known id whose Activity row is missing
            // already has an empty list from the first pass.
            if (_tmpActivitiesList == null) {
              _tmpActivitiesList = new ArrayList<ActivityEntity>();
            }
            final Events _item;
            _item = new Events();
            // Each Events gets its link row, which may be null, and an activities list that is
            // never null.
            _item.setActivityChildEntity(_tmpActivityChildEntity);
            _item.setActivities(_tmpActivitiesList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking counterpart of loadChildActivities with the same mapping; it runs once on the
  // caller's thread and returns a plain list.
  @Override
  public List<Events> loadChildActivitiesList() {
    final String _sql = "SELECT `ActivityChild`.`activityId` AS `activityId`, `ActivityChild`.`childId` AS `childId`, `ActivityChild`.`hasPaid` AS `hasPaid`, `ActivityChild`.`status` AS `status`, `ActivityChild`.`rating` AS `rating`, `ActivityChild`.`childActivityDeleted` AS `childActivityDeleted`, `ActivityChild`.`modifyDate` AS `modifyDate`, `ActivityChild`.`isPublic` AS `isPublic` from ActivityChild";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the call is made from inside a suspending transaction, before any cursor
    // is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPaid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfChildActivityDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "childActivityDeleted");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      // Follows the same two-pass scheme as the Flowable version: distinct ids first, then a
      // rewind, the relationship load and the mapping pass.
      final LongSparseArray<ArrayList<ActivityEntity>> _collectionActivity = new LongSparseArray<ArrayList<ActivityEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfActivityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
          ArrayList<ActivityEntity> _tmpActivityList = _collectionActivity.get(_tmpKey);
          if (_tmpActivityList == null) {
            _tmpActivityList = new ArrayList<ActivityEntity>();
            _collectionActivity.put(_tmpKey, _tmpActivityList);
          }
        }
      }
      // Without this rewind the mapping loop below would produce no items.
      _cursor.moveToPosition(-1);
      __fetchRelationshipActivityAscomCmeDaycarechannelparentRoomDatabaseEntitiesActivityEntity(_collectionActivity);
      final List<Events> _result = new ArrayList<Events>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityChildEntity _tmpActivityChildEntity;
        if (! (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfHasPaid) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfChildActivityDeleted) && _cursor.isNull(_cursorIndexOfModifyDate) && _cursor.isNull(_cursorIndexOfIsPublic))) {
          final int _tmpActivityId;
          _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
          final int _tmpChildId;
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
          final boolean _tmpHasPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPaid);
          _tmpHasPaid = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final float _tmpRating;
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
          final boolean _tmpChildActivityDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfChildActivityDeleted);
          _tmpChildActivityDeleted = _tmp_1 != 0;
          final Date _tmpModifyDate;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfModifyDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfModifyDate);
          }
          _tmpModifyDate = __converters.fromTimestamp(_tmp_2);
          final boolean _tmpIsPublic;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
          _tmpIsPublic = _tmp_3 != 0;
          _tmpActivityChildEntity = new ActivityChildEntity(_tmpActivityId,_tmpChildId,_tmpHasPaid,_tmpStatus,_tmpRating,_tmpChildActivityDeleted,_tmpModifyDate,_tmpIsPublic);
        }  else  {
          _tmpActivityChildEntity = null;
        }
        // As in the Flowable version, rows with equal activityId share one list instance taken
        // from the map.
        ArrayList<ActivityEntity> _tmpActivitiesList = null;
        if (!_cursor.isNull(_cursorIndexOfActivityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpActivitiesList = _collectionActivity.get(_tmpKey_1);
        }
        if (_tmpActivitiesList == null) {
          _tmpActivitiesList = new ArrayList<ActivityEntity>();
        }
        final Events _item;
        _item = new Events();
        _item.setActivityChildEntity(_tmpActivityChildEntity);
        _item.setActivities(_tmpActivitiesList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable version, this statement is used only once, so it is released here
      // along with the cursor.
      _statement.release();
    }
  }

  // Fills each list in _map with the Activity rows whose activityId equals that list's key; it
  // returns nothing and changes no keys. Callers read the results through the list objects they
  // already hold.
  private void __fetchRelationshipActivityAscomCmeDaycarechannelparentRoomDatabaseEntitiesActivityEntity(
      LongSparseArray<ArrayList<ActivityEntity>> _map) {
    // With no keys there is nothing to fetch, and the IN clause below would otherwise be empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a larger map is split into
    // batches of at most MAX_BIND_PARAMETER_CNT keys. Each batch is loaded by a recursive call
    // that takes the direct path below. For example, with a limit L and 2L+5 keys, three calls
    // handle L, L and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the original list objects, so rows added during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityAscomCmeDaycarechannelparentRoomDatabaseEntitiesActivityEntity(_tmpInnerMap);
          // A new map for each batch keeps the next recursive call from querying keys that were
          // already loaded.
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipActivityAscomCmeDaycarechannelparentRoomDatabaseEntitiesActivityEntity(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also being sent as a single statement below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activityId`,`name`,`fee`,`activityDate`,`registrationDate`,`description`,`departureDate`,`arrivalDate`,`equipment`,`childrenNeeded`,`isCanceled`,`cancelationText`,`activityType`,`activityTypeLink`,`childrenAttending`,`activityDeleted`,`activityModifyDate`,`link`,`startDate`,`endDate`,`calendarId`,`color`,`calendarName`,`calendarDescription`,`calendarModifyDate`,`calendarDeleted`,`nurseryClosed`,`inviteKids` FROM `Activity` WHERE `activityId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The ids are the only bind arguments in this statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 in SQLite. keyAt walks the keys in the map's own order, which
    // matches the placeholders one for one.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no activityId column, rows cannot be matched to keys, so the method
      // returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Plain getColumnIndex returns -1 for an absent column; each field below then falls back to
      // 0, false or null instead of throwing.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndex(_cursor, "fee");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndex(_cursor, "activityDate");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndex(_cursor, "registrationDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndex(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndex(_cursor, "arrivalDate");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndex(_cursor, "equipment");
      final int _cursorIndexOfChildrenNeeded = CursorUtil.getColumnIndex(_cursor, "childrenNeeded");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndex(_cursor, "isCanceled");
      final int _cursorIndexOfCancelationText = CursorUtil.getColumnIndex(_cursor, "cancelationText");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndex(_cursor, "activityType");
      final int _cursorIndexOfActivityTypeLink = CursorUtil.getColumnIndex(_cursor, "activityTypeLink");
      final int _cursorIndexOfChildrenAttending = CursorUtil.getColumnIndex(_cursor, "childrenAttending");
      final int _cursorIndexOfActivityDeleted = CursorUtil.getColumnIndex(_cursor, "activityDeleted");
      final int _cursorIndexOfActivityModifyDate = CursorUtil.getColumnIndex(_cursor, "activityModifyDate");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_cursor, "link");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndex(_cursor, "calendarId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfCalendarName = CursorUtil.getColumnIndex(_cursor, "calendarName");
      final int _cursorIndexOfCalendarDescription = CursorUtil.getColumnIndex(_cursor, "calendarDescription");
      final int _cursorIndexOfCalendarModifyDate = CursorUtil.getColumnIndex(_cursor, "calendarModifyDate");
      final int _cursorIndexOfCalendarDeleted = CursorUtil.getColumnIndex(_cursor, "calendarDeleted");
      final int _cursorIndexOfNurseryClosed = CursorUtil.getColumnIndex(_cursor, "nurseryClosed");
      final int _cursorIndexOfInviteKids = CursorUtil.getColumnIndex(_cursor, "inviteKids");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each matching row is added to the list for its key; rows whose key is not in the map
          // are skipped.
          final ArrayList<ActivityEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ActivityEntity _item_1;
            final int _tmpActivityId;
            if (_cursorIndexOfActivityId == -1) {
              _tmpActivityId = 0;
            } else {
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpFee;
            // An absent fee column yields 0; otherwise the value is read as a double.
            if (_cursorIndexOfFee == -1) {
              _tmpFee = 0;
            } else {
              _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
            }
            final Date _tmpActivityDate;
            if (_cursorIndexOfActivityDate == -1) {
              _tmpActivityDate = null;
            } else {
              final Long _tmp;
              // Each Date column of the Activity row gets the same null handling as modifyDate: a
              // null value reaches the converter as a null Long.
              if (_cursor.isNull(_cursorIndexOfActivityDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
              }
              _tmpActivityDate = __converters.fromTimestamp(_tmp);
            }
            final Date _tmpRegistrationDate;
            if (_cursorIndexOfRegistrationDate == -1) {
              _tmpRegistrationDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfRegistrationDate);
              }
              _tmpRegistrationDate = __converters.fromTimestamp(_tmp_1);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpDepartureDate;
            if (_cursorIndexOfDepartureDate == -1) {
              _tmpDepartureDate = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDepartureDate);
              }
              _tmpDepartureDate = __converters.fromTimestamp(_tmp_2);
            }
            final Date _tmpArrivalDate;
            if (_cursorIndexOfArrivalDate == -1) {
              _tmpArrivalDate = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalDate);
              }
              _tmpArrivalDate = __converters.fromTimestamp(_tmp_3);
            }
            final String _tmpEquipment;
            if (_cursorIndexOfEquipment == -1) {
              _tmpEquipment = null;
            } else {
              _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
            }
            final int _tmpChildrenNeeded;
            if (_cursorIndexOfChildrenNeeded == -1) {
              _tmpChildrenNeeded = 0;
            } else {
              _tmpChildrenNeeded = _cursor.getInt(_cursorIndexOfChildrenNeeded);
            }
            final boolean _tmpIsCanceled;
            // An absent boolean column defaults to false, and a present one turns 0 into false and
            // any other integer into true.
            if (_cursorIndexOfIsCanceled == -1) {
              _tmpIsCanceled = false;
            } else {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCanceled);
              _tmpIsCanceled = _tmp_4 != 0;
            }
            final String _tmpCancelationText;
            if (_cursorIndexOfCancelationText == -1) {
              _tmpCancelationText = null;
            } else {
              _tmpCancelationText = _cursor.getString(_cursorIndexOfCancelationText);
            }
            final String _tmpActivityType;
            if (_cursorIndexOfActivityType == -1) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            final String _tmpActivityTypeLink;
            if (_cursorIndexOfActivityTypeLink == -1) {
              _tmpActivityTypeLink = null;
            } else {
              _tmpActivityTypeLink = _cursor.getString(_cursorIndexOfActivityTypeLink);
            }
            final int _tmpChildrenAttending;
            if (_cursorIndexOfChildrenAttending == -1) {
              _tmpChildrenAttending = 0;
            } else {
              _tmpChildrenAttending = _cursor.getInt(_cursorIndexOfChildrenAttending);
            }
            final boolean _tmpActivityDeleted;
            if (_cursorIndexOfActivityDeleted == -1) {
              _tmpActivityDeleted = false;
            } else {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfActivityDeleted);
              _tmpActivityDeleted = _tmp_5 != 0;
            }
            final Date _tmpActivityModifyDate;
            if (_cursorIndexOfActivityModifyDate == -1) {
              _tmpActivityModifyDate = null;
            } else {
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfActivityModifyDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfActivityModifyDate);
              }
              _tmpActivityModifyDate = __converters.fromTimestamp(_tmp_6);
            }
            final String _tmpLink;
            if (_cursorIndexOfLink == -1) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final Date _tmpStartDate;
            if (_cursorIndexOfStartDate == -1) {
              _tmpStartDate = null;
            } else {
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              _tmpStartDate = __converters.fromTimestamp(_tmp_7);
            }
            final Date _tmpEndDate;
            if (_cursorIndexOfEndDate == -1) {
              _tmpEndDate = null;
            } else {
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
              }
              _tmpEndDate = __converters.fromTimestamp(_tmp_8);
            }
            final int _tmpCalendarId;
            if (_cursorIndexOfCalendarId == -1) {
              _tmpCalendarId = 0;
            } else {
              _tmpCalendarId = _cursor.getInt(_cursorIndexOfCalendarId);
            }
            final String _tmpColor;
            if (_cursorIndexOfColor == -1) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpCalendarName;
            if (_cursorIndexOfCalendarName == -1) {
              _tmpCalendarName = null;
            } else {
              _tmpCalendarName = _cursor.getString(_cursorIndexOfCalendarName);
            }
            final String _tmpCalendarDescription;
            if (_cursorIndexOfCalendarDescription == -1) {
              _tmpCalendarDescription = null;
            } else {
              _tmpCalendarDescription = _cursor.getString(_cursorIndexOfCalendarDescription);
            }
            // calendarModifyDate is read as raw text and not passed through the converter, unlike
            // the other date columns.
            final String _tmpCalendarModifyDate;
            if (_cursorIndexOfCalendarModifyDate == -1) {
              _tmpCalendarModifyDate = null;
            } else {
              _tmpCalendarModifyDate = _cursor.getString(_cursorIndexOfCalendarModifyDate);
            }
            final boolean _tmpCalendarDeleted;
            if (_cursorIndexOfCalendarDeleted == -1) {
              _tmpCalendarDeleted = false;
            } else {
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCalendarDeleted);
              _tmpCalendarDeleted = _tmp_9 != 0;
            }
            final boolean _tmpNurseryClosed;
            if (_cursorIndexOfNurseryClosed == -1) {
              _tmpNurseryClosed = false;
            } else {
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfNurseryClosed);
              _tmpNurseryClosed = _tmp_10 != 0;
            }
            final boolean _tmpInviteKids;
            if (_cursorIndexOfInviteKids == -1) {
              _tmpInviteKids = false;
            } else {
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfInviteKids);
              _tmpInviteKids = _tmp_11 != 0;
            }
            _item_1 = new ActivityEntity(_tmpActivityId,_tmpName,_tmpFee,_tmpActivityDate,_tmpRegistrationDate,_tmpDescription,_tmpDepartureDate,_tmpArrivalDate,_tmpEquipment,_tmpChildrenNeeded,_tmpIsCanceled,_tmpCancelationText,_tmpActivityType,_tmpActivityTypeLink,_tmpChildrenAttending,_tmpActivityDeleted,_tmpActivityModifyDate,_tmpLink,_tmpStartDate,_tmpEndDate,_tmpCalendarId,_tmpColor,_tmpCalendarName,_tmpCalendarDescription,_tmpCalendarModifyDate,_tmpCalendarDeleted,_tmpNurseryClosed,_tmpInviteKids);
            // Rows are appended in the order the cursor returns them; the query has no ORDER BY,
            // so SQLite decides that order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed here on every exit from the try block, including the early return
      // when activityId is missing.
      _cursor.close();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
