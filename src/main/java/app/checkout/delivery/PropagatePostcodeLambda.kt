/*
 * Sends the cart id, the customer id and the stored postcode to sessionService. It then flatMaps
 * the response into PostcodeCoveringMapper, which reloads this cart's checkout summary before
 * re-emitting the covering result. A failure in either stage fails the returned chain.
 */
package app.checkout.delivery

import app.alternatives.LambdaDispatcher
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest

internal class PropagatePostcodeLambda(
    @JvmField
    val viewModel: CheckoutRepository,
    @JvmField
    val postcodeInfo: CheckoutRepository.Param,
) : (UserCart) -> Any {

    override fun invoke(p1: UserCart): Any {
        val cart = p1
        val repository = viewModel

        val propagation = repository.sessionService.execute(PropagatePostCodeRequest(cart.cartId, cart.customerId, postcodeInfo.postcode))
        val coveringMapper = PostcodeCoveringMapper(repository, cart)
        val dispatcher = LambdaDispatcher(16, coveringMapper)
        return propagation.flatMap(dispatcher)
    }
}
