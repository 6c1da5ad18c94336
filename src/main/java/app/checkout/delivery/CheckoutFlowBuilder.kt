/*
 * Builds the collect checkout chain for one cart as steps linked with andThen: load the checkout
 * summary for the address id, save the chosen store, run orderService with Collect params carrying
 * the store name, then emit a redirect. Each step is subscribed only after the previous one
 * completes, so a failure stops the later steps and fails the result.
 */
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

    override fun invoke(p1: UserCart): Any {
        val cartInfo = p1
        val repository = viewModel
        val step1 = repository.loadCheckoutSummary(cartInfo, addressId)
        val store = postcodeRequest
        val id = store.id
        // saveStore receives the store id alongside the cart, not the address id.
        val pair = Pair(cartInfo, id)
        val step2 = step1.andThen(repository.deliveryOptionsRepository.saveStore(pair))
        val params = DeliveryParams.Collect(store.name)
        val step3 = step2.andThen(repository.orderService.execute(params))
        val redirect: Single<RedirectionInfo.Redirect>
        // A guest cart (expressDelivery) redirects through the guest use case. Both paths send the
        // cart paired with 0.
        if (expressDelivery) {
            val integer: Int = 0
            val pair1 = Pair(cartInfo, integer)
            redirect = repository.paymentMethodService.execute(pair1)
        } else {
            val integer: Int = 0
            val pair1 = Pair(cartInfo, integer)
            redirect = repository.paymentCardService.execute(pair1)
        }
        return step3.andThen(redirect)
    }
}
