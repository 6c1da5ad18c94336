/*
 * Hides the skeleton by posting false, which also works from background threads.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class DismissSkeletonReference(private val viewModel: ProductDetailsViewModel) : () -> Unit{
  override fun invoke() {
    viewModel.skeletonLiveData.postValue(false)
  }
}
