/*
 * Implements StoreRepository by forwarding store lookups and searches to StoreApi and by keeping
 * the service-panel flag in a KeyValueStorage. The flag is written through SettingsCallable, which
 * reaches storage through its public property, and it is read directly here under the same key.
 * Both flag operations are deferred, so nothing touches storage until the returned Single or
 * Completable is subscribed.
 */
package app.store.storage

import be.dralera.core.data.network.retrofit.StoreApi
import be.dralera.core.data.repository.store.StoreRepository
import be.dralera.core.model.retrofit.request.GetStoreRequest
import be.dralera.core.model.retrofit.request.StorePagingRequest
import be.dralera.core.model.retrofit.response.StoreSearchResponse
import app.storage.KeyValueStorage
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class StoreRepositoryImpl @Inject constructor(
    private val storeApi: StoreApi,
    val storage: KeyValueStorage,
) : StoreRepository {

    /**
     * Unpacks the request into the API's named parameters and returns the API result type
     * unchanged.
     */
    override fun getStore(request: GetStoreRequest) =
        request.run {
            storeApi.getStore(
                storeCode = storeCode,
                fields = fields
            )
        }

    /**
     * A key that has never been written reads as false. The read runs on each subscription, so it
     * sees the latest value saved.
     */
    override fun isShowStoreServicePanel(): Single<Boolean> =
        Single.fromCallable { storage.getBoolean("be.dralera.core.module.bol_and_ipba", false) }

    /**
     * The write is wrapped in a mode-0 SettingsCallable rather than done here, and the result is passed
     * to Completable.fromCallable as is.
     */
    override fun saveDismissStoreServicePanelState(dismissed: Boolean): Completable =
        Completable.fromCallable(SettingsCallable(this, dismissed))

    /**
     * Forwards each paging and location field as is, with no defaults or validation applied here.
     */
    override fun searchStores(request: StorePagingRequest): Single<StoreSearchResponse> =
        storeApi.searchStore(
            query = request.query,
            latitude = request.latitude,
            longitude = request.longitude,
            currentPage = request.currentPage,
            pageSize = request.pageSize,
            sort = request.sort,
            fields = request.fields
        )
}
