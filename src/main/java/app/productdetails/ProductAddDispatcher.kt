/*
 * Given the currency, shows the unauthorized add-to-list dialog with a tracking callback. The
 * callback is TrackProductAddAction when isAdd is true, otherwise TrackProductRemoveAction, and
 * both are built from the header and that currency.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.reference.Currency

internal class ProductAddDispatcher(
    private val header: ProductDetailsHeader,
    private val viewModel: ProductDetailsViewModel,
    private val isAdd: Boolean,
) : Function1<Currency, Unit> {
    override fun invoke(it: Currency) {
        when {
            // Only the callback differs between the branches; the dialog call is the same.
            isAdd -> viewModel.showAddToListUnauthorizedDialog(TrackProductAddAction(viewModel, header, it))
            else -> viewModel.showAddToListUnauthorizedDialog(TrackProductRemoveAction(viewModel, header, it))
        }
    }
}
