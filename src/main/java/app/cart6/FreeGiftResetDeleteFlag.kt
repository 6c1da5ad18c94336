/*
 * Shared statement that clears need_to_delete_from_basket on each flagged free_gift row; rows
 * already at 0 are not touched.
 */
package app.cart6

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class FreeGiftResetDeleteFlag(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "UPDATE free_gift SET need_to_delete_from_basket = 0 WHERE need_to_delete_from_basket = 1"
}
