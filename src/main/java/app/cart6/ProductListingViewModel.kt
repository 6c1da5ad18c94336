package app.cart6

import app.cms.entity.SavingsBannerEntity
import java.util.concurrent.Callable

/**
 * Saves the savings banner, replacing a row with the same id.
 * The insert runs in its own transaction, committed only when it returns normally.
 */
class ProductListingViewModel(
    private val dao: HomeCmsDao,
    private val entity: SavingsBannerEntity,
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.savingsBannerHomeInsertAdapter.insert(entity)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
