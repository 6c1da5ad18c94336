/*
 * Error callback that ignores the throwable and only hides the loading state.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class OnErrorDismissLambda(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit{
  override fun invoke(t: Throwable) {
    viewModel.hideLoading()
  }
}
