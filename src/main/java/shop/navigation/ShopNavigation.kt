/*
 * Declares shop navigation on top of ScreenRouter; openProductList's three flags default to false,
 * so callers may pass only codes, position and screen name.
 */
package shop.navigation

import app.navigation16.ScreenRouter

interface ShopNavigation : ScreenRouter {
    fun applyPromoCode(
        promoCode: String,
        fromScreenName: String,
    )

    fun openProductList(
        productCodes: List<String>,
        position: Int,
        screenName: String,
        isFromHQW: Boolean = false,
        isFromProductAlternatives: Boolean = false,
        isFromHqbCorner: Boolean = false,
    )

    fun openProduct(
        productCode: String,
        screenName: String,
    )
}
