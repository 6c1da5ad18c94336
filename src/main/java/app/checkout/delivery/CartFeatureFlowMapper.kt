package app.checkout.delivery

import be.dralera.core.model.dto.cart.UserCart

/**
 * Builds the per-cart flow from the product summary, the checkout step source and the mobile USP
 * flag. The flag key is a literal.
 */
internal class CartFeatureFlowMapper(@JvmField val viewModel: CheckoutRepository) : (UserCart) -> Any {
    override fun invoke(p1: UserCart): Any {
        val cart = p1
        val repository = viewModel
        val summary = repository.productService.execute(cart)
        val source = mr0.b_2.D(repository.checkoutStepService) as aw0.b0_2<*>
        val uspFlag = repository.orderMapper.execute("feature.usp.mobile.enabled")
        val function = LambdaAdapter(1, IdentityStringFunction)
        val filter = pw0.s_2(uspFlag, function)
        val combiner = CheckoutInfoCombiner(repository)
        return aw0.x_2.w(summary, source, filter, Function3Adapter(combiner, 0))
    }
}
