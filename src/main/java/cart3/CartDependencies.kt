/*
 * Contract for the cart collaborators: mini basket interactor and cart navigation.
 */
package cart3

import cart.navigation.CartCiceroneNavigation

interface CartDependencies {
    fun miniBasketInteractor(): MiniBasketInteractorImpl?
    val cartNavigation: CartCiceroneNavigation?
}
