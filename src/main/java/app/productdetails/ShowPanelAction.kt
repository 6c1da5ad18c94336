/*
 * A no-argument action that opens the navigation dialog through the view model, passing true and
 * an error delivery type of 0.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ShowPanelAction(private val presenter: ProductDetailsViewModel) : () -> Unit {

    override fun invoke() {
        presenter.productDetailsNavigation.openDialog(true, errorDeliveryType = 0)
    }
}
