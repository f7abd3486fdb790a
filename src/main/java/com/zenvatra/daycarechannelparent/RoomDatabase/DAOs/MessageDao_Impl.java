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
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity;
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
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalMessages;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`textMessageId`,`parentMessageId`,`title`,`text`,`messageDate`,`modifyDate`,`totalCount`,`readCount`,`childIds`,`isPublic`,`isReceived`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getTextMessageId());
        stmt.bindLong(2, value.getParentMessageId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getMessageDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getTotalCount());
        stmt.bindLong(8, value.getReadCount());
        final String _tmp_2 = __converters.intListToString(value.getChildIds());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isReceived() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Message` WHERE `textMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getTextMessageId());
      }
    };
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Message` SET `textMessageId` = ?,`parentMessageId` = ?,`title` = ?,`text` = ?,`messageDate` = ?,`modifyDate` = ?,`totalCount` = ?,`readCount` = ?,`childIds` = ?,`isPublic` = ?,`isReceived` = ?,`deleted` = ? WHERE `textMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getTextMessageId());
        stmt.bindLong(2, value.getParentMessageId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getMessageDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getModifyDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getTotalCount());
        stmt.bindLong(8, value.getReadCount());
        final String _tmp_2 = __converters.intListToString(value.getChildIds());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isReceived() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getTextMessageId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE textMessageId < 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends MessageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends MessageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final MessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(item);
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
  public void deleteLocalMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalMessages.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MessageEntity>> getAll() {
    final String _sql = "SELECT * FROM Message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Message"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            final int _tmpTextMessageId;
            _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
            _item.setTextMessageId(_tmpTextMessageId);
            final int _tmpParentMessageId;
            _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
            _item.setParentMessageId(_tmpParentMessageId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final Date _tmpMessageDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            _tmpMessageDate = __converters.fromTimestamp(_tmp);
            _item.setMessageDate(_tmpMessageDate);
            final Date _tmpModifyDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
            _item.setModifyDate(_tmpModifyDate);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            _item.setTotalCount(_tmpTotalCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            _item.setReadCount(_tmpReadCount);
            final List<Integer> _tmpChildIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChildIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
            }
            _tmpChildIds = __converters.stringToIntList(_tmp_2);
            _item.setChildIds(_tmpChildIds);
            final boolean _tmpIsPublic;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_3 != 0;
            _item.setPublic(_tmpIsPublic);
            final boolean _tmpIsReceived;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp_4 != 0;
            _item.setReceived(_tmpIsReceived);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public MessageEntity findById(final int messageId) {
    final String _sql = "SELECT * FROM Message WHERE textMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final int _tmpTextMessageId;
        _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
        _result.setTextMessageId(_tmpTextMessageId);
        final int _tmpParentMessageId;
        _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
        _result.setParentMessageId(_tmpParentMessageId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final Date _tmpMessageDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        _tmpMessageDate = __converters.fromTimestamp(_tmp);
        _result.setMessageDate(_tmpMessageDate);
        final Date _tmpModifyDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        _result.setModifyDate(_tmpModifyDate);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        _result.setTotalCount(_tmpTotalCount);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        _result.setReadCount(_tmpReadCount);
        final List<Integer> _tmpChildIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChildIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
        }
        _tmpChildIds = __converters.stringToIntList(_tmp_2);
        _result.setChildIds(_tmpChildIds);
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        _result.setPublic(_tmpIsPublic);
        final boolean _tmpIsReceived;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_4 != 0;
        _result.setReceived(_tmpIsReceived);
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpDeleted);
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
  public Flowable<List<MessageEntity>> getUnreadCount() {
    final String _sql = "SELECT DISTINCT Message.* FROM Message LEFT JOIN MessageChild on Message.textMessageId = MessageChild.textMessageId WHERE MessageChild.isRead = 0 and parentMessageId == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Message","MessageChild"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            final int _tmpTextMessageId;
            _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
            _item.setTextMessageId(_tmpTextMessageId);
            final int _tmpParentMessageId;
            _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
            _item.setParentMessageId(_tmpParentMessageId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final Date _tmpMessageDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            _tmpMessageDate = __converters.fromTimestamp(_tmp);
            _item.setMessageDate(_tmpMessageDate);
            final Date _tmpModifyDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
            }
            _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
            _item.setModifyDate(_tmpModifyDate);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            _item.setTotalCount(_tmpTotalCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            _item.setReadCount(_tmpReadCount);
            final List<Integer> _tmpChildIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChildIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
            }
            _tmpChildIds = __converters.stringToIntList(_tmp_2);
            _item.setChildIds(_tmpChildIds);
            final boolean _tmpIsPublic;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_3 != 0;
            _item.setPublic(_tmpIsPublic);
            final boolean _tmpIsReceived;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp_4 != 0;
            _item.setReceived(_tmpIsReceived);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public List<MessageEntity> getUnreadCountSingle() {
    final String _sql = "SELECT DISTINCT Message.* FROM Message LEFT JOIN MessageChild on Message.textMessageId = MessageChild.textMessageId WHERE MessageChild.isRead = 0 and parentMessageId == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        final int _tmpTextMessageId;
        _tmpTextMessageId = _cursor.getInt(_cursorIndexOfTextMessageId);
        _item.setTextMessageId(_tmpTextMessageId);
        final int _tmpParentMessageId;
        _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
        _item.setParentMessageId(_tmpParentMessageId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final Date _tmpMessageDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        _tmpMessageDate = __converters.fromTimestamp(_tmp);
        _item.setMessageDate(_tmpMessageDate);
        final Date _tmpModifyDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifyDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifyDate);
        }
        _tmpModifyDate = __converters.fromTimestamp(_tmp_1);
        _item.setModifyDate(_tmpModifyDate);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        _item.setTotalCount(_tmpTotalCount);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        _item.setReadCount(_tmpReadCount);
        final List<Integer> _tmpChildIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChildIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChildIds);
        }
        _tmpChildIds = __converters.stringToIntList(_tmp_2);
        _item.setChildIds(_tmpChildIds);
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        _item.setPublic(_tmpIsPublic);
        final boolean _tmpIsReceived;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_4 != 0;
        _item.setReceived(_tmpIsReceived);
        final boolean _tmpDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_5 != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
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
