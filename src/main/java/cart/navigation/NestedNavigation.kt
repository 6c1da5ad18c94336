/*
 * Contract for navigation inside a nested flow: closing, going back, and showing promo-code and
 * alternatives screens.
 */
package cart.navigation

interface NestedNavigation {
    fun close()
    fun showPromoCode(promoCode: String)
    fun goBack()
    fun showAlternatives(string: String)
}
