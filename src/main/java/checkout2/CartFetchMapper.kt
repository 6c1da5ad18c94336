/*
 * Turns a cart and logged-in pair into the result of the view model's cart-fetch use case, running
 * the ATP-check use case first with the guest flag and login state.
 */
package checkout2

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import app.async.tasks.CheckoutAtpEligibilityUseCase as GetAtpCheckRequiredUseCase

internal class CartFetchMapper(
        val viewModel: CheckoutViewModel
    ) : Function1<Pair<UserCart, Boolean>, Any> {
        /**
         * Always true; passed as the first Params argument.
         */
        val allowGuest: Boolean = true

        override fun invoke(pair: Pair<UserCart, Boolean>): Any {
            val cart = pair.first
            val loggedIn = pair.second
            viewModel.run {
                val atpSync = getAtpCheckRequiredUseCase.execute(
                    GetAtpCheckRequiredUseCase.Params(allowGuest, loggedIn)
                )
                // The ATP result goes into the fetch request, and the other arguments are fixed.
                return processFetchCartUseCase.execute(
                    FetchRequest.Get(cart, true, false, "OTHER", atpSync)
                )
            }
        }
    }
