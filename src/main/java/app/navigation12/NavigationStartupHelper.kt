/*
 * Bundles two injected use cases and forwards the currency lookup to the currency use case,
 * passing null as its argument.
 */
package app.navigation12

import app.checkout2.CurrencyUseCase
import app.navigation3.NavigationScreenLookup
import be.dralera.core.model.reference.Currency
import io.reactivex.Single
import javax.inject.Inject

/**
 * Both dependencies are public vals, so callers reach them directly.
 */
class NavigationStartupHelper @Inject constructor(
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val getCurrentCurrencyUseCase: CurrencyUseCase
) {
    /** The store's reference currency. */
    fun getCurrency(): Single<Currency> = getCurrentCurrencyUseCase.execute(null)
}
