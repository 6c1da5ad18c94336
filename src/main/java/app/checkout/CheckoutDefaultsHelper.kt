package app.checkout

import app.cart4.CartSource
import app.checkout5.CartSummaryUseCase
import app.checkout5.CheckoutRedirectUseCase
import javax.inject.Inject

/**
 * The internal constructor means code outside this module obtains it only through injection.
 */
class CheckoutDefaultsHelper @Inject internal constructor(
    private val userCartHelper: CartSource,
    private val getLocalCheckoutInfoUseCase: CartSummaryUseCase,
    private val fetchLocalCheckoutUseCase: CheckoutRedirectUseCase,
) {
    /** Fetches the local checkout data for the current user cart. */
    fun observeCheckoutDefaults() = userCartHelper.observeCartState()
        .flatMapCompletable { fetchLocalCheckoutUseCase.execute(it) }

    /** Retrieves the local checkout info for the current user cart. */
    fun observeLocalCheckoutInfo() = userCartHelper.observeCartState()
        .flatMap(getLocalCheckoutInfoUseCase::execute)
}
