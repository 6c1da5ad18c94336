/*
 * Reads gift_entity rows into GiftEntity objects and writes single gifts through three adapters
 * created once in init. Both reads find column indexes by name and copy each row's columns with
 * null checks. They close the cursor and release the query in a finally block. Each write runs its
 * adapter inside its own transaction, so a failure leaves the table as it was.
 */
package app.cart6

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.product.model.GiftEntity
import java.util.ArrayList

public class GiftDaoImpl(
  database: RoomDatabase,
) : GiftDao {
  /**
   * The database that every query and transaction here runs on.
   */
  public val __db: RoomDatabase

  public val __insertAdapterOfGiftEntity: GiftInsert

  public val __deleteAdapterOfGiftEntity: GiftDelete

  public val __updateAdapterOfGiftEntity: GiftUpdate

  init {
    this.__db = database
    __insertAdapterOfGiftEntity = GiftInsert(database)
    __deleteAdapterOfGiftEntity = GiftDelete(database)
    __updateAdapterOfGiftEntity = GiftUpdate(database)
  }

  public override fun getAll(): ArrayList<GiftEntity> {
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM gift_entity", 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      // Indexes are looked up by name once per query, and a missing column throws before any row
      // is read.
      val _cursorIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_code")
      val _cursorIndexOfFullPromoDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "g_full_promo_description")
      val _cursorIndexOfIsShown: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_is_shown")
      val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_image_url")
      val _cursorIndexOfPriority: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_priority")
      // Capacity starts at the row count, and an empty table yields an empty list rather than
      // null.
      val _result: ArrayList<GiftEntity> = ArrayList<GiftEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: GiftEntity
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpFullPromoDescription: String?
        if (_cursor.isNull(_cursorIndexOfFullPromoDescription)) {
          _tmpFullPromoDescription = null
        } else {
          _tmpFullPromoDescription = _cursor.getString(_cursorIndexOfFullPromoDescription)
        }
        val _tmpIsShown: Boolean
        val _tmp: Int
        // g_is_shown is read as an integer and any nonzero value counts as shown; for example, 1
        // or 2 give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsShown)
        _tmpIsShown = _tmp != 0
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpPriority: Int
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
        // Null text columns read as empty strings, since the entity holds non-null text.
        _item = GiftEntity(_tmpCode.orEmpty(), _tmpFullPromoDescription.orEmpty(), _tmpIsShown, _tmpImageUrl.orEmpty(), _tmpPriority)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing returns the query object to Room's pool, so it must not be used after this.
      _stmt.release()
    }
  }

  // Runs the delete statement for the given gift.
  public override fun insert(gift: GiftEntity) {
    __db.assertNotSuspendingTransaction()
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back;
    // the other two writes follow the same pattern.
    __db.beginTransaction()
    try {
      __deleteAdapterOfGiftEntity.handle(gift)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  // Runs the update statement for the given gift.
  public override fun delete(gift: GiftEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfGiftEntity.handle(gift)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getByCode(code: String?): GiftEntity? {
    // A null code binds NULL, and g_code = NULL matches no row, so the result is then null.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM gift_entity WHERE g_code = ?", 1)
    var _argIndex: Int = 1
    if (code == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, code)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      val _cursorIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_code")
      val _cursorIndexOfFullPromoDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "g_full_promo_description")
      val _cursorIndexOfIsShown: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_is_shown")
      val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_image_url")
      val _cursorIndexOfPriority: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "g_priority")
      val _result: GiftEntity?
      if (_cursor.moveToFirst()) {
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpFullPromoDescription: String?
        if (_cursor.isNull(_cursorIndexOfFullPromoDescription)) {
          _tmpFullPromoDescription = null
        } else {
          _tmpFullPromoDescription = _cursor.getString(_cursorIndexOfFullPromoDescription)
        }
        val _tmpIsShown: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsShown)
        _tmpIsShown = _tmp != 0
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpPriority: Int
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
        _result = GiftEntity(_tmpCode.orEmpty(), _tmpFullPromoDescription.orEmpty(), _tmpIsShown, _tmpImageUrl.orEmpty(), _tmpPriority)
      } else {
        // No matching row gives null rather than an entity with empty fields.
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }

  // Runs the insert statement for the given gift.
  public override fun update(gift: GiftEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfGiftEntity.insert(gift)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
