/*
 * Saves the dismissed state of the store service panel and returns what the repository returns.
 * params must be a Boolean, or the cast throws.
 */
package app.checkout.store

import app.checkout2.UseCase
import app.store.storage.StoreRepositoryImpl
import javax.inject.Inject

class DismissStorePanelMapper @Inject constructor(
    private val networkStoreRepository : StoreRepositoryImpl
) : UseCase<Any?, Any?> {
    override fun execute(params: Any?): Any {
        return (params as Boolean).run {
            networkStoreRepository.saveDismissStoreServicePanelState(this)
        }
    }
}
