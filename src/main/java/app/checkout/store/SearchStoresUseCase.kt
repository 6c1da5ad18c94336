/*
 * Runs a paged store search by handing the request to the store repository and converting each
 * emitted result into a StoreShortInfoPaging with the injected StoreSearchMapper. Errors from the
 * repository pass through the returned Single unchanged.
 */
package app.checkout.store

import be.dralera.core.data.repository.store.StoreRepository
import be.dralera.core.model.retrofit.request.StorePagingRequest
import io.reactivex.Single
import javax.inject.Inject
import store.StoreSearchMapper
import app.checkout2.UseCase

class SearchStoresUseCase @Inject constructor(
        private val storeRepository: StoreRepository,
        private val mapper : StoreSearchMapper
): UseCase<Single<StoreShortInfoPaging>, StorePagingRequest> {
    override fun execute(params: StorePagingRequest): Single<StoreShortInfoPaging> {
        return storeRepository.searchStores(params)
                .map(mapper::map)
    }

}
