/*
 * Binds a DraneLio into an UPDATE OR ABORT on free_gift that rewrites all 17 columns of the row
 * whose code matches the entity's code. The first 17 placeholders follow the SET list in order and
 * the 18th is the WHERE key, so the same code is bound twice.
 */
package app.cart6

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.DraneLio

public class FreeGiftUpdate(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<DraneLio>(database) {
  /**
   * OR ABORT makes a constraint violation fail the statement instead of being resolved.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `free_gift` SET `code` = ?,`name` = ?,`brand` = ?,`sub_brand` = ?,`price` = ?,`formatted_price` = ?,`discounted_formatted_price` = ?,`product_unit` = ?,`image_url` = ?,`price_per_weight` = ?,`promotion_text` = ?,`product_proposed_packaging` = ?,`is_available_by_case` = ?,`chosen` = ?,`need_to_delete_from_basket` = ?,`quantity` = ?,`promotion_type` = ? WHERE `code` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DraneLio) {
    // The code is bound into SET with the same value as the WHERE key, which leaves the row's key
    // unchanged.
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, _tmpCode)
    }
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpName)
    }
    val _tmpBrand: String? = entity.brand
    if (_tmpBrand == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpBrand)
    }
    val _tmpSubBrand: String? = entity.subBrand
    if (_tmpSubBrand == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpSubBrand)
    }
    // price binds as a double with no null check, as the field is non-null.
    statement.bindDouble(5, entity.price)
    val _tmpFormattedPrice: String? = entity.formattedPrice
    if (_tmpFormattedPrice == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpFormattedPrice)
    }
    val _tmpDiscountedFormattedPrice: String? = entity.discountedFormattedPrice
    if (_tmpDiscountedFormattedPrice == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpDiscountedFormattedPrice)
    }
    val _tmpProductUnit: String? = entity.productUnit
    if (_tmpProductUnit == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpProductUnit)
    }
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpImageUrl)
    }
    val _tmpPricePerWeight: String? = entity.pricePerWeight
    if (_tmpPricePerWeight == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpPricePerWeight)
    }
    val _tmpPromoText: String? = entity.promoText
    if (_tmpPromoText == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpPromoText)
    }
    // selectedPackageSize writes the product_proposed_packaging column.
    statement.bindLong(12, entity.selectedPackageSize.toLong())
    // Booleans become 1 or 0; for example, chosen false binds 0.
    val _tmp: Int = if (entity.isAvailableByCase) 1 else 0
    statement.bindLong(13, _tmp.toLong())
    val _tmp_1: Int = if (entity.chosen) 1 else 0
    statement.bindLong(14, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.needToDeleteFromBasket) 1 else 0
    statement.bindLong(15, _tmp_2.toLong())
    statement.bindLong(16, entity.quantity.toLong())
    val _tmpPromotionType: String? = entity.promotionType
    if (_tmpPromotionType == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpPromotionType)
    }
    // A null code binds NULL here, and code = NULL matches no row, so such an entity updates
    // nothing.
    val _tmpCode_1: String? = entity.code
    if (_tmpCode_1 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpCode_1)
    }
  }
}
