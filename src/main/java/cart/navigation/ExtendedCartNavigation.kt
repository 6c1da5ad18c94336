/*
 * Extends CartNavigation with a product-alternatives view and a route to home.
 */
package cart.navigation

interface ExtendedCartNavigation : CartNavigation {
    fun showProductAlternatives(currentProductId: String)
    fun openHome()
}
