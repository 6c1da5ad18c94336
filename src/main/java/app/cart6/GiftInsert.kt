/*
 * Inserts a GiftEntity into gift_entity with OR ABORT, so a row whose key conflicts with an
 * existing one makes the statement fail rather than replace it. Fields bind in column order, with
 * isShown stored as 1 or 0 and priority stored as an integer.
 */
package app.cart6

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.GiftEntity

public class GiftInsert(
  database: RoomDatabase,
) : EntityInsertionAdapter<GiftEntity>(database) {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `gift_entity` (`g_code`,`g_full_promo_description`,`g_is_shown`,`g_image_url`,`g_priority`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: GiftEntity) {
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, _tmpCode)
    }
    val _tmpFullPromoDescription: String? = entity.fullPromoDescription
    if (_tmpFullPromoDescription == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpFullPromoDescription)
    }
    // true binds 1, which getAll and getByCode read back as shown because they test for nonzero.
    val _tmp: Int = if (entity.isShown) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpImageUrl)
    }
    statement.bindLong(5, entity.priority.toLong())
  }
}
