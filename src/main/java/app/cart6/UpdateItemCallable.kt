package app.cart6

import app.cms.entity.CompleteMyProfileBannerEntity
import java.util.concurrent.Callable

/**
 * Saves the complete-my-profile banner, replacing a row with the same id.
 * The insert runs in its own transaction, committed only when it returns normally.
 */
class UpdateItemCallable(
    private val dao: HomeCmsDao,
    private val entity: CompleteMyProfileBannerEntity,
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.completeMyProfileBannerInsertAdapter.insert(entity)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
