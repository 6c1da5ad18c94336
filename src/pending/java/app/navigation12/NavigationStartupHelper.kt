package app.navigation12

import app.checkout2.CurrencyUseCase
import app.navigation3.NavigationScreenLookup
import javax.inject.Inject

/**
 * Injectable pair of use cases, exposed as public properties.
 */
class NavigationStartupHelper @Inject constructor(
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val getCurrentCurrencyUseCase: CurrencyUseCase
)
