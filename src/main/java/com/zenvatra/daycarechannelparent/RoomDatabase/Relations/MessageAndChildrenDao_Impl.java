/*
 * Reads every row of the Message table and pairs each message with its MessageChild rows that
 * share its textMessageId, in two forms: a Flowable that queries again when either table changes,
 * and a plain list. Both public queries follow the same path: one pass over the message cursor
 * collects the distinct textMessageId keys into a LongSparseArray of empty lists, and the private
 * relationship helper fills those lists with one IN query per batch of keys. A second pass over
 * the rewound cursor then builds one JoinMessageModel per message row. The database handle and one
 * converter instance are shared by every query.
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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity;
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of MessageAndChildrenDao; all reads go through the RoomDatabase
 * passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageAndChildrenDao_Impl implements MessageAndChildrenDao {
  // Database that every statement in this class runs against, including the child-row lookups made
  // by the relationship helper.
  public final RoomDatabase __db;

  // One Converters instance used by every read: fromTimestamp turns a stored Long into a Date, and
  // stringToIntList turns the stored childIds string into a List<Integer>.
  public final Converters __converters = new Converters();

  public MessageAndChildrenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Fills the lists already held in the map, keyed by textMessageId, with matching MessageChild
  // rows, and returns nothing. Callers must put an empty list under each key first, because rows
  // are only added to lists that already exist. Rows that come back in one query are added in
  // cursor order.
  private void __fetchRelationshipMessageChildAscomCmeDaycarechannelparentRoomDatabaseEntitiesMessageChildEntity(
      LongSparseArray<ArrayList<MessageChildEntity>> _map) {
    // With no keys there is nothing to bind, and this avoids building an empty IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so a large map is split into batches of at most
    // that size and each batch recurses into the single-query path. For example, if the limit is
    // 999, then 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MessageChildEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the list references are copied into the batch map, so rows that a recursive call
        // adds land in the caller's lists as well.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMessageChildAscomCmeDaycarechannelparentRoomDatabaseEntitiesMessageChildEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MessageChildEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. With the 2,500-key example this is the 502 keys that never
      // reached the limit inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipMessageChildAscomCmeDaycarechannelparentRoomDatabaseEntitiesMessageChildEntity(_tmpInnerMap);
      }
      // Returning here keeps the full oversized map from also being bound as one statement below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `childDeviceTextMessageId`,`textMessageId`,`childId`,`classId`,`isRead`,`childMessageModifyDate` FROM `MessageChild` WHERE `textMessageId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? placeholder per key, so the number of placeholders always equals the number of
    // keys bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes are 1-based, and key order follows the sparse array's sorted key order. The
    // order does not matter for an IN test.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "textMessageId");
      // If the result has no textMessageId column, no row can be matched to a message, so every
      // list is left empty. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChildDeviceTextMessageId = CursorUtil.getColumnIndex(_cursor, "childDeviceTextMessageId");
      final int _cursorIndexOfTextMessageId = CursorUtil.getColumnIndex(_cursor, "textMessageId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndex(_cursor, "childId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndex(_cursor, "classId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
      final int _cursorIndexOfChildMessageModifyDate = CursorUtil.getColumnIndex(_cursor, "childMessageModifyDate");
      while(_cursor.moveToNext()) {
        // A row whose textMessageId is NULL cannot match any key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<MessageChildEntity> _tmpRelation = _map.get(_tmpKey);
          // Only keys that the caller put in the map get rows. Any other key returned by the query
          // is dropped.
          if (_tmpRelation != null) {
            final MessageChildEntity _item_1;
            final int _tmpChildDeviceTextMessageId;
            // Each column lookup falls back to a default when the column is missing from the
            // cursor: 0 for ints, false for isRead and null for the date.
            if (_cursorIndexOfChildDeviceTextMessageId == -1) {
              _tmpChildDeviceTextMessageId = 0;
            } else {
              _tmpChildDeviceTextMessageId = _cursor.getInt(_cursorIndexOfChildDeviceTextMessageId);
            }
            final int _tmpTextMessageId;
            if (_cursorIndexOfTextMessageId == -1) {
              _tmpTextMessageId = 0;
            } else {
              _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
            }
            final int _tmpChildId;
            if (_cursorIndexOfChildId == -1) {
              _tmpChildId = 0;
            } else {
              _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
            }
            final int _tmpClassId;
            if (_cursorIndexOfClassId == -1) {
              _tmpClassId = 0;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            final boolean _tmpIsRead;
            if (_cursorIndexOfIsRead == -1) {
              _tmpIsRead = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
              // isRead is stored as an integer, and any nonzero value counts as read. For example,
              // 1 or 2 gives true and 0 gives false.
              _tmpIsRead = _tmp != 0;
            }
            final Date _tmpChildMessageModifyDate;
            if (_cursorIndexOfChildMessageModifyDate == -1) {
              _tmpChildMessageModifyDate = null;
            } else {
              final Long _tmp_1;
              // A NULL timestamp is passed to the converter as null rather than read as 0.
              if (_cursor.isNull(_cursorIndexOfChildMessageModifyDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfChildMessageModifyDate);
              }
              _tmpChildMessageModifyDate = __converters.fromTimestamp(_tmp_1);
            }
            _item_1 = new MessageChildEntity(_tmpChildDeviceTextMessageId,_tmpTextMessageId,_tmpChildId,_tmpClassId,_tmpIsRead,_tmpChildMessageModifyDate);
            // Appends to the list the caller holds under this key. If several message rows share
            // the same textMessageId, they all see this one list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Returns a stream that runs the call below once per emission. Room emits again whenever the
  // observed tables change.
  @Override
  public Flowable<List<JoinMessageModel>> getAllMessages() {
    final String _sql = "SELECT `Message`.`textMessageId` AS `textMessageId`, `Message`.`parentMessageId` AS `parentMessageId`, `Message`.`title` AS `title`, `Message`.`text` AS `text`, `Message`.`messageDate` AS `messageDate`, `Message`.`modifyDate` AS `modifyDate`, `Message`.`totalCount` AS `totalCount`, `Message`.`readCount` AS `readCount`, `Message`.`childIds` AS `childIds`, `Message`.`isPublic` AS `isPublic`, `Message`.`isReceived` AS `isReceived`, `Message`.`deleted` AS `deleted` from Message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so a change to a MessageChild row alone, such as its isRead flag,
    // also causes a fresh list to be emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"MessageChild","Message"}, new Callable<List<JoinMessageModel>>() {
      // The statement is acquired once and reused by every run of call(), so it is released only
      // when the callable is garbage-collected. Releasing it inside call() would break the next
      // emission.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<JoinMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageId");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Maps each distinct textMessageId to the list that will hold its MessageChild rows. It
          // starts with empty lists, and the relationship helper fills them.
          final LongSparseArray<ArrayList<MessageChildEntity>> _collectionMessageChildren = new LongSparseArray<ArrayList<MessageChildEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTextMessageId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTextMessageId);
              // Duplicate textMessageIds reuse the list already in the map, so each key is queried
              // only once.
              ArrayList<MessageChildEntity> _tmpRelation = _collectionMessageChildren.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<MessageChildEntity>();
                _collectionMessageChildren.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second loop starts again from row one
          // after the first pass used up the cursor.
          _cursor.moveToPosition(-1);
          // This must run before the second loop, because each JoinMessageModel takes its list
          // straight from this map.
          __fetchRelationshipMessageChildAscomCmeDaycarechannelparentRoomDatabaseEntitiesMessageChildEntity(_collectionMessageChildren);
          // Sized to the number of message rows, because exactly one JoinMessageModel is added per
          // row.
          final List<JoinMessageModel> _result = new ArrayList<JoinMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JoinMessageModel _item;
            final MessageEntity _tmpMessageEntity;
            // The message entity is null only when all twelve columns are NULL. If even one column
            // has a value, a MessageEntity is built from every column.
            if (_cursor.isNull(_cursorIndexOfTextMessageId) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMessageDate) && _cursor.isNull(_cursorIndexOfModifyDate) && _cursor.isNull(_cursorIndexOfTotalCount) && _cursor.isNull(_cursorIndexOfReadCount) && _cursor.isNull(_cursorIndexOfChildIds) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfIsReceived) && _cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpMessageEntity = null;
            } else {
              final int _tmpTextMessageId;
              _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
              final int _tmpParentMessageId;
              _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Date _tmpMessageDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfMessageDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
              }
              // The converter receives null for a NULL messageDate and a Long otherwise.
              // modifyDate below is handled the same way.
              _tmpMessageDate = __converters.fromTimestamp(_tmp);
              final Date _tmpModifyDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModifyDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
              }
              _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
              final int _tmpTotalCount;
              _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
              final int _tmpReadCount;
              _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
              final List<Integer> _tmpChildIds;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
              // childIds is stored as one string, and the converter turns it into the list of ints
              // that MessageEntity takes.
              _tmpChildIds = __converters.stringToIntList(_tmp_2);
              final boolean _tmpIsPublic;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
              // isPublic, isReceived and deleted are stored as integers, and any nonzero value
              // becomes true.
              _tmpIsPublic = _tmp_3 != 0;
              final boolean _tmpIsReceived;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
              _tmpIsReceived = _tmp_4 != 0;
              final boolean _tmpDeleted;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_5 != 0;
              _tmpMessageEntity = new MessageEntity(_tmpTextMessageId,_tmpParentMessageId,_tmpTitle,_tmpText,_tmpMessageDate,_tmpModifyDate,_tmpTotalCount,_tmpReadCount,_tmpChildIds,_tmpIsPublic,_tmpIsReceived,_tmpDeleted);
            }
            // Rows with a NULL textMessageId, or a key missing from the map, get a new empty list,
            // so every JoinMessageModel has a non-null children list.
            ArrayList<MessageChildEntity> _tmpMessageChildrenCollection = null;
            if (!_cursor.isNull(_cursorIndexOfTextMessageId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTextMessageId);
              _tmpMessageChildrenCollection = _collectionMessageChildren.get(_tmpKey_1);
            }
            if (_tmpMessageChildrenCollection == null) {
              _tmpMessageChildrenCollection = new ArrayList<MessageChildEntity>();
            }
            // Each row gets its own model, but rows with the same textMessageId share one children
            // list instance.
            _item = new JoinMessageModel();
            _item.setMessageEntity(_tmpMessageEntity);
            _item.setMessageChildren(_tmpMessageChildrenCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous form of the same read. It follows the same two-pass path and returns a single list
  // instead of a stream.
  @Override
  public List<JoinMessageModel> getAllMessagesList() {
    final String _sql = "SELECT `Message`.`textMessageId` AS `textMessageId`, `Message`.`parentMessageId` AS `parentMessageId`, `Message`.`title` AS `title`, `Message`.`text` AS `text`, `Message`.`messageDate` AS `messageDate`, `Message`.`modifyDate` AS `modifyDate`, `Message`.`totalCount` AS `totalCount`, `Message`.`readCount` AS `readCount`, `Message`.`childIds` AS `childIds`, `Message`.`isPublic` AS `isPublic`, `Message`.`isReceived` AS `isReceived`, `Message`.`deleted` AS `deleted` from Message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that the blocking call is not made from inside a suspending transaction. It runs
    // before the query is issued.
    __db.assertNotSuspendingTransaction();
    // Unlike the Flowable form, this query runs once on the calling thread, and its result does
    // not follow later table changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTextMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageId");
      final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childIds");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final LongSparseArray<ArrayList<MessageChildEntity>> _collectionMessageChildren = new LongSparseArray<ArrayList<MessageChildEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTextMessageId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTextMessageId);
          ArrayList<MessageChildEntity> _tmpRelation = _collectionMessageChildren.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<MessageChildEntity>();
            _collectionMessageChildren.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds the cursor, for the same reason as in the Flowable form, so the building loop sees
      // every row.
      _cursor.moveToPosition(-1);
      // Fills the per-message lists before any model is built. The model loop only looks up lists
      // that are already filled.
      __fetchRelationshipMessageChildAscomCmeDaycarechannelparentRoomDatabaseEntitiesMessageChildEntity(_collectionMessageChildren);
      final List<JoinMessageModel> _result = new ArrayList<JoinMessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JoinMessageModel _item;
        final MessageEntity _tmpMessageEntity;
        // Same rule as the Flowable form: the entity is null only when every one of the twelve
        // columns is NULL.
        if (_cursor.isNull(_cursorIndexOfTextMessageId) && _cursor.isNull(_cursorIndexOfParentMessageId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMessageDate) && _cursor.isNull(_cursorIndexOfModifyDate) && _cursor.isNull(_cursorIndexOfTotalCount) && _cursor.isNull(_cursorIndexOfReadCount) && _cursor.isNull(_cursorIndexOfChildIds) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfIsReceived) && _cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpMessageEntity = null;
        } else {
          final int _tmpTextMessageId;
          _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
          final int _tmpParentMessageId;
          _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final Date _tmpMessageDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfMessageDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
          }
          _tmpMessageDate = __converters.fromTimestamp(_tmp);
          final Date _tmpModifyDate;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModifyDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
          }
          _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
          final int _tmpTotalCount;
          _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
          final int _tmpReadCount;
          _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
          final List<Integer> _tmpChildIds;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
          _tmpChildIds = __converters.stringToIntList(_tmp_2);
          final boolean _tmpIsPublic;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
          _tmpIsPublic = _tmp_3 != 0;
          final boolean _tmpIsReceived;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
          _tmpIsReceived = _tmp_4 != 0;
          final boolean _tmpDeleted;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_5 != 0;
          _tmpMessageEntity = new MessageEntity(_tmpTextMessageId,_tmpParentMessageId,_tmpTitle,_tmpText,_tmpMessageDate,_tmpModifyDate,_tmpTotalCount,_tmpReadCount,_tmpChildIds,_tmpIsPublic,_tmpIsReceived,_tmpDeleted);
        }
        ArrayList<MessageChildEntity> _tmpMessageChildrenCollection = null;
        // A NULL key gives an empty children list instead of a lookup in the map.
        if (!_cursor.isNull(_cursorIndexOfTextMessageId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTextMessageId);
          _tmpMessageChildrenCollection = _collectionMessageChildren.get(_tmpKey_1);
        }
        if (_tmpMessageChildrenCollection == null) {
          _tmpMessageChildrenCollection = new ArrayList<MessageChildEntity>();
        }
        _item = new JoinMessageModel();
        _item.setMessageEntity(_tmpMessageEntity);
        _item.setMessageChildren(_tmpMessageChildrenCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used for only this one call, so it is released together with the cursor
      // in the same finally block, even if reading throws.
      _statement.release();
    }
  }

  // The converters here are created directly, so none has to be provided to the database.
  public static java.util.List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO needs no converter instances supplied from outside.
    return java.util.Collections.emptyList();
  }
}
