/*
 * Error callback that passes the throwable unchanged to the view model's handleError.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ErrorReference(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit{
  override fun invoke(it: Throwable) {
      viewModel.handleError(it)
  }
}
