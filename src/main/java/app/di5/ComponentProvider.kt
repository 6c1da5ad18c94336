/*
 * Declares a single accessor through which callers obtain the BasketPromoNavigatorImpl instance.
 */
package app.di5

import app.offers.navigation.BasketPromoNavigatorImpl

interface ComponentProvider {
    fun getBasketPromoNavigator(): BasketPromoNavigatorImpl
}
