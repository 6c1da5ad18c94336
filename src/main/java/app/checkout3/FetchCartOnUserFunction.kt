/*
 * Starts a fetch of the given user cart: it asks the ATP eligibility use case, with authentication
 * fixed at true and the pair's flag, then enqueues a FetchRequest.Get carrying that answer and
 * returns the enqueue result.
 */
package app.checkout3

import app.async.tasks.CheckoutAtpEligibilityUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

class FetchCartOnUserFunction(
    viewModel: BaseCheckoutViewModel
) : Function1<Pair<UserCart, Boolean>, Any> {
    private val viewModel: BaseCheckoutViewModel = viewModel
    private val authenticated: Boolean = true

    override fun invoke(input: Pair<UserCart, Boolean>): Any {
        val (userCart, eligible) = input
        val params = CheckoutAtpEligibilityUseCase.Params(authenticated, eligible)
        val atpEligible = viewModel.getAtpCheckRequiredUseCase.execute(params)

        return viewModel.fetchCartUseCase
            .execute(FetchRequest.Get(userCart, true, true, "cart", atpEligible))
    }
}
