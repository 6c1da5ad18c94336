/*
 * Shared statement that deletes every row of sort_and_filter_cache in one call.
 */
package app.cart6

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class SortAndFilterCacheClear(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  protected override fun createQuery(): String = "DELETE FROM sort_and_filter_cache"
}
