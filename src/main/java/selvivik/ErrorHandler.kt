/*
 * Passes every error it receives to the view model's handleError, unchanged.
 */
package selvivik

import app.relatedproducts.RelatedProductsViewModel

class ErrorHandler(private val viewModel: RelatedProductsViewModel) : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		viewModel.handleError(throwable)
	}
}
