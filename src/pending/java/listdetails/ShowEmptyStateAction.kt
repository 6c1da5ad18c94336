package listdetails

import app.cart.gift.ProductChange

/**
 * Action that posts a product change with no cart and update set to true, then marks the product
 * handler's empty state as shown.
 */
internal class ShowEmptyStateAction(private val vm: ListDetailsViewModel) : () -> Unit {
    override fun invoke() {
        vm.productHandler.productChange.value =
            ProductChange(cart = null, update = true)
        vm.productHandler.emptyStateShown.value = true
    }
}
