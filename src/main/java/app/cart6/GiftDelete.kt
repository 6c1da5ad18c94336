/*
 * Deletes the gift_entity row whose g_code equals the entity's code. Only the code is bound, so
 * the other fields play no part.
 */
package app.cart6

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.product.model.GiftEntity

public class GiftDelete(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<GiftEntity>(database) {
  protected override fun createQuery(): String = "DELETE FROM `gift_entity` WHERE `g_code` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: GiftEntity) {
    val _tmpCode: String? = entity.code
    // A null code binds NULL, which matches no row, so nothing is deleted.
    if (_tmpCode == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, _tmpCode)
    }
  }
}
