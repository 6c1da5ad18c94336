package app.cart6

import app.cms.entity.CmsHomeDashboardCarouselEntity
import java.util.concurrent.Callable

/**
 * Saves a home dashboard carousel row, replacing one with the same key.
 * The insert runs in its own transaction, committed only when it returns normally.
 */
class ViewDataBindingBase(
    private val dao: HomeCmsDao,
    private val entity: CmsHomeDashboardCarouselEntity,
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.homeDashboardCarouselInsertAdapter.insert(entity)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
