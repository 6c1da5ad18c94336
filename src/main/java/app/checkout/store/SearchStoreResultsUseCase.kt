package app.checkout.store

import be.dralera.core.model.retrofit.request.StorePagingRequest
import io.reactivex.Single
import javax.inject.Inject

class SearchStoreResultsUseCase @Inject constructor(
    private val searchStores: SearchStoresUseCase
) {
    /**
     * One page of the store search, for the paging data source.
     */
    fun fetchStores(request: StorePagingRequest): Single<StoreShortInfoPaging> = searchStores.execute(request)
}
