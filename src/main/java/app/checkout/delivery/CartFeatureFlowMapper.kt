/*
 * Turns a cart into one Single built from three sources: the checkout summary from productService,
 * the delivery types from checkoutStepService, and a feature flag read through orderMapper and
 * mapped with IdentityStringFunction.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.cart.UserCart
import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import io.reactivex.Single
import io.reactivex.functions.Function3

internal class CartFeatureFlowMapper(@JvmField val viewModel: CheckoutRepository) : (UserCart) -> Any {
    override fun invoke(p1: UserCart): Any {
        val cart = p1
        val repository = viewModel
        val summary = repository.productService.execute(cart)
        // The delivery types come from the local repository through checkoutStepService.
        @Suppress("UNCHECKED_CAST")
        val source = repository.checkoutStepService.execute(null) as Single<List<DeliveryType>>
        val uspFlag = repository.orderMapper.execute("feature.usp.mobile.enabled")
        val function = LambdaAdapter(1, IdentityStringFunction)
        val filter = uspFlag.map(function)
        val combiner = CheckoutInfoCombiner(repository)
        // Single.zip emits only after all three sources succeed, then hands their values to
        // CheckoutInfoCombiner; an error from any one source fails the whole result.
        return Single.zip(summary, source, filter,
            Function3 { info: CheckoutDefaultsInfo, types: List<DeliveryType>, isUspEnabled: Boolean -> combiner(info, types, isUspEnabled) })
    }
}
