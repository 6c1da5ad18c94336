/*
 * Rewrites every column of the gift_entity row whose g_code equals the entity's code, with OR
 * ABORT failing the statement on a constraint violation. Placeholders 1 to 5 follow the SET list
 * and the sixth is the WHERE key.
 */
package app.cart6

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.GiftEntity

public class GiftUpdate(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<GiftEntity>(database) {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `gift_entity` SET `g_code` = ?,`g_full_promo_description` = ?,`g_is_shown` = ?,`g_image_url` = ?,`g_priority` = ? WHERE `g_code` = ?"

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
    val _tmp: Int = if (entity.isShown) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpImageUrl)
    }
    statement.bindLong(5, entity.priority.toLong())
    // The code is bound a second time as the WHERE key; a null code matches no row, so nothing is
    // updated.
    val _tmpCode_1: String? = entity.code
    if (_tmpCode_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpCode_1)
    }
  }
}
