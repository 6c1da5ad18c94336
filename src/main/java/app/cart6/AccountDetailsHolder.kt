package app.cart6

import app.cms.entity.CmsIbizaHeroCarouselEntity
import java.util.concurrent.Callable

/**
 * Saves a hero carousel row, replacing one with the same key.
 * The insert runs in its own transaction, committed only when it returns normally.
 */
class AccountDetailsHolder(
    private val dao: HomeCmsDao,
    private val entity: CmsIbizaHeroCarouselEntity,
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.ibizaHeroCarouselInsertAdapter.insert(entity)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
