/*
 * Inserts a SortAndFilterRequestEntity into sort_and_filter_cache with OR ABORT, binding its id
 * and its request text.
 */
package app.cart6

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.sorting.SortAndFilterRequestEntity

public class SortAndFilterCacheInsert(
  database: RoomDatabase,
) : EntityInsertionAdapter<SortAndFilterRequestEntity>(database) {
  /**
   * nullif(?, 0) turns a bound id of 0 into NULL, so id 0 stores NULL and id 7 stores 7. For an
   * integer primary key, a NULL lets the table assign a new key.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `sort_and_filter_cache` (`id`,`request`) VALUES (nullif(?, 0),?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: SortAndFilterRequestEntity) {
    statement.bindLong(1, entity.id)
    val _tmpRequestText: String? = entity.request
    // A null request is stored as SQL NULL.
    if (_tmpRequestText == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpRequestText)
    }
  }
}
