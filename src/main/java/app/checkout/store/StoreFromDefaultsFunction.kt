package app.checkout.store

import app.checkout.CheckoutDefaultsInfo
import app.aws.maintenance.RxFunctionAdapter
import app.text.StringUtils
import be.dralera.core.model.retrofit.request.GetStoreRequest

class StoreFromDefaultsFunction(private val useCase : CheckoutStoreUseCase) : (CheckoutDefaultsInfo) -> aw0.l_2<*> {
    override fun invoke(defaults: CheckoutDefaultsInfo): aw0.l_2<*> {
        // Only a non-blank store id builds a GetStoreRequest, which always carries "MOBILE". The
        // response is then mapped through StoreMapperFunction.
        val mapped = defaults.store
            .takeIf { StringUtils.isNotNullOrBlank(it) }
            ?.let { storeId -> GetStoreRequest(storeId, "MOBILE") }
            ?.let { request  ->
                mw0.u_2(
                    useCase.storeRepository.getStore(request),
                    RxFunctionAdapter(22, StoreMapperFunction(useCase.mapper))
                )
            }
        // A null or blank store id falls through to mw0.g_2.d.
        return mapped ?: mw0.g_2.d
    }
}
