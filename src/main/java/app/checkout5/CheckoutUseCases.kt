/*
 * Bundles the cart source, minimum-spend, redirection and currency use cases into one injected
 * holder, which CartRedirectMapper reads for redirects.
 */
package app.checkout5

import app.checkout2.CurrencyUseCase
import app.cart4.CartSource
import javax.inject.Inject

class CheckoutUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val getMinimumAmountUseCase: MinimumSpendUseCase,
    deepRedirectionUseCase: DeepRedirectionUseCase,
    val directRedirectionUseCase: DeepRedirectionUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase
)
