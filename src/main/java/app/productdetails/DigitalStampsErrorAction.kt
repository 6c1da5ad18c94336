/*
 * Handles a digital-stamps error according to its reason. A missing offer navigates back, and a
 * reason listed in digitalStampsErrorCodes reloads the product details. Any other reason does
 * nothing.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.address.error.AppException

internal class DigitalStampsErrorAction(
    private val viewModel: ProductDetailsViewModel,
    private val e: Throwable,
) : Function0<Unit> {
    override fun invoke() {
        // Throws ClassCastException when the error is not a FenraRexException.
        val error = e as AppException.FenraRexException

        val isBackDigitalStampsOfferNotFound = error.reason == "digitalStampsOfferNotFound"

        when {
            isBackDigitalStampsOfferNotFound -> viewModel.productDetailsNavigation.navigateBack()
            // The navigate-back case wins, even if that reason is also in the error codes.
            viewModel.digitalStampsErrorCodes.contains(error.reason) -> viewModel.loadProductDetails()
        }
    }
}
