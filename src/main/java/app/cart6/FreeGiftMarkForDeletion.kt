/*
 * Shared statement that flags every chosen free_gift row for deletion and leaves unchosen rows as
 * they are.
 */
package app.cart6

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class FreeGiftMarkForDeletion(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "UPDATE free_gift SET need_to_delete_from_basket = 1 WHERE chosen = 1"
}
