/*
 * On a load error, highlights the mapped error message, then hands the raw error to delivery error
 * handling.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class OnLoadErrorHandlerLambda(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Unit{
  override fun invoke(it: Throwable) {
     viewModel.highlightProduct(viewModel.errorMessageMapper.map(it))
     viewModel.handleDeliveryError(it)
  }
}
