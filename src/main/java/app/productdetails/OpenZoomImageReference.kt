/*
 * Opens the image viewer for a header's selected image and gallery, but only when the selected
 * image is non-empty; a missing selected product code falls back to an empty string.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.ImagesContainer
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

class OpenZoomImageReference(private val viewModel: ProductDetailsViewModel) : (ProductDetailsHeader) -> Unit{
  override fun invoke(it: ProductDetailsHeader) {
          if (it.selectedImage.isNotEmpty()) viewModel.productDetailsNavigation.openImages((ImagesContainer(it.selectedImage, it.galleryImages)), viewModel.selectedProductCodeLiveData.value ?: "")
  }
}
