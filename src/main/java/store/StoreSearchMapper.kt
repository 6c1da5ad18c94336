package store

import app.checkout.store.StoreShortInfoPaging
import be.dralera.core.model.retrofit.response.StoreSearchResponse
import javax.inject.Inject

class StoreSearchMapper @Inject constructor(
    private val storeMapper: StoreMapper
) {
    /**
     * One page of the store search: the pagination counters of the response and its stores mapped
     * one by one.
     */
    fun map(response: StoreSearchResponse): StoreShortInfoPaging {
        return StoreShortInfoPaging(
            total = response.pagination.totalResults,
            totalPageCount = response.pagination.totalPages,
            currentPage = response.pagination.currentPage,
            stores = response.stores.map(storeMapper::map)
        )
    }
}
