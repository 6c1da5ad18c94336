package app.cart6

import java.util.concurrent.Callable

/**
 * Empties the sort-and-filter cache in one transaction. The shared statement goes back to its
 * adapter even when the delete throws.
 */
class DiscountRepository(
    private val dao: SortAndFilterCacheDao
) : Callable<Unit> {

    override fun call() {
        val statement = dao.__clearAdapterOfSortAndFilterCacheClear.acquire()
        try {
            dao.__db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        } finally {
            dao.__clearAdapterOfSortAndFilterCacheClear.release(statement)
        }
    }
}
