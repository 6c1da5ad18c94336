/*
 * Error callback that forwards each throwable to the view model's handleError.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorHandlerReference2(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit{
  override fun invoke(it: Throwable) {
      viewModel.handleError(it)
  }
}
