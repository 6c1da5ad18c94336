/*
 * Supplies the rate source with the current currency's symbol paired with the minimum spend for
 * the user's cart. The currency comes from the currency use case, and the minimum comes from the
 * cart state passed to the minimum-spend use case. The two Singles are then combined into one
 * pair.
 */
package app.checkout

import app.checkout5.MinimumSpendUseCase
import app.checkout5.RemainingAmountUseCase
import be.dralera.core.model.reference.Currency
import app.cart4.CartSource
import app.usecase.execute
import io.reactivex.Single
import app.checkout.rates.RateSource
import common.CommonUtils
import app.checkout2.CurrencyUseCase

import javax.inject.Inject

class CheckoutAmountProvider @Inject constructor(
    internal val userCartHelper: CartSource,
    private val getCurrentCurrencyUseCase: CurrencyUseCase,
    internal val getMinimumAmountUseCase: MinimumSpendUseCase,
    internal val getRemainingAmountUseCase: RemainingAmountUseCase
) : RateSource {

    // Pairs the current currency symbol with the cart's minimum amount
    override fun rates(): Single<Pair<String, Double>> {
        val currency = getCurrentCurrencyUseCase.execute()
            .map(Currency::symbol)

        // Each cart state the source emits is handed to the minimum-spend use case, whose Single
        // becomes the amount.
        val minimumAmount = userCartHelper.observeCartState()
            .flatMap(getMinimumAmountUseCase::execute)

        return CommonUtils.zipWithSingle(currency, minimumAmount)
    }
}
