/*
 * Stores call records in a local SQLite database through Room and reads them back with the
 * caller's and recipient's profiles and each profile's photos. Inserts share one insertion adapter
 * and run inside a transaction. Both reads follow the same path. They run the calls query, collect
 * the distinct caller and recipient ids, and fill two id-to-profile maps with a second query on
 * user_profiles. That query fills an id-to-photo-list map with a third query on photos, and then
 * the calls cursor is rewound to build the results. Every read and write runs in a transaction on
 * the one database passed to the constructor.
 */
package co.prirara.lulo.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.prirara.lulo.data.db.converter.IncomingCallVideosConverter;
import co.prirara.lulo.data.db.entity.CallEntity;
import co.prirara.lulo.data.db.entity.PhotoEntity;
import co.prirara.lulo.data.db.entity.UserProfileEntity;
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient;
import co.prirara.lulo.data.db.relation.UserProfileWithPhotos;
import co.prirara.lulo.type.OnlineStatusEnum;
import co.prirara.lulo.type.SexEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract call DAO. The unchecked warning is suppressed for the map casts in the
 * profile batching path, where chunk results are copied back into the caller's map.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallDao_Impl extends CallDao {
  // Database for every query, transaction and insert below; all methods share this one instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for both single and list inserts; it compiles the
  // statement from createQuery and fills it through bind.
  private final EntityInsertionAdapter<CallEntity> __insertionAdapterOfCallEntity;

  // Turns the stored incomingCallsVideos text back into a list of strings while profiles are
  // loaded; nothing in this class writes that column.
  private final IncomingCallVideosConverter __incomingCallVideosConverter = new IncomingCallVideosConverter();

  public CallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created after __db is assigned because its constructor takes the database.
    this.__insertionAdapterOfCallEntity = new EntityInsertionAdapter<CallEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // constraint replace it instead of failing, so adding a call again with the same key
        // overwrites it. The ten placeholders are filled in this column order by bind.
        return "INSERT OR REPLACE INTO `calls` (`id`,`answered`,`callerId`,`recipientId`,`coinsCaller`,`coinsRecipient`,`startDt`,`endDt`,`duration`,`dt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallEntity value) {
        // Bind indexes are 1-based and must follow the column list above: 1 id, 2 answered, 3
        // callerId, 4 recipientId, then 5 to 10 for the numeric fields. A null string field binds
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // SQLite has no boolean type, so answered is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        final int _tmp = value.getAnswered() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCallerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallerId());
        }
        if (value.getRecipientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecipientId());
        }
        // Coin counts, times and duration come from primitives, so they are bound as longs with no
        // null check.
        stmt.bindLong(5, value.getCoinsCaller());
        stmt.bindLong(6, value.getCoinsRecipient());
        stmt.bindLong(7, value.getStartDt());
        stmt.bindLong(8, value.getEndDt());
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getDt());
      }
    };
  }

  @Override
  public Object addCall(final CallEntity call, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls it
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallEntity.insert(call);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object addCalls(final List<CallEntity> calls, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallEntity.insert(calls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Flow<List<CallWithCallerAndRecipient>> getCallsWithCallerAndRecipient() {
    final String _sql = "SELECT `calls`.`id` AS `id`, `calls`.`answered` AS `answered`, `calls`.`callerId` AS `callerId`, `calls`.`recipientId` AS `recipientId`, `calls`.`coinsCaller` AS `coinsCaller`, `calls`.`coinsRecipient` AS `coinsRecipient`, `calls`.`startDt` AS `startDt`, `calls`.`endDt` AS `endDt`, `calls`.`duration` AS `duration`, `calls`.`dt` AS `dt` FROM calls ORDER BY dt DESC";
    // The statement takes no parameters and is acquired once. Every run of the Flow's callable
    // reuses it instead of releasing it after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true asks Room to run the callable in a transaction; the table array is the set of tables
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"photos","user_profiles","calls"}, new Callable<List<CallWithCallerAndRecipient>>() {
      @Override
      public List<CallWithCallerAndRecipient> call() throws Exception {
        // The transaction makes the calls, profiles and photos queries read one consistent
        // snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
            final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "callerId");
            final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
            final int _cursorIndexOfCoinsCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsCaller");
            final int _cursorIndexOfCoinsRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsRecipient");
            final int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "startDt");
            final int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "endDt");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
            // Ids are collected with null values first so each distinct caller and recipient is
            // queried once. For example, three calls all from caller A leave a single key A in
            // _collectionCaller.
            final ArrayMap<String, UserProfileWithPhotos> _collectionCaller = new ArrayMap<String, UserProfileWithPhotos>();
            final ArrayMap<String, UserProfileWithPhotos> _collectionRecipient = new ArrayMap<String, UserProfileWithPhotos>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCallerId);
              _collectionCaller.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfRecipientId);
              _collectionRecipient.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row so the second loop can read every row again after
            // the relation maps are filled.
            _cursor.moveToPosition(-1);
            // Fills the map values in place; an id with no matching profile keeps its null value.
            __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_collectionCaller);
            __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_collectionRecipient);
            // Sized from the row count because each call row yields exactly one result entry.
            final List<CallWithCallerAndRecipient> _result = new ArrayList<CallWithCallerAndRecipient>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CallEntity _tmpCall;
              // The CallEntity is null only when every column of the row is null. Otherwise each
              // field is read, and each nullable string is checked on its own.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAnswered) && _cursor.isNull(_cursorIndexOfCallerId) && _cursor.isNull(_cursorIndexOfRecipientId) && _cursor.isNull(_cursorIndexOfCoinsCaller) && _cursor.isNull(_cursorIndexOfCoinsRecipient) && _cursor.isNull(_cursorIndexOfStartDt) && _cursor.isNull(_cursorIndexOfEndDt) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAnswered;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAnswered);
                // Any non-zero stored integer reads back as true, which matches the 1 and 0
                // written by bind.
                _tmpAnswered = _tmp != 0;
                final String _tmpCallerId;
                if (_cursor.isNull(_cursorIndexOfCallerId)) {
                  _tmpCallerId = null;
                } else {
                  _tmpCallerId = _cursor.getString(_cursorIndexOfCallerId);
                }
                final String _tmpRecipientId;
                if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                  _tmpRecipientId = null;
                } else {
                  _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
                }
                final int _tmpCoinsCaller;
                _tmpCoinsCaller = _cursor.getInt(_cursorIndexOfCoinsCaller);
                final int _tmpCoinsRecipient;
                _tmpCoinsRecipient = _cursor.getInt(_cursorIndexOfCoinsRecipient);
                final long _tmpStartDt;
                _tmpStartDt = _cursor.getLong(_cursorIndexOfStartDt);
                final long _tmpEndDt;
                _tmpEndDt = _cursor.getLong(_cursorIndexOfEndDt);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final long _tmpDt;
                _tmpDt = _cursor.getLong(_cursorIndexOfDt);
                _tmpCall = new CallEntity(_tmpId,_tmpAnswered,_tmpCallerId,_tmpRecipientId,_tmpCoinsCaller,_tmpCoinsRecipient,_tmpStartDt,_tmpEndDt,_tmpDuration,_tmpDt);
              } else {
                _tmpCall = null;
              }
              final UserProfileWithPhotos _tmpCallerRelation;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfCallerId);
              // Looks up the profile filled earlier. A caller id with no profile row gives a null
              // relation in the result, and so does a NULL callerId, because the IN query cannot
              // match NULL.
              _tmpCallerRelation = _collectionCaller.get(_tmpKey_2);
              final UserProfileWithPhotos _tmpRecipientRelation;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfRecipientId);
              _tmpRecipientRelation = _collectionRecipient.get(_tmpKey_3);
              _result.add(new CallWithCallerAndRecipient(_tmpCall,_tmpCallerRelation,_tmpRecipientRelation));
            }
            // Marking success before returning lets the finally block commit the read transaction
            // instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement only when the callable itself is finalized, because the Flow
      // may run it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCallById(final String callId, final Continuation<? super CallWithCallerAndRecipient> p1) {
    final String _sql = "SELECT * FROM calls WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null callId binds SQL NULL, and id = NULL matches no row, so the result is then null.
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // Passed to Room so that cancelling the calling coroutine can abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CallWithCallerAndRecipient>() {
      @Override
      public CallWithCallerAndRecipient call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "answered");
            final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "callerId");
            final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
            final int _cursorIndexOfCoinsCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsCaller");
            final int _cursorIndexOfCoinsRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsRecipient");
            final int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "startDt");
            final int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "endDt");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
            // Uses the same two-pass pattern as the Flow query: collect the ids, fill the
            // profiles, then rewind.
            final ArrayMap<String, UserProfileWithPhotos> _collectionCaller = new ArrayMap<String, UserProfileWithPhotos>();
            final ArrayMap<String, UserProfileWithPhotos> _collectionRecipient = new ArrayMap<String, UserProfileWithPhotos>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCallerId);
              _collectionCaller.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfRecipientId);
              _collectionRecipient.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_collectionCaller);
            __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_collectionRecipient);
            final CallWithCallerAndRecipient _result;
            // Only the first row becomes a result. On an empty cursor moveToFirst returns false
            // and the method returns null.
            if(_cursor.moveToFirst()) {
              final CallEntity _tmpCall;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAnswered) && _cursor.isNull(_cursorIndexOfCallerId) && _cursor.isNull(_cursorIndexOfRecipientId) && _cursor.isNull(_cursorIndexOfCoinsCaller) && _cursor.isNull(_cursorIndexOfCoinsRecipient) && _cursor.isNull(_cursorIndexOfStartDt) && _cursor.isNull(_cursorIndexOfEndDt) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAnswered;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAnswered);
                _tmpAnswered = _tmp != 0;
                final String _tmpCallerId;
                if (_cursor.isNull(_cursorIndexOfCallerId)) {
                  _tmpCallerId = null;
                } else {
                  _tmpCallerId = _cursor.getString(_cursorIndexOfCallerId);
                }
                final String _tmpRecipientId;
                if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                  _tmpRecipientId = null;
                } else {
                  _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
                }
                final int _tmpCoinsCaller;
                _tmpCoinsCaller = _cursor.getInt(_cursorIndexOfCoinsCaller);
                final int _tmpCoinsRecipient;
                _tmpCoinsRecipient = _cursor.getInt(_cursorIndexOfCoinsRecipient);
                final long _tmpStartDt;
                _tmpStartDt = _cursor.getLong(_cursorIndexOfStartDt);
                final long _tmpEndDt;
                _tmpEndDt = _cursor.getLong(_cursorIndexOfEndDt);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final long _tmpDt;
                _tmpDt = _cursor.getLong(_cursorIndexOfDt);
                _tmpCall = new CallEntity(_tmpId,_tmpAnswered,_tmpCallerId,_tmpRecipientId,_tmpCoinsCaller,_tmpCoinsRecipient,_tmpStartDt,_tmpEndDt,_tmpDuration,_tmpDt);
              } else {
                _tmpCall = null;
              }
              final UserProfileWithPhotos _tmpCallerRelation;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfCallerId);
              _tmpCallerRelation = _collectionCaller.get(_tmpKey_2);
              final UserProfileWithPhotos _tmpRecipientRelation;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfRecipientId);
              _tmpRecipientRelation = _collectionRecipient.get(_tmpKey_3);
              _result = new CallWithCallerAndRecipient(_tmpCall,_tmpCallerRelation,_tmpRecipientRelation);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the Flow query, this statement runs once, so it is released right after the
            // cursor closes.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns an immutable empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipphotosAscoPriraraLuloDataDbEntityPhotoEntity(
      final ArrayMap<String, ArrayList<PhotoEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without running any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and recurses on each chunk.
      // With N as that limit, 2N+5 keys give chunks of N, N and 5. The chunk maps hold the same
      // list objects as _map, so photos added during recursion land in the caller's lists and need
      // no copy back.
      ArrayMap<String, ArrayList<PhotoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PhotoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipphotosAscoPriraraLuloDataDbEntityPhotoEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PhotoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk when keys remain after the final full one.
      if (_tmpIndex > 0) {
        __fetchRelationshipphotosAscoPriraraLuloDataDbEntityPhotoEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN clause with a placeholder per key; the loop below binds the keys in key-set
    // order to indexes 1 to _inputSize.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userId`,`isMain`,`previewUrl`,`bigUrl` FROM `photos` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a userId column no photo can be matched to a user, so the method returns and the
      // lists stay unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfBigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigUrl");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for users with no list in the map are ignored. Each matching row becomes one
        // PhotoEntity appended to that user's list.
        final ArrayList<PhotoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PhotoEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final boolean _tmpIsMain;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsMain);
          // isMain reads as true for any non-zero stored value.
          _tmpIsMain = _tmp != 0;
          final String _tmpPreviewUrl;
          if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          }
          final String _tmpBigUrl;
          if (_cursor.isNull(_cursorIndexOfBigUrl)) {
            _tmpBigUrl = null;
          } else {
            _tmpBigUrl = _cursor.getString(_cursorIndexOfBigUrl);
          }
          _item_1 = new PhotoEntity(_tmpId,_tmpUserId,_tmpIsMain,_tmpPreviewUrl,_tmpBigUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps a stored name back to SexEnum by exact, case-sensitive match. Null gives null, and any
  // other text throws IllegalArgumentException, which aborts the whole enclosing read.
  private SexEnum __SexEnum_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "UNKNOWN__": return SexEnum.UNKNOWN__;
      case "MALE": return SexEnum.MALE;
      case "FEMALE": return SexEnum.FEMALE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Maps a stored name back to OnlineStatusEnum by exact match. Null gives null, and an unknown
  // name throws IllegalArgumentException and ends the enclosing read.
  private OnlineStatusEnum __OnlineStatusEnum_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "UNKNOWN__": return OnlineStatusEnum.UNKNOWN__;
      case "MGRAPHONLINESTATUSENUMOFFLINE": return OnlineStatusEnum.MGRAPHONLINESTATUSENUMOFFLINE;
      case "MGRAPHONLINESTATUSENUMRECENTLY": return OnlineStatusEnum.MGRAPHONLINESTATUSENUMRECENTLY;
      case "MGRAPHONLINESTATUSENUMONLINE": return OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  private void __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(
      final ArrayMap<String, UserProfileWithPhotos> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batching here differs from the photo loader. Chunk maps start with null values and receive
      // new objects, so each filled chunk must be copied back into _map with putAll after its
      // recursive call. With limit N, N+1 keys run one chunk of N and then a final chunk of 1.
      ArrayMap<String, UserProfileWithPhotos> _tmpInnerMap = new ArrayMap<String, UserProfileWithPhotos>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_tmpInnerMap);
          // Overwrites the chunk's keys in _map with the loaded profiles; keys that were not found
          // stay null.
          _map.putAll((Map<String, UserProfileWithPhotos>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserProfileWithPhotos>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // Handles the leftover keys after the last full chunk and copies their results back the
        // same way.
        __fetchRelationshipuserProfilesAscoPriraraLuloDataDbRelationUserProfileWithPhotos(_tmpInnerMap);
        _map.putAll((Map<String, UserProfileWithPhotos>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`firstName`,`fullYears`,`sex`,`ownWords`,`online`,`countryName`,`busy`,`incomingCallsVideos` FROM `user_profiles` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, since the IN list is the only parameterised part of the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an id column no row can be matched to a key, so the method returns and the map
      // stays unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFullYears = CursorUtil.getColumnIndexOrThrow(_cursor, "fullYears");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfOwnWords = CursorUtil.getColumnIndexOrThrow(_cursor, "ownWords");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "busy");
      final int _cursorIndexOfIncomingCallsVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCallsVideos");
      // The first pass creates one empty photo list per profile id found, so the photo loader
      // knows which user ids to query and where to put each photo.
      final ArrayMap<String, ArrayList<PhotoEntity>> _collectionPhotos = new ArrayMap<String, ArrayList<PhotoEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // The null check keeps the existing list if the same id appears on more than one row.
        if (_collectionPhotos.get(_tmpKey) == null) {
          _collectionPhotos.put(_tmpKey, new ArrayList<PhotoEntity>());
        }
      }
      // Rewinds so the second pass can build the profiles once the photos are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipphotosAscoPriraraLuloDataDbEntityPhotoEntity(_collectionPhotos);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not a key of _map are skipped.
        if (_map.containsKey(_tmpKey_1)) {
          final UserProfileEntity _tmpFirst;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfFullYears) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfOwnWords) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfBusy) && _cursor.isNull(_cursorIndexOfIncomingCallsVideos))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final int _tmpFullYears;
            _tmpFullYears = _cursor.getInt(_cursorIndexOfFullYears);
            final SexEnum _tmpSex;
            // The sex and online columns hold enum names and go through the converters above,
            // which throw on unknown names.
            _tmpSex = __SexEnum_stringToEnum(_cursor.getString(_cursorIndexOfSex));
            final String _tmpOwnWords;
            if (_cursor.isNull(_cursorIndexOfOwnWords)) {
              _tmpOwnWords = null;
            } else {
              _tmpOwnWords = _cursor.getString(_cursorIndexOfOwnWords);
            }
            final OnlineStatusEnum _tmpOnline;
            _tmpOnline = __OnlineStatusEnum_stringToEnum(_cursor.getString(_cursorIndexOfOnline));
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final boolean _tmpBusy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBusy);
            _tmpBusy = _tmp != 0;
            final List<String> _tmpIncomingCallsVideos;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncomingCallsVideos)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCallsVideos);
            }
            // The converter is handed null when the column is NULL; the list it returns for that
            // case is up to the converter.
            _tmpIncomingCallsVideos = __incomingCallVideosConverter.fromString(_tmp_1);
            _tmpFirst = new UserProfileEntity(_tmpId,_tmpFirstName,_tmpFullYears,_tmpSex,_tmpOwnWords,_tmpOnline,_tmpCountryName,_tmpBusy,_tmpIncomingCallsVideos);
          } else {
            _tmpFirst = null;
          }
          // Falls back to an empty list, so a profile with no photos never carries a null photo
          // list.
          ArrayList<PhotoEntity> _tmpRelation = _collectionPhotos.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<PhotoEntity>();
          }
          final UserProfileWithPhotos _item_1 = new UserProfileWithPhotos(_tmpFirst,_tmpRelation);
          // Stores the result under the key read from the row and replaces the null placeholder; a
          // second row with the same id would overwrite the first.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
