/*
 * Ignores its boolean and only writes a debug log tagged with the view model.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import extensions.logTag

class RefreshOnBooleanLambda(private val viewModel: ProductDetailsViewModel) : (Boolean) -> Unit{
  override fun invoke(it: Boolean) {
     viewModel.log.d(logTag(viewModel))
  }
}
