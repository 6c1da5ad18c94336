package checkout2

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import usecases.GetAtpCheckRequiredUseCase

internal class CartFetchMapper(
        val viewModel: CheckoutViewModel
    ) : Function1<Pair<UserCart, Boolean>, Any> {
        /**
         * Guests are always allowed when asking whether the ATP check is required.
         */
        val allowGuest: Boolean = true

        override fun invoke(pair: Pair<UserCart, Boolean>): Any {
            val cart = pair.first
            val loggedIn = pair.second
            viewModel.run {
                // The ATP answer is computed first because the fetch request carries it.
                val atpSync = getAtpCheckRequiredUseCase.request(
                    GetAtpCheckRequiredUseCase.Params(allowGuest, loggedIn)
                )
                return processFetchCartUseCase.request(
                    FetchRequest.Get(cart, true, false, null, atpSync)
                )
            }
        }
    }
