/*
 * Contract for fetching one store, paging through store search results, and saving and reading a
 * boolean store service panel flag.
 */
package be.dralera.core.data.repository.store

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import be.dralera.core.model.retrofit.request.GetStoreRequest
import be.dralera.core.model.retrofit.request.StorePagingRequest
import be.dralera.core.model.retrofit.response.Store
import be.dralera.core.model.retrofit.response.StoreSearchResponse

@Keep
interface StoreRepository {
    /**
     * Maybe lets this lookup complete without a store, while the Single calls must emit exactly
     * one value or fail.
     */
    fun getStore(request: GetStoreRequest): Maybe<Store>
    fun searchStores(request: StorePagingRequest): Single<StoreSearchResponse>
    fun saveDismissStoreServicePanelState(state: Boolean): Completable
    fun isShowStoreServicePanel(): Single<Boolean>
}
