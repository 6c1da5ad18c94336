package app.cart6

import app.sorting.SortAndFilterRequestEntity
import java.util.concurrent.Callable

/**
 * Stores one sort-and-filter request and gives the row id the database assigned to it, so the
 * request can be looked up again by that id.
 */
class GroupedImageFilter(
    private val dao: SortAndFilterCacheDao,
    private val entity: SortAndFilterRequestEntity
) : Callable<Long> {

    override fun call(): Long {
        dao.__db.beginTransaction()
        try {
            val id = dao.__insertAdapterOfSortAndFilterRequestEntity.insertAndReturnId(entity)
            dao.__db.setTransactionSuccessful()
            return id
        } finally {
            dao.__db.endTransaction()
        }
    }
}
