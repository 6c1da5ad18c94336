/*
 * Reads and writes rows of the promotions and product_promotion tables through Room, on a
 * RoomDatabase passed in by the caller, and implements VehicleRepository. Writes go through
 * adapter objects held in fields. Each adapter pairs a fixed SQL string with a bind method that
 * fills the placeholders from an entity, and each public write method wraps one adapter call in
 * its own transaction. Reads follow the same steps every time: acquire a pooled RoomSQLiteQuery,
 * bind the arguments, run it with DBUtil.query, map the columns by name into entities, then close
 * the cursor and release the query in a finally block. Every public method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package app.cart6

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.ProductPromotionEntity
import app.product.model.PromotionEntity

/**
 * The adapter fields below are built from this same database while the object is constructed, so
 * the DAO and all its adapters work against one database for the object's whole life.
 */
class PromotionDaoImpl(
  val database: RoomDatabase,
) : VehicleRepository {
  /**
   * Writes a full promotions row with INSERT OR ABORT, binding all twenty columns from a
   * PromotionEntity.
   */
  private val promotionInsertAdapter: EntityInsertionAdapter<PromotionEntity> = PromotionInsertAdapter(database)

  /**
   * Inserts one product_promotion link row made of a product id, a promotion code and prom_id.
   */
  private val productPromotionInsertAdapter: EntityInsertionAdapter<ProductPromotionEntity> =
      ProductPromotionInsertAdapter(database)

  /**
   * Deletes the promotions row whose code equals the entity's code; it binds only that one value.
   */
  private val promotionDeleteAdapter: EntityDeletionOrUpdateAdapter<PromotionEntity> =
      PromotionDeleteAdapter(database)

  /**
   * Rewrites every column of the promotions row whose code matches the entity's code.
   */
  private val promotionUpdateAdapter: EntityDeletionOrUpdateAdapter<PromotionEntity> =
      PromotionUpdateAdapter(database)

  /**
   * Rewrites the product_promotion row whose prom_id equals the entity's timestamp.
   */
  private val productPromotionUpdateAdapter: EntityDeletionOrUpdateAdapter<ProductPromotionEntity> =
      ProductPromotionUpdateAdapter(database)

  /**
   * setTransactionSuccessful is reached only if insert returns normally. An abort from a
   * constraint conflict throws out of the try, and endTransaction in finally then rolls the insert
   * back. If the caller already holds a transaction, this one nests inside it and the outer
   * transaction decides the commit.
   */
  public override fun save(promotion: PromotionEntity): Unit {
      // Room throws here if this blocking call runs on a coroutine context inherited from a
      // suspending transaction, so misuse fails at once instead of touching the database from the
      // wrong place.
      database.assertNotSuspendingTransaction()
      database.beginTransaction()
      try {
          promotionInsertAdapter.insert(promotion)
          database.setTransactionSuccessful()
      } finally {
          database.endTransaction()
      }
  }

  /**
   * handle returns the number of rows changed, and that number is discarded. An entity whose code
   * has no stored row therefore changes nothing and raises no error.
   */
  public override fun update(promotion: PromotionEntity): Unit {
      database.assertNotSuspendingTransaction()
      database.beginTransaction()
      try {
          promotionUpdateAdapter.handle(promotion)
          database.setTransactionSuccessful()
      } finally {
          database.endTransaction()
      }
  }

  /**
   * Uses the same commit-or-roll-back pattern as save, applied to one ProductPromotionEntity.
   */
  public override fun saveItem(productPromotion: ProductPromotionEntity): Unit {
      database.assertNotSuspendingTransaction()
      database.beginTransaction()
      try {
          productPromotionUpdateAdapter.handle(productPromotion)
          database.setTransactionSuccessful()
      } finally {
          database.endTransaction()
      }
  }

  /**
   * Uses the same commit-or-roll-back pattern as save, applied to one ProductPromotionEntity.
   */
  public override fun updateItem(productPromotion: ProductPromotionEntity): Unit {
      database.assertNotSuspendingTransaction()
      database.beginTransaction()
      try {
          productPromotionInsertAdapter.insert(productPromotion)
          database.setTransactionSuccessful()
      } finally {
          database.endTransaction()
      }
  }

  /**
   * Returns the promotions row whose code equals the argument, or null when no row matches.
   * Columns are found by name, so their order in the table does not matter. A missing column makes
   * getColumnIndexOrThrow throw before any row is read.
   */
  public override fun getByCode(code: String): PromotionEntity? {
    // The 1 is the number of placeholders in the SQL. acquire hands back a pooled query object,
    // which the finally block below must release.
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM promotions WHERE code = ?", 1)
    var _argIndex: Int = 1
    if (code == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindString(_argIndex, code)
    }
    database.assertNotSuspendingTransaction()
    // Passing false means the cursor is not copied into memory, so it stays tied to the database
    // until it is closed. The null means no cancellation signal is used.
    val _cursor = DBUtil.query(database, statement, false, null)
    try {
      // Each column index is looked up once, before any row is read, and then reused for every
      // field of the row.
      val _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfFullPromoDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
          "full_promo_description")
      val _cursorIndexOfRedemptionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "redemption_level")
      val _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfStartDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfIsMassZenreTor = CursorUtil.getColumnIndexOrThrow(_cursor, "isMassZenreTor")
      val _cursorIndexOfPriceToBurn = CursorUtil.getColumnIndexOrThrow(_cursor, "price_to_burn")
      val _cursorIndexOfHasRange = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRange")
      val _cursorIndexOfPromoBuster = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_booster")
      val _cursorIndexOfAlternativePromotionBadge = CursorUtil.getColumnIndexOrThrow(_cursor,
          "alternative_promotion_badge")
      val _cursorIndexOfAlternativePromotionMessage = CursorUtil.getColumnIndexOrThrow(_cursor,
          "alternative_promotion_message")
      val _cursorIndexOfSimplePromotionMessage = CursorUtil.getColumnIndexOrThrow(_cursor,
          "simple_promotion_message")
      val _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_type")
      val _cursorIndexOfPromotionTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor,
          "promotion_type_code")
      val _cursorIndexOfQualifyingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifying_count")
      val _cursorIndexOfActivationQuantity = CursorUtil.getColumnIndexOrThrow(_cursor,
          "activation_quantity")
      val _cursorIndexOfRestrictionType = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_type")
      val _cursorIndexOfIsBadgeIconShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_badge_icon_show")
      val _result: PromotionEntity?
      if (_cursor.moveToFirst()) {
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpFullPromoDescription: String?
        if (_cursor.isNull(_cursorIndexOfFullPromoDescription)) {
          _tmpFullPromoDescription = null
        } else {
          _tmpFullPromoDescription = _cursor.getString(_cursorIndexOfFullPromoDescription)
        }
        val _tmpRedemptionLevel: String?
        if (_cursor.isNull(_cursorIndexOfRedemptionLevel)) {
          _tmpRedemptionLevel = null
        } else {
          _tmpRedemptionLevel = _cursor.getString(_cursorIndexOfRedemptionLevel)
        }
        val _tmpPromotionType: String?
        if (_cursor.isNull(_cursorIndexOfPromotionType)) {
          _tmpPromotionType = null
        } else {
          _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType)
        }
        val _tmpStartDateTimeStamp: Long
        // The start and end timestamps are read as plain longs, with no null check.
        _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp)
        val _tmpEndDateTimeStamp: Long
        _tmpEndDateTimeStamp = _cursor.getLong(_cursorIndexOfEndDateTimeStamp)
        val _tmpIsMassZenreTor: Boolean
        val _tmp: Int
        // Booleans are stored as integers, and any non-zero value reads as true: 1 or 2 gives
        // true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsMassZenreTor)
        _tmpIsMassZenreTor = _tmp != 0
        val _tmpPriceToBurn: Double
        _tmpPriceToBurn = _cursor.getDouble(_cursorIndexOfPriceToBurn)
        val _tmpHasRange: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRange)
        _tmpHasRange = _tmp_1 != 0
        val _tmpPromoBuster: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfPromoBuster)
        _tmpPromoBuster = _tmp_2 != 0
        val _tmpAlternativePromotionBadge: String?
        if (_cursor.isNull(_cursorIndexOfAlternativePromotionBadge)) {
          _tmpAlternativePromotionBadge = null
        } else {
          _tmpAlternativePromotionBadge = _cursor.getString(_cursorIndexOfAlternativePromotionBadge)
        }
        val _tmpAlternativePromotionMessage: String?
        if (_cursor.isNull(_cursorIndexOfAlternativePromotionMessage)) {
          _tmpAlternativePromotionMessage = null
        } else {
          _tmpAlternativePromotionMessage =
              _cursor.getString(_cursorIndexOfAlternativePromotionMessage)
        }
        val _tmpSimplePromotionMessage: String?
        if (_cursor.isNull(_cursorIndexOfSimplePromotionMessage)) {
          _tmpSimplePromotionMessage = null
        } else {
          _tmpSimplePromotionMessage = _cursor.getString(_cursorIndexOfSimplePromotionMessage)
        }
        val _tmpOfferType: String?
        if (_cursor.isNull(_cursorIndexOfOfferType)) {
          _tmpOfferType = null
        } else {
          _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType)
        }
        val _tmpPromotionTypeCode: String?
        if (_cursor.isNull(_cursorIndexOfPromotionTypeCode)) {
          _tmpPromotionTypeCode = null
        } else {
          _tmpPromotionTypeCode = _cursor.getString(_cursorIndexOfPromotionTypeCode)
        }
        val _tmpQualifyingCount: Int
        _tmpQualifyingCount = _cursor.getInt(_cursorIndexOfQualifyingCount)
        val _tmpActivationQuantity: Int
        _tmpActivationQuantity = _cursor.getInt(_cursorIndexOfActivationQuantity)
        val _tmpRestrictionType: String?
        if (_cursor.isNull(_cursorIndexOfRestrictionType)) {
          _tmpRestrictionType = null
        } else {
          _tmpRestrictionType = _cursor.getString(_cursorIndexOfRestrictionType)
        }
        val _tmpIsBadgeIconShow: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBadgeIconShow)
        _tmpIsBadgeIconShow = _tmp_3 != 0
        // orEmpty turns every nullable text column into a non-null string. A NULL restriction_type
        // therefore comes back as an empty string, and the caller cannot tell NULL apart from
        // stored empty text.
        _result = PromotionEntity(_tmpCode.orEmpty(),_tmpDescription.orEmpty(),_tmpFullPromoDescription.orEmpty(),_tmpRedemptionLevel.orEmpty(),_tmpPromotionType.orEmpty(),_tmpStartDateTimeStamp,_tmpEndDateTimeStamp,_tmpIsMassZenreTor,_tmpPriceToBurn,_tmpHasRange,_tmpPromoBuster,_tmpAlternativePromotionBadge.orEmpty(),_tmpAlternativePromotionMessage.orEmpty(),_tmpSimplePromotionMessage.orEmpty(),_tmpOfferType.orEmpty(),_tmpPromotionTypeCode.orEmpty(),_tmpQualifyingCount,_tmpActivationQuantity,_tmpRestrictionType.orEmpty(),_tmpIsBadgeIconShow)
      } else {
        _result = null
      }
      return _result
    } finally {
      // This runs on the found path, the null path and when a column lookup throws, so the cursor
      // is closed and the pooled query returned in every case. Releasing the query without closing
      // the cursor would leave the cursor open.
      _cursor.close()
      statement.release()
    }
  }

  /**
   * Returns the first product_promotion row that matches both the promotion code and the product
   * id, or null when no row matches.
   */
  public override fun getItemByCodes(productId: String, promotionCode: String):
      ProductPromotionEntity? {
    // promo_code comes first in the SQL and p_id second, which is the reverse of the method's
    // parameter order.
    val _sql: String = "SELECT * FROM product_promotion WHERE promo_code=? AND p_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Index 1 takes promotionCode and index 2 takes productId, following the placeholder order in
    // the SQL rather than the parameter order. Swapping them would make every lookup miss.
    if (promotionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, promotionCode)
    }
    _argIndex = 2
    if (productId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, productId)
    }
    database.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
    try {
      val _cursorIndexOfPid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
      val _cursorIndexOfPromotionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code")
      // The prom_id column is the value later stored in the entity's timestamp property.
      val _cursorIndexOfTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prom_id")
      val _result: ProductPromotionEntity?
      if (_cursor.moveToFirst()) {
        val _tmpPid: String?
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid)
        }
        val _tmpPromotionCode: String?
        if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
          _tmpPromotionCode = null
        } else {
          _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode)
        }
        _result = ProductPromotionEntity(_tmpPid.orEmpty(),_tmpPromotionCode.orEmpty())
        // timestamp is not a constructor argument, so it is set after construction, read from
        // prom_id with no null check.
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the promotions linked to one product, newest link first. The argument is compared with
   * p_id in product_promotion, not with promotions.code.
   */
  public override fun getListByCode(code: String): ArrayList<PromotionEntity> {
    // The inner join keeps only links whose promo_code has a matching promotions row. A product
    // linked to the same promotion twice yields that promotion twice. For example, links with
    // prom_id 5 and 9 come back as 9, then 5.
    val _sql: String = "\n        SELECT * FROM product_promotion \n          INNER JOIN promotions on promotions.code = promo_code\n          WHERE p_id=? \n          ORDER BY\n          prom_id DESC "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (code == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, code)
    }
    database.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
    try {
      // The names are looked up in the joined result. The promotions columns are read from it, and
      // the product_promotion columns are ignored.
      val _cursorIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfFullPromoDescription: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "full_promo_description")
      val _cursorIndexOfRedemptionLevel: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "redemption_level")
      val _cursorIndexOfPromotionType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfStartDateTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date")
      val _cursorIndexOfEndDateTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")
      val _cursorIndexOfIsMassZenreTor: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "isMassZenreTor")
      val _cursorIndexOfPriceToBurn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price_to_burn")
      val _cursorIndexOfHasRange: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRange")
      val _cursorIndexOfPromoBuster: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_booster")
      val _cursorIndexOfAlternativePromotionBadge: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_promotion_badge")
      val _cursorIndexOfAlternativePromotionMessage: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_promotion_message")
      val _cursorIndexOfSimplePromotionMessage: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "simple_promotion_message")
      val _cursorIndexOfOfferType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_type")
      val _cursorIndexOfPromotionTypeCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "promotion_type_code")
      val _cursorIndexOfQualifyingCount: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "qualifying_count")
      val _cursorIndexOfActivationQuantity: Int =
          CursorUtil.getColumnIndexOrThrow(_cursor, "activation_quantity")
      val _cursorIndexOfRestrictionType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_type")
      val _cursorIndexOfIsBadgeIconShow: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
          "is_badge_icon_show")
      // getCount sets the list's starting capacity. An empty result gives an empty list, never
      // null.
      val _result: ArrayList<PromotionEntity> = ArrayList<PromotionEntity>(_cursor.getCount())
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        val _item: PromotionEntity
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpFullPromoDescription: String?
        if (_cursor.isNull(_cursorIndexOfFullPromoDescription)) {
          _tmpFullPromoDescription = null
        } else {
          _tmpFullPromoDescription = _cursor.getString(_cursorIndexOfFullPromoDescription)
        }
        val _tmpRedemptionLevel: String?
        if (_cursor.isNull(_cursorIndexOfRedemptionLevel)) {
          _tmpRedemptionLevel = null
        } else {
          _tmpRedemptionLevel = _cursor.getString(_cursorIndexOfRedemptionLevel)
        }
        val _tmpPromotionType: String?
        if (_cursor.isNull(_cursorIndexOfPromotionType)) {
          _tmpPromotionType = null
        } else {
          _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType)
        }
        val _tmpStartDateTimeStamp: Long
        _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp)
        val _tmpEndDateTimeStamp: Long
        _tmpEndDateTimeStamp = _cursor.getLong(_cursorIndexOfEndDateTimeStamp)
        val _tmpIsMassZenreTor: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsMassZenreTor)
        _tmpIsMassZenreTor = _tmp != 0
        val _tmpPriceToBurn: Double
        _tmpPriceToBurn = _cursor.getDouble(_cursorIndexOfPriceToBurn)
        val _tmpHasRange: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRange)
        _tmpHasRange = _tmp_1 != 0
        val _tmpPromoBuster: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfPromoBuster)
        _tmpPromoBuster = _tmp_2 != 0
        val _tmpAlternativePromotionBadge: String?
        if (_cursor.isNull(_cursorIndexOfAlternativePromotionBadge)) {
          _tmpAlternativePromotionBadge = null
        } else {
          _tmpAlternativePromotionBadge = _cursor.getString(_cursorIndexOfAlternativePromotionBadge)
        }
        val _tmpAlternativePromotionMessage: String?
        if (_cursor.isNull(_cursorIndexOfAlternativePromotionMessage)) {
          _tmpAlternativePromotionMessage = null
        } else {
          _tmpAlternativePromotionMessage =
              _cursor.getString(_cursorIndexOfAlternativePromotionMessage)
        }
        val _tmpSimplePromotionMessage: String?
        if (_cursor.isNull(_cursorIndexOfSimplePromotionMessage)) {
          _tmpSimplePromotionMessage = null
        } else {
          _tmpSimplePromotionMessage = _cursor.getString(_cursorIndexOfSimplePromotionMessage)
        }
        val _tmpOfferType: String?
        if (_cursor.isNull(_cursorIndexOfOfferType)) {
          _tmpOfferType = null
        } else {
          _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType)
        }
        val _tmpPromotionTypeCode: String?
        if (_cursor.isNull(_cursorIndexOfPromotionTypeCode)) {
          _tmpPromotionTypeCode = null
        } else {
          _tmpPromotionTypeCode = _cursor.getString(_cursorIndexOfPromotionTypeCode)
        }
        val _tmpQualifyingCount: Int
        _tmpQualifyingCount = _cursor.getInt(_cursorIndexOfQualifyingCount)
        val _tmpActivationQuantity: Int
        _tmpActivationQuantity = _cursor.getInt(_cursorIndexOfActivationQuantity)
        val _tmpRestrictionType: String?
        if (_cursor.isNull(_cursorIndexOfRestrictionType)) {
          _tmpRestrictionType = null
        } else {
          _tmpRestrictionType = _cursor.getString(_cursorIndexOfRestrictionType)
        }
        val _tmpIsBadgeIconShow: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBadgeIconShow)
        _tmpIsBadgeIconShow = _tmp_3 != 0
        // Each row is mapped the same way as in getByCode: NULL text becomes an empty string, and
        // non-zero integers become true.
        _item =
            PromotionEntity(_tmpCode.orEmpty(),_tmpDescription.orEmpty(),_tmpFullPromoDescription.orEmpty(),_tmpRedemptionLevel.orEmpty(),_tmpPromotionType.orEmpty(),_tmpStartDateTimeStamp,_tmpEndDateTimeStamp,_tmpIsMassZenreTor,_tmpPriceToBurn,_tmpHasRange,_tmpPromoBuster,_tmpAlternativePromotionBadge.orEmpty(),_tmpAlternativePromotionMessage.orEmpty(),_tmpSimplePromotionMessage.orEmpty(),_tmpOfferType.orEmpty(),_tmpPromotionTypeCode.orEmpty(),_tmpQualifyingCount,_tmpActivationQuantity,_tmpRestrictionType.orEmpty(),_tmpIsBadgeIconShow)
        // The list is filled in cursor order, so it keeps the descending prom_id order of the SQL.
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The insert statement for promotions. Room compiles it from createQuery, and bind fills it for
   * each entity.
   */
  private class PromotionInsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<PromotionEntity>(database) {
    /**
     * Placeholders 1 to 20 follow the order of the column list, and bind must fill them in exactly
     * that order, so adding a column means changing both. OR ABORT makes a row that breaks a
     * constraint fail the statement with an exception instead of replacing the stored row.
     */
    public override fun createQuery(): String = "INSERT OR ABORT INTO `promotions` (`code`,`description`,`full_promo_description`,`redemption_level`,`type`,`start_date`,`end_date`,`isMassZenreTor`,`price_to_burn`,`hasRange`,`promo_booster`,`alternative_promotion_badge`,`alternative_promotion_message`,`simple_promotion_message`,`offer_type`,`promotion_type_code`,`qualifying_count`,`activation_quantity`,`restriction_type`,`is_badge_icon_show`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * The indexes are one-based and match the column positions in the INSERT above. Nullable text
     * is bound as NULL when it is absent.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: PromotionEntity) {
      if (entity.code == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.code)
      }
      if (entity.description == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.description)
      }
      if (entity.fullPromoDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.fullPromoDescription)
      }
      if (entity.redemptionLevel == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, entity.redemptionLevel)
      }
      if (entity.promotionType == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, entity.promotionType)
      }
      // The start and end timestamps go in unchanged as SQLite integers.
      statement.bindLong(6, entity.startDateTimeStamp)
      statement.bindLong(7, entity.endDateTimeStamp)
      // Booleans are written as 1 or 0, which the read methods turn back into true for any
      // non-zero value.
      val _tmp: Int = if (entity.isMassZenreTor) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      // priceToBurn is bound as a double, so fractional values keep their fraction.
      statement.bindDouble(9, entity.priceToBurn)
      val _tmp_1: Int? = if (entity.hasRange) 1 else 0
      if (_tmp_1 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_1.toLong())
      }
      val _tmp_2: Int = if (entity.promoBuster) 1 else 0
      statement.bindLong(11, _tmp_2.toLong())
      if (entity.alternativePromotionBadge == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, entity.alternativePromotionBadge)
      }
      if (entity.alternativePromotionMessage == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, entity.alternativePromotionMessage)
      }
      if (entity.simplePromotionMessage == null) {
        statement.bindNull(14)
      } else {
        statement.bindString(14, entity.simplePromotionMessage)
      }
      if (entity.offerType == null) {
        statement.bindNull(15)
      } else {
        statement.bindString(15, entity.offerType)
      }
      if (entity.promotionTypeCode == null) {
        statement.bindNull(16)
      } else {
        statement.bindString(16, entity.promotionTypeCode)
      }
      // The Int counts are widened to Long because bindLong takes only longs.
      statement.bindLong(17, entity.qualifyingCount.toLong())
      statement.bindLong(18, entity.activationQuantity.toLong())
      if (entity.restrictionType == null) {
        statement.bindNull(19)
      } else {
        statement.bindString(19, entity.restrictionType)
      }
      val _tmp_3: Int = if (entity.isBadgeIconShow) 1 else 0
      statement.bindLong(20, _tmp_3.toLong())
    }
  }

  /**
   * The insert statement for product_promotion rows.
   */
  private class ProductPromotionInsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<ProductPromotionEntity>(database) {
    /**
     * SQLite's nullif returns NULL when both arguments are equal. A timestamp of 0 is therefore
     * stored as NULL in prom_id, while any other value, such as 42, is stored as it is.
     */
    public override fun createQuery(): String = "INSERT OR ABORT INTO `product_promotion` (`p_id`,`promo_code`,`prom_id`) VALUES (?,?,nullif(?, 0))"

    public override fun bind(statement: SupportSQLiteStatement, entity: ProductPromotionEntity) {
      if (entity.pid == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.pid)
      }
      if (entity.promotionCode == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.promotionCode)
      }
      // The timestamp goes to placeholder 3, which is the argument of nullif in the SQL.
      statement.bindLong(3, entity.timestamp)
    }
  }

  /**
   * Removes promotions rows by code. Nothing else in the entity affects which row is deleted.
   */
  private class PromotionDeleteAdapter(
    database: RoomDatabase,
  ) : EntityDeletionOrUpdateAdapter<PromotionEntity>(database) {
    /**
     * A code that matches no row deletes nothing, and no error is raised.
     */
    public override fun createQuery(): String = "DELETE FROM `promotions` WHERE `code` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: PromotionEntity) {
      if (entity.code == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.code)
      }
    }
  }

  /**
   * Updates promotions rows, keyed on code.
   */
  private class PromotionUpdateAdapter(
    database: RoomDatabase,
  ) : EntityDeletionOrUpdateAdapter<PromotionEntity>(database) {
    /**
     * There are twenty-one placeholders: twenty in SET and the last one in WHERE. Since both code
     * slots receive the same value, the key of the row never changes.
     */
    public override fun createQuery(): String = "UPDATE OR ABORT `promotions` SET `code` = ?,`description` = ?,`full_promo_description` = ?,`redemption_level` = ?,`type` = ?,`start_date` = ?,`end_date` = ?,`isMassZenreTor` = ?,`price_to_burn` = ?,`hasRange` = ?,`promo_booster` = ?,`alternative_promotion_badge` = ?,`alternative_promotion_message` = ?,`simple_promotion_message` = ?,`offer_type` = ?,`promotion_type_code` = ?,`qualifying_count` = ?,`activation_quantity` = ?,`restriction_type` = ?,`is_badge_icon_show` = ? WHERE `code` = ?"

    /**
     * Placeholders 1 to 20 are bound exactly as in PromotionInsertAdapter, and one more is added
     * for the WHERE clause.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: PromotionEntity) {
      if (entity.code == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.code)
      }
      if (entity.description == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.description)
      }
      if (entity.fullPromoDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.fullPromoDescription)
      }
      if (entity.redemptionLevel == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, entity.redemptionLevel)
      }
      if (entity.promotionType == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, entity.promotionType)
      }
      statement.bindLong(6, entity.startDateTimeStamp)
      statement.bindLong(7, entity.endDateTimeStamp)
      val _tmp: Int = if (entity.isMassZenreTor) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      statement.bindDouble(9, entity.priceToBurn)
      val _tmp_1: Int? = if (entity.hasRange) 1 else 0
      if (_tmp_1 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_1.toLong())
      }
      val _tmp_2: Int = if (entity.promoBuster) 1 else 0
      statement.bindLong(11, _tmp_2.toLong())
      if (entity.alternativePromotionBadge == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, entity.alternativePromotionBadge)
      }
      if (entity.alternativePromotionMessage == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, entity.alternativePromotionMessage)
      }
      if (entity.simplePromotionMessage == null) {
        statement.bindNull(14)
      } else {
        statement.bindString(14, entity.simplePromotionMessage)
      }
      if (entity.offerType == null) {
        statement.bindNull(15)
      } else {
        statement.bindString(15, entity.offerType)
      }
      if (entity.promotionTypeCode == null) {
        statement.bindNull(16)
      } else {
        statement.bindString(16, entity.promotionTypeCode)
      }
      statement.bindLong(17, entity.qualifyingCount.toLong())
      statement.bindLong(18, entity.activationQuantity.toLong())
      if (entity.restrictionType == null) {
        statement.bindNull(19)
      } else {
        statement.bindString(19, entity.restrictionType)
      }
      val _tmp_3: Int = if (entity.isBadgeIconShow) 1 else 0
      statement.bindLong(20, _tmp_3.toLong())
      // Placeholder 21 binds code again for the WHERE clause. An entity with code A1 rewrites only
      // the row whose code is A1.
      if (entity.code == null) {
        statement.bindNull(21)
      } else {
        statement.bindString(21, entity.code)
      }
    }
  }

  /**
   * Updates product_promotion rows, keyed on prom_id.
   */
  private class ProductPromotionUpdateAdapter(
    database: RoomDatabase,
  ) : EntityDeletionOrUpdateAdapter<ProductPromotionEntity>(database) {
    /**
     * Every matching row has its p_id, promo_code and prom_id rewritten from the same entity.
     */
    public override fun createQuery(): String = "UPDATE OR ABORT `product_promotion` SET `p_id` = ?,`promo_code` = ?,`prom_id` = ? WHERE `prom_id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: ProductPromotionEntity) {
      if (entity.pid == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.pid)
      }
      if (entity.promotionCode == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.promotionCode)
      }
      // The same timestamp fills both the SET slot and the WHERE slot. A timestamp of 42 matches
      // the row with prom_id 42, keeps prom_id at 42 and rewrites p_id and promo_code.
      statement.bindLong(3, entity.timestamp)
      statement.bindLong(4, entity.timestamp)
    }
  }
}
