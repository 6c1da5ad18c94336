/*
 * Shared statement that deletes every row of free_gift in one call.
 */
package app.cart6

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class FreeGiftClear(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "DELETE FROM free_gift"
}
