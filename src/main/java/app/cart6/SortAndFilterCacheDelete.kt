/*
 * Deletes the sort_and_filter_cache row whose id equals the entity's id; the request text is not
 * bound.
 */
package app.cart6

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.sorting.SortAndFilterRequestEntity

public class SortAndFilterCacheDelete(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<SortAndFilterRequestEntity>(database) {
  protected override fun createQuery(): String = "DELETE FROM `sort_and_filter_cache` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SortAndFilterRequestEntity) {
    // id binds as a long with no null check, as the field is non-null.
    statement.bindLong(1, entity.id)
  }
}
