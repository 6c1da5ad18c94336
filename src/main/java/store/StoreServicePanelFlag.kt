package store

import app.store.storage.StoreRepositoryImpl
import io.reactivex.Single
import javax.inject.Inject

class StoreServicePanelFlag @Inject constructor(
    private val storeRepository: StoreRepositoryImpl
) {
    /**
     * True while the user has not dismissed the store service panel.
     */
    fun execute(): Single<Boolean> = storeRepository.isShowStoreServicePanel()
}
