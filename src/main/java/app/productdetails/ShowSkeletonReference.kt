/*
 * Shows the skeleton by posting true, which also works from background threads.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ShowSkeletonReference(private val viewModel: ProductDetailsViewModel) : () -> Unit{
  override fun invoke() {
    viewModel.skeletonLiveData.postValue(true)
  }
}
