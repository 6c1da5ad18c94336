package app.checkout.delivery

import app.checkout.store.StoreShortInfo
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import io.reactivex.Single
import app.checkout5.DeliveryAddressUseCase.DeliveryParams

internal class CheckoutFlowBuilder(
    @JvmField
    val viewModel: CheckoutRepository,
    @JvmField
    val addressId: Int,
    @JvmField
    val postcodeRequest: StoreShortInfo,
    @JvmField
    val expressDelivery: Boolean,
) : (UserCart) -> Any {

    /**
     * Steps are chained in this order: summary for addressId, store by store id, collection point
     * params by store name, then the redirect.
     */
    override fun invoke(p1: UserCart): Any {
        val cartInfo = p1
        val repository = viewModel
        val step1 = repository.loadCheckoutSummary(cartInfo, addressId)
        val store = postcodeRequest
        val id = store.id
        val pair = Pair(cartInfo, id)
        val step2 = step1.andThen(repository.storeService.execute(pair))
        val params = DeliveryParams.CollectionPointParams(store.name)
        val step3 = step2.andThen(repository.deliveryParamsService.execute(params))
        val redirect: Single<RedirectionInfo.Redirect>
        // Express delivery uses expressRedirectService. Both paths send the cart paired with 0.
        if (expressDelivery) {
            val integer: Int = 0
            val pair1 = Pair(cartInfo, integer)
            redirect = repository.expressRedirectService.execute(pair1)
        } else {
            val integer: Int = 0
            val pair1 = Pair(cartInfo, integer)
            redirect = repository.redirectService.execute(pair1)
        }
        return step3.andThen(redirect)
    }
}
