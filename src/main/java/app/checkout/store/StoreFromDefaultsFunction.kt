/*
 * Turns checkout defaults into a store lookup. A usable store id becomes a GetStoreRequest with
 * "MOBILE" as its second argument. That request is fetched from the use case's repository and
 * mapped to StoreShortInfo through StoreMapperFunction.
 */
package app.checkout.store

import app.checkout.CheckoutDefaultsInfo
import app.aws.maintenance.RxFunctionAdapter
import utils.StringUtils
import be.dralera.core.model.retrofit.request.GetStoreRequest
import io.reactivex.Maybe

class StoreFromDefaultsFunction(private val useCase : CheckoutStoreUseCase) : (CheckoutDefaultsInfo) -> Maybe<*> {
    override fun invoke(defaults: CheckoutDefaultsInfo): Maybe<*> {
        // Example: store "12" leads to getStore(GetStoreRequest("12", "MOBILE")), whose Store is
        // then mapped. Any id that fails isNotNullOrBlank stops at takeIf.
        val mapped = defaults.store
            .takeIf { StringUtils.isNotNullOrBlank(it) }
            ?.let { storeId -> GetStoreRequest(storeId, "MOBILE") }
            ?.let { request  ->
                useCase.storeRepository.getStore(request).map(RxFunctionAdapter(22, StoreMapperFunction(useCase.mapper)))
            }
        // A null or blank store id falls through to Maybe.empty().
        return mapped ?: Maybe.empty<StoreShortInfo>()
    }
}
