/*
 * Saves, reads and bulk-updates rows of the product table, and saves rows of the stock table, by
 * implementing PromotionQueries on one RoomDatabase. Whole-entity writes go through three
 * adapters: two use INSERT OR REPLACE and one uses UPDATE OR ABORT matched on id. The orphan
 * delete and the two flag resets go through shared compiled statements. The reads map cursor
 * columns by name onto ProductEntity. observePromotions returns a Single that queries on
 * subscription, while the other reads run at once on the calling thread and release their pooled
 * query before returning. The SQL column lists, the bind positions and the cursor column names
 * must all agree with the product table.
 */
package app.cart6

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.ProductEntity
import app.product.model.Stock2
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * Every write method runs its statement between __db.beginTransaction() and
 * __db.endTransaction() and calls __db.setTransactionSuccessful() only if the statement returns
 * without throwing. endTransaction() sits in a finally, so it also runs when the statement fails.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class ProductDaoImpl(
  val __db: RoomDatabase,
) : PromotionQueries {
  /**
   * Writes a whole ProductEntity into product. Under OR REPLACE, a new row that collides on a
   * unique or primary key deletes the old row first. Saving the same product twice therefore
   * leaves one row holding the later values.
   */
  val __insertAdapterOfProductEntity: EntityInsertionAdapter<ProductEntity> = object :
      EntityInsertionAdapter<ProductEntity>(__db) {
    // The list names 27 columns and the VALUES clause has 27 placeholders. SQLite refuses to
    // compile the statement if the two counts differ.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `product` (`id`,`name`,`brand`,`sub_brand`,`max_quantity`,`price`,`formatted_price`,`discounted_formatted_price`,`package_size`,`available_package_size`,`is_available_by_case`,`product_unit`,`image_url`,`promotion_code`,`gift_id`,`previously_bought`,`price_per_weight`,`old_price_per_weight`,`available_from`,`isAvailable`,`delivery_subscription_free_gift`,`is_low_price_guarantee`,`is_promo_in_basket_enabled`,`has_plastic_fee`,`discounted_price`,`littleLion`,`warrantyTax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Bind positions are 1-based and follow the column list in createQuery(): position n fills the n-th
    // named column. Adding or reordering a column means changing both the SQL and every index
    // here. Nullable strings bind NULL instead of text.
    public override fun bind(statement: SupportSQLiteStatement, entity: ProductEntity) {
      // id is position 1 here and is also the value the update adapter matches in its WHERE
      // clause.
      if (entity.id == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.id)
      }
      if (entity.name == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.name)
      }
      if (entity.brand == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.brand)
      }
      if (entity.subBrand == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, entity.subBrand)
      }
      // maxQuantity is an Int widened to Long for bindLong. The readers narrow it back with
      // getInt.
      statement.bindLong(5, entity.maxQuantity.toLong())
      // price is bound as a REAL and read back with getDouble, and no rounding happens on either
      // side.
      statement.bindDouble(6, entity.price)
      if (entity.formattedPrice == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, entity.formattedPrice)
      }
      if (entity.discountedFormattedPrice == null) {
        statement.bindNull(8)
      } else {
        statement.bindString(8, entity.discountedFormattedPrice)
      }
      // Position 9 is the package_size column, filled from selectedPackageSize. The property and
      // column names differ, so match them by position rather than by name.
      statement.bindLong(9, entity.selectedPackageSize.toLong())
      statement.bindLong(10, entity.availablePackageSize.toLong())
      // Booleans are stored as 1 for true and 0 for false. The readers in this class treat any
      // nonzero value as true.
      val _tmp: Int = if (entity.isAvailableByCase) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      if (entity.productUnit == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, entity.productUnit)
      }
      if (entity.imageUrl == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, entity.imageUrl)
      }
      // promoId fills the promotion_code column at position 14.
      if (entity.promoId == null) {
        statement.bindNull(14)
      } else {
        statement.bindString(14, entity.promoId)
      }
      if (entity.giftId == null) {
        statement.bindNull(15)
      } else {
        statement.bindString(15, entity.giftId)
      }
      val _tmp_1: Int = if (entity.previouslyBought) 1 else 0
      statement.bindLong(16, _tmp_1.toLong())
      if (entity.pricePerWeight == null) {
        statement.bindNull(17)
      } else {
        statement.bindString(17, entity.pricePerWeight)
      }
      if (entity.oldPricePerWeight == null) {
        statement.bindNull(18)
      } else {
        statement.bindString(18, entity.oldPricePerWeight)
      }
      // availableFromDate goes to the column named available_from at position 19.
      if (entity.availableFromDate == null) {
        statement.bindNull(19)
      } else {
        statement.bindString(19, entity.availableFromDate)
      }
      val _tmp_2: Int = if (entity.isAvailable) 1 else 0
      statement.bindLong(20, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.deliverySubscriptionFreeGift) 1 else 0
      statement.bindLong(21, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.isLowPriceGuarantee) 1 else 0
      statement.bindLong(22, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.isPromoInBasketEnabled) 1 else 0
      statement.bindLong(23, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.hasPlasticFee) 1 else 0
      statement.bindLong(24, _tmp_6.toLong())
      // discountedPrice is the second REAL column, at position 25, next to price at position 6.
      statement.bindDouble(25, entity.discountedPrice)
      val _tmp_7: Int = if (entity.littleLion) 1 else 0
      statement.bindLong(26, _tmp_7.toLong())
      if (entity.warrantyTax == null) {
        statement.bindNull(27)
      } else {
        statement.bindString(27, entity.warrantyTax)
      }
    }
  }

  /**
   * Writes one Stock2 row into stock with OR REPLACE, so a row colliding on a unique or primary
   * key is overwritten. The five bind positions match the five listed columns, and the entity id
   * fills s_id.
   */
  val __insertAdapterOfStock: EntityInsertionAdapter<Stock2> = object :
      EntityInsertionAdapter<Stock2>(__db) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `stock` (`s_id`,`in_stock`,`partially_in_stock`,`in_stock_before_max_advanced`,`available_from_date`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: Stock2) {
      if (entity.id == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.id)
      }
      // The three stock flags are stored as 1 or 0, in the same way as the product booleans.
      val _tmp: Int = if (entity.isInStock) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (entity.isPartiallyInStock) 1 else 0
      statement.bindLong(3, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.isInStockBeforeMaxAdvanced) 1 else 0
      statement.bindLong(4, _tmp_2.toLong())
      // A null availableFromDate binds NULL into available_from_date instead of a string.
      if (entity.availableFromDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, entity.availableFromDate)
      }
    }
  }

  /**
   * Rewrites every column of the product row whose id matches. OR ABORT makes a constraint
   * violation throw, which skips setTransactionSuccessful so the caller's transaction rolls back.
   * When no row has that id, the statement changes nothing and does not throw.
   */
  val __updateAdapterOfProductEntity: EntityDeletionOrUpdateAdapter<ProductEntity> = object
      : EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
    // SET lists the same 27 columns as the insert, and one more placeholder for the WHERE clause
    // brings the total to 28.
    public override fun createQuery(): String = "UPDATE OR ABORT `product` SET `id` = ?,`name` = ?,`brand` = ?,`sub_brand` = ?,`max_quantity` = ?,`price` = ?,`formatted_price` = ?,`discounted_formatted_price` = ?,`package_size` = ?,`available_package_size` = ?,`is_available_by_case` = ?,`product_unit` = ?,`image_url` = ?,`promotion_code` = ?,`gift_id` = ?,`previously_bought` = ?,`price_per_weight` = ?,`old_price_per_weight` = ?,`available_from` = ?,`isAvailable` = ?,`delivery_subscription_free_gift` = ?,`is_low_price_guarantee` = ?,`is_promo_in_basket_enabled` = ?,`has_plastic_fee` = ?,`discounted_price` = ?,`littleLion` = ?,`warrantyTax` = ? WHERE `id` = ?"

    // Positions 1 to 27 mirror the insert adapter's bind exactly. A column change must therefore
    // be made in both adapters and in both SQL strings.
    public override fun bind(statement: SupportSQLiteStatement, entity: ProductEntity) {
      if (entity.id == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, entity.id)
      }
      if (entity.name == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.name)
      }
      if (entity.brand == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.brand)
      }
      if (entity.subBrand == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, entity.subBrand)
      }
      // Positions 5 and 6 are the numeric maxQuantity and price, bound without null checks because
      // the properties are primitives.
      statement.bindLong(5, entity.maxQuantity.toLong())
      statement.bindDouble(6, entity.price)
      if (entity.formattedPrice == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, entity.formattedPrice)
      }
      if (entity.discountedFormattedPrice == null) {
        statement.bindNull(8)
      } else {
        statement.bindString(8, entity.discountedFormattedPrice)
      }
      statement.bindLong(9, entity.selectedPackageSize.toLong())
      statement.bindLong(10, entity.availablePackageSize.toLong())
      val _tmp: Int = if (entity.isAvailableByCase) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      if (entity.productUnit == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, entity.productUnit)
      }
      if (entity.imageUrl == null) {
        statement.bindNull(13)
      } else {
        statement.bindString(13, entity.imageUrl)
      }
      if (entity.promoId == null) {
        statement.bindNull(14)
      } else {
        statement.bindString(14, entity.promoId)
      }
      if (entity.giftId == null) {
        statement.bindNull(15)
      } else {
        statement.bindString(15, entity.giftId)
      }
      val _tmp_1: Int = if (entity.previouslyBought) 1 else 0
      statement.bindLong(16, _tmp_1.toLong())
      if (entity.pricePerWeight == null) {
        statement.bindNull(17)
      } else {
        statement.bindString(17, entity.pricePerWeight)
      }
      if (entity.oldPricePerWeight == null) {
        statement.bindNull(18)
      } else {
        statement.bindString(18, entity.oldPricePerWeight)
      }
      if (entity.availableFromDate == null) {
        statement.bindNull(19)
      } else {
        statement.bindString(19, entity.availableFromDate)
      }
      val _tmp_2: Int = if (entity.isAvailable) 1 else 0
      statement.bindLong(20, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.deliverySubscriptionFreeGift) 1 else 0
      statement.bindLong(21, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.isLowPriceGuarantee) 1 else 0
      statement.bindLong(22, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.isPromoInBasketEnabled) 1 else 0
      statement.bindLong(23, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.hasPlasticFee) 1 else 0
      statement.bindLong(24, _tmp_6.toLong())
      statement.bindDouble(25, entity.discountedPrice)
      val _tmp_7: Int = if (entity.littleLion) 1 else 0
      statement.bindLong(26, _tmp_7.toLong())
      if (entity.warrantyTax == null) {
        statement.bindNull(27)
      } else {
        statement.bindString(27, entity.warrantyTax)
      }
      // Binds the id of the WHERE clause.
      if (entity.id == null) {
        // Under SQL rules, WHERE id = NULL matches no row, so an update with a null id changes
        // nothing.
        statement.bindNull(28)
      } else {
        statement.bindString(28, entity.id)
      }
    }
  }

  /**
   * Deletes product rows that are listed in cms_products and referenced by no cart entry. Example:
   * with products A, B and C, cms_products holding A and B, and cart_entry holding B, only A is
   * deleted. C stays because it is not in cms_products.
   */
  val __preparedStmtOfDeleteOrphanedProducts: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      // Under SQL rules, if any cart_entry.p_id is NULL, NOT IN is never true, and no product is
      // deleted.
      val _query: String = """
        DELETE FROM product
        WHERE id IN (SELECT c_product_id FROM cms_products) AND id NOT IN (SELECT p_id FROM cart_entry)
    """
      return _query
    }
  }

  /**
   * Resets the free-gift flag on each product that holds exactly 1. Rows at 0 are not touched, and
   * any other stored value is not matched.
   */
  val __preparedStmtOfClearFreeGiftFlags: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val _query: String = "UPDATE product SET delivery_subscription_free_gift = 0 WHERE delivery_subscription_free_gift = 1"
      return _query
    }
  }

  /**
   * Clears is_promo_in_basket_enabled for the single id bound at position 1. The statement is
   * compiled once and rebound on each use.
   */
  val __preparedStmtOfClearPromoInBasket: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val _query: String = "UPDATE product SET is_promo_in_basket_enabled = 0 WHERE id = ?"
      return _query
    }
  }

  /**
   * Saves the product through the INSERT OR REPLACE adapter, so it either creates the row or
   * overwrites the row with the same key.
   */
  public override fun deleteGroup(entity: ProductEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insert acquires the adapter's statement, binds this entity, executes it and releases the
      // statement.
      __insertAdapterOfProductEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Saves a Stock2 row in the same way, through the INSERT OR REPLACE adapter for the stock table.
   */
  public override fun saveSettings(entity: Stock2): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfStock.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Updates an existing product row matched by id. Nothing is inserted when the id is absent.
   */
  public override fun insertGroup(product: ProductEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle returns the number of rows changed. That number is dropped here, so an absent id
      // goes unreported.
      __updateAdapterOfProductEntity.handle(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Although the query selects every product, only the first row becomes an entity. With an empty
   * table the Single fails. Without ORDER BY, SQL leaves unspecified which row comes
   * first.
   */
  public override fun observePromotions(): Single<*> {
    val _sql: String = "SELECT * FROM product"
    // Acquired once when observePromotions is called, not once per subscription, with zero bind
    // slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createSingle defers call() until subscription. Subscribing twice runs the query twice on the
    // same statement object.
    return RxRoom.createSingle(object : Callable<ProductEntity> {
      // _statement is created once and shared by every call(). Its release() runs only from finalize,
      // when this object is collected.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): ProductEntity {
        // maybeCopy false reads the live cursor directly, and no cancellation signal is passed.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name, so the column order produced by SELECT * does
          // not matter. A missing column throws IllegalArgumentException, which fails the Single.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfSubBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_brand")
          val _cursorIndexOfMaxQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "max_quantity")
          val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfFormattedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price")
          val _cursorIndexOfDiscountedFormattedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_formatted_price")
          val _cursorIndexOfSelectedPackageSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "package_size")
          val _cursorIndexOfAvailablePackageSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "available_package_size")
          val _cursorIndexOfIsAvailableByCase: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_by_case")
          val _cursorIndexOfProductUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfPromoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code")
          val _cursorIndexOfGiftId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id")
          val _cursorIndexOfPreviouslyBought: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "previously_bought")
          val _cursorIndexOfPricePerWeight: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price_per_weight")
          val _cursorIndexOfOldPricePerWeight: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price_per_weight")
          val _cursorIndexOfAvailableFromDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "available_from")
          val _cursorIndexOfIsAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfDeliverySubscriptionFreeGift: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_subscription_free_gift")
          val _cursorIndexOfIsLowPriceGuarantee: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_low_price_guarantee")
          val _cursorIndexOfIsPromoInBasketEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_promo_in_basket_enabled")
          val _cursorIndexOfHasPlasticFee: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plastic_fee")
          val _cursorIndexOfDiscountedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price")
          val _cursorIndexOfLittleLion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "littleLion")
          val _cursorIndexOfWarrantyTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyTax")
          // moveToFirst below moves to the first row only, and any further rows are never read.
          val _result: ProductEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpBrand: String?
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            }
            val _tmpSubBrand: String?
            if (_cursor.isNull(_cursorIndexOfSubBrand)) {
              _tmpSubBrand = null
            } else {
              _tmpSubBrand = _cursor.getString(_cursorIndexOfSubBrand)
            }
            val _tmpMaxQuantity: Int
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpFormattedPrice: String?
            if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
              _tmpFormattedPrice = null
            } else {
              _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice)
            }
            val _tmpDiscountedFormattedPrice: String?
            if (_cursor.isNull(_cursorIndexOfDiscountedFormattedPrice)) {
              _tmpDiscountedFormattedPrice = null
            } else {
              _tmpDiscountedFormattedPrice = _cursor.getString(_cursorIndexOfDiscountedFormattedPrice)
            }
            val _tmpSelectedPackageSize: Int
            // The package_size column is read into selectedPackageSize, matching position 9 of the
            // adapters.
            _tmpSelectedPackageSize = _cursor.getInt(_cursorIndexOfSelectedPackageSize)
            val _tmpAvailablePackageSize: Int
            _tmpAvailablePackageSize = _cursor.getInt(_cursorIndexOfAvailablePackageSize)
            val _tmpIsAvailableByCase: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailableByCase)
            // Example: a stored 1 gives true, a stored 0 gives false, and a stored 2 also gives
            // true.
            _tmpIsAvailableByCase = _tmp != 0
            val _tmpProductUnit: String?
            if (_cursor.isNull(_cursorIndexOfProductUnit)) {
              _tmpProductUnit = null
            } else {
              _tmpProductUnit = _cursor.getString(_cursorIndexOfProductUnit)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpPromoId: String?
            if (_cursor.isNull(_cursorIndexOfPromoId)) {
              _tmpPromoId = null
            } else {
              _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId)
            }
            val _tmpGiftId: String?
            if (_cursor.isNull(_cursorIndexOfGiftId)) {
              _tmpGiftId = null
            } else {
              _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId)
            }
            val _tmpPreviouslyBought: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreviouslyBought)
            _tmpPreviouslyBought = _tmp_1 != 0
            val _tmpPricePerWeight: String?
            if (_cursor.isNull(_cursorIndexOfPricePerWeight)) {
              _tmpPricePerWeight = null
            } else {
              _tmpPricePerWeight = _cursor.getString(_cursorIndexOfPricePerWeight)
            }
            val _tmpOldPricePerWeight: String?
            if (_cursor.isNull(_cursorIndexOfOldPricePerWeight)) {
              _tmpOldPricePerWeight = null
            } else {
              _tmpOldPricePerWeight = _cursor.getString(_cursorIndexOfOldPricePerWeight)
            }
            val _tmpAvailableFromDate: String?
            if (_cursor.isNull(_cursorIndexOfAvailableFromDate)) {
              _tmpAvailableFromDate = null
            } else {
              _tmpAvailableFromDate = _cursor.getString(_cursorIndexOfAvailableFromDate)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_2 != 0
            val _tmpDeliverySubscriptionFreeGift: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeliverySubscriptionFreeGift)
            _tmpDeliverySubscriptionFreeGift = _tmp_3 != 0
            val _tmpIsLowPriceGuarantee: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLowPriceGuarantee)
            _tmpIsLowPriceGuarantee = _tmp_4 != 0
            val _tmpIsPromoInBasketEnabled: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPromoInBasketEnabled)
            _tmpIsPromoInBasketEnabled = _tmp_5 != 0
            val _tmpHasPlasticFee: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasPlasticFee)
            _tmpHasPlasticFee = _tmp_6 != 0
            val _tmpDiscountedPrice: Double
            _tmpDiscountedPrice = _cursor.getDouble(_cursorIndexOfDiscountedPrice)
            val _tmpLittleLion: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfLittleLion)
            _tmpLittleLion = _tmp_7 != 0
            val _tmpWarrantyTax: String?
            if (_cursor.isNull(_cursorIndexOfWarrantyTax)) {
              _tmpWarrantyTax = null
            } else {
              _tmpWarrantyTax = _cursor.getString(_cursorIndexOfWarrantyTax)
            }
            // NULL string columns become empty strings through orEmpty(). The exceptions are
            // promotion_code and gift_id, which reach the entity as null. The arguments are
            // positional, so their order must follow ProductEntity's constructor.
            _result = ProductEntity(_tmpId.orEmpty(),_tmpName.orEmpty(),_tmpBrand.orEmpty(),_tmpSubBrand.orEmpty(),_tmpMaxQuantity,_tmpPrice,_tmpFormattedPrice.orEmpty(),_tmpDiscountedFormattedPrice.orEmpty(),_tmpSelectedPackageSize,_tmpAvailablePackageSize,_tmpIsAvailableByCase,_tmpProductUnit.orEmpty(),_tmpImageUrl.orEmpty(),_tmpPromoId,_tmpGiftId,_tmpPreviouslyBought,_tmpPricePerWeight.orEmpty(),_tmpOldPricePerWeight.orEmpty(),_tmpAvailableFromDate.orEmpty(),_tmpIsAvailable,_tmpDeliverySubscriptionFreeGift,_tmpIsLowPriceGuarantee,_tmpIsPromoInBasketEnabled,_tmpHasPlasticFee,_tmpDiscountedPrice,_tmpLittleLion,_tmpWarrantyTax.orEmpty())
          } else {
            // With no row, _result is null here, and the return below turns that into an error.
            _result = null
          }
          // Single cannot emit null, so an empty table ends the Single with an error.
          return _result ?: throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
        } finally {
          // Closing in finally frees the cursor even when the mapping or the empty-result error
          // throws.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Reads one product's price by id. Example: an id stored with price 2.5 gives 2.5, while an id
   * with no row gives 0.0, the same result as a stored zero price.
   */
  public override fun getPriceToBurn(id: String): Double {
    val _sql: String = "SELECT price FROM product WHERE id = ?"
    // The pooled query has one bind slot, filled at position 1 below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Double
      if (_cursor.moveToFirst()) {
        // Column 0 is price, the only column the query selects.
        _result = _cursor.getDouble(0)
      } else {
        _result = 0.0
      }
      return _result
    } finally {
      _cursor.close()
      // The statement serves this one call only, so release() runs right after the cursor closes. This
      // differs from the shared statement in getAllProducts.
      _statement.release()
    }
  }

  /**
   * Looks up one product by id with the same column mapping as observePromotions. Unlike that
   * method, it returns null instead of failing when the id has no row.
   */
  public override fun getPromotionGroup(id: String): ProductEntity? {
    val _sql: String = "SELECT * FROM product WHERE id = ?"
    // The statement is acquired per call and released in the finally below, so it is never shared
    // between calls.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // This mapping is a separate copy of the one in observePromotions, so a schema change must
      // update both.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "brand")
      val _cursorIndexOfSubBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_brand")
      val _cursorIndexOfMaxQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "max_quantity")
      val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
      val _cursorIndexOfFormattedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_price")
      val _cursorIndexOfDiscountedFormattedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_formatted_price")
      val _cursorIndexOfSelectedPackageSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "package_size")
      val _cursorIndexOfAvailablePackageSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "available_package_size")
      val _cursorIndexOfIsAvailableByCase: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_by_case")
      val _cursorIndexOfProductUnit: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit")
      val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
      val _cursorIndexOfPromoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code")
      val _cursorIndexOfGiftId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_id")
      val _cursorIndexOfPreviouslyBought: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "previously_bought")
      val _cursorIndexOfPricePerWeight: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price_per_weight")
      val _cursorIndexOfOldPricePerWeight: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price_per_weight")
      val _cursorIndexOfAvailableFromDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "available_from")
      val _cursorIndexOfIsAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable")
      val _cursorIndexOfDeliverySubscriptionFreeGift: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_subscription_free_gift")
      val _cursorIndexOfIsLowPriceGuarantee: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_low_price_guarantee")
      val _cursorIndexOfIsPromoInBasketEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_promo_in_basket_enabled")
      val _cursorIndexOfHasPlasticFee: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "has_plastic_fee")
      val _cursorIndexOfDiscountedPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price")
      val _cursorIndexOfLittleLion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "littleLion")
      val _cursorIndexOfWarrantyTax: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyTax")
      // Only the first matching row is read, and with no match _result stays null.
      val _result: ProductEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpBrand: String?
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
        }
        val _tmpSubBrand: String?
        if (_cursor.isNull(_cursorIndexOfSubBrand)) {
          _tmpSubBrand = null
        } else {
          _tmpSubBrand = _cursor.getString(_cursorIndexOfSubBrand)
        }
        val _tmpMaxQuantity: Int
        _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity)
        val _tmpPrice: Double
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
        val _tmpFormattedPrice: String?
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice)
        }
        val _tmpDiscountedFormattedPrice: String?
        if (_cursor.isNull(_cursorIndexOfDiscountedFormattedPrice)) {
          _tmpDiscountedFormattedPrice = null
        } else {
          _tmpDiscountedFormattedPrice = _cursor.getString(_cursorIndexOfDiscountedFormattedPrice)
        }
        val _tmpSelectedPackageSize: Int
        _tmpSelectedPackageSize = _cursor.getInt(_cursorIndexOfSelectedPackageSize)
        val _tmpAvailablePackageSize: Int
        _tmpAvailablePackageSize = _cursor.getInt(_cursorIndexOfAvailablePackageSize)
        val _tmpIsAvailableByCase: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailableByCase)
        _tmpIsAvailableByCase = _tmp != 0
        val _tmpProductUnit: String?
        if (_cursor.isNull(_cursorIndexOfProductUnit)) {
          _tmpProductUnit = null
        } else {
          _tmpProductUnit = _cursor.getString(_cursorIndexOfProductUnit)
        }
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpPromoId: String?
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId)
        }
        val _tmpGiftId: String?
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId)
        }
        val _tmpPreviouslyBought: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreviouslyBought)
        _tmpPreviouslyBought = _tmp_1 != 0
        val _tmpPricePerWeight: String?
        if (_cursor.isNull(_cursorIndexOfPricePerWeight)) {
          _tmpPricePerWeight = null
        } else {
          _tmpPricePerWeight = _cursor.getString(_cursorIndexOfPricePerWeight)
        }
        val _tmpOldPricePerWeight: String?
        if (_cursor.isNull(_cursorIndexOfOldPricePerWeight)) {
          _tmpOldPricePerWeight = null
        } else {
          _tmpOldPricePerWeight = _cursor.getString(_cursorIndexOfOldPricePerWeight)
        }
        val _tmpAvailableFromDate: String?
        if (_cursor.isNull(_cursorIndexOfAvailableFromDate)) {
          _tmpAvailableFromDate = null
        } else {
          _tmpAvailableFromDate = _cursor.getString(_cursorIndexOfAvailableFromDate)
        }
        val _tmpIsAvailable: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailable)
        _tmpIsAvailable = _tmp_2 != 0
        val _tmpDeliverySubscriptionFreeGift: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeliverySubscriptionFreeGift)
        _tmpDeliverySubscriptionFreeGift = _tmp_3 != 0
        val _tmpIsLowPriceGuarantee: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLowPriceGuarantee)
        _tmpIsLowPriceGuarantee = _tmp_4 != 0
        val _tmpIsPromoInBasketEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPromoInBasketEnabled)
        _tmpIsPromoInBasketEnabled = _tmp_5 != 0
        val _tmpHasPlasticFee: Boolean
        val _tmp_6: Int
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPlasticFee)
        _tmpHasPlasticFee = _tmp_6 != 0
        val _tmpDiscountedPrice: Double
        _tmpDiscountedPrice = _cursor.getDouble(_cursorIndexOfDiscountedPrice)
        val _tmpLittleLion: Boolean
        val _tmp_7: Int
        _tmp_7 = _cursor.getInt(_cursorIndexOfLittleLion)
        _tmpLittleLion = _tmp_7 != 0
        val _tmpWarrantyTax: String?
        if (_cursor.isNull(_cursorIndexOfWarrantyTax)) {
          _tmpWarrantyTax = null
        } else {
          _tmpWarrantyTax = _cursor.getString(_cursorIndexOfWarrantyTax)
        }
        // The same null-to-empty rule applies as in observePromotions: only promoId and giftId can
        // stay null.
        _result = ProductEntity(_tmpId.orEmpty(),_tmpName.orEmpty(),_tmpBrand.orEmpty(),_tmpSubBrand.orEmpty(),_tmpMaxQuantity,_tmpPrice,_tmpFormattedPrice.orEmpty(),_tmpDiscountedFormattedPrice.orEmpty(),_tmpSelectedPackageSize,_tmpAvailablePackageSize,_tmpIsAvailableByCase,_tmpProductUnit.orEmpty(),_tmpImageUrl.orEmpty(),_tmpPromoId,_tmpGiftId,_tmpPreviouslyBought,_tmpPricePerWeight.orEmpty(),_tmpOldPricePerWeight.orEmpty(),_tmpAvailableFromDate.orEmpty(),_tmpIsAvailable,_tmpDeliverySubscriptionFreeGift,_tmpIsLowPriceGuarantee,_tmpIsPromoInBasketEnabled,_tmpHasPlasticFee,_tmpDiscountedPrice,_tmpLittleLion,_tmpWarrantyTax.orEmpty())
      } else {
        _result = null
      }
      // A null result here means no product row has this id.
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The statement from acquire() is passed back through release(_stmt) in the outer finally. That
   * call runs even when beginTransaction(), executeUpdateDelete() or endTransaction() throws.
   */
  public override fun clearAll(): Unit {
    // Runs the orphan delete defined on __preparedStmtOfDeleteOrphanedProducts inside one
    // transaction.
    __db.assertNotSuspendingTransaction()
    // acquire() hands out the shared compiled statement, or a fresh one when the shared one is
    // already in use.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOrphanedProducts.acquire()
    try {
      __db.beginTransaction()
      try {
        // The number of deleted rows is returned by executeUpdateDelete and discarded.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteOrphanedProducts.release(_stmt)
    }
  }

  /**
   * Returns the p_id of a cart entry whose product has delivery_subscription_free_gift = 1, or
   * null when there is none. With several such entries, which one is returned is not fixed,
   * because the query has no ORDER BY.
   */
  public override fun getName(): String? {
    val _sql: String = """
        SELECT p_id
        FROM product INNER JOIN cart_entry on id = p_id
        WHERE delivery_subscription_free_gift = 1
    """
    // Zero bind slots. The statement is released in the inner finally, before the transaction
    // ends.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // This read sits in the same transaction bracket as the writes. setTransactionSuccessful() is
    // reached only after the result has been read without error.
    __db.beginTransaction()
    try {
      // The query runs after beginTransaction, so it reads inside the open transaction.
      val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
      try {
        val _result: String?
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null
          } else {
            _result = _cursor.getString(0)
          }
        } else {
          _result = null
        }
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        // The cursor and the statement are both released before endTransaction in the outer
        // finally runs.
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears the free-gift flag on all flagged products in one UPDATE. getName then finds nothing
   * until a product is written with the flag set again.
   */
  public override fun refresh(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearFreeGiftFlags.acquire()
    try {
      __db.beginTransaction()
      try {
        // The number of cleared rows is returned by executeUpdateDelete and discarded.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearFreeGiftFlags.release(_stmt)
    }
  }

  /**
   * Turns off is_promo_in_basket_enabled for the product with this id. An id with no row changes
   * nothing and raises no error.
   */
  public override fun deleteByCode(id: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearPromoInBasket.acquire()
    // The id is bound before the transaction begins, and the binding stays on the acquired
    // statement until release.
    var _argIndex: Int = 1
    if (id == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, id)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Release hands the statement back, so the next acquire can reuse it and rebind position 1.
      __preparedStmtOfClearPromoInBasket.release(_stmt)
    }
  }
}
