/*
 * Declares the navigation actions the alternatives feature can request: step changes, promo
 * screens and product detail screens.
 */
package alternatives.nav

interface AlternativesNavigator {
    fun goToStep(step: Int)

    fun openPromo(promoCode: String)

    fun openPromoAndApply(promoCode: String)

    fun openAlternativesFromCart(currentProductId: String)

    fun openAlternativesFromProduct(currentProductId: String)
}
