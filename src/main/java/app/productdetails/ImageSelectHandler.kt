package app.productdetails

import be.dralera.products.models.response.image.GroupedImage

/**
 * index must lie inside holder.spacingDecoration.images, otherwise the lookup throws
 * IndexOutOfBoundsException. An entry that is not a GroupedImage fails the cast.
 */
class ImageSelectHandler(
    private val holder: PackageStepperViewHolder
) : (Int) -> Unit {

    /**
     * Shows the image at [index] as the selected product image.
     *
     * @param index The position of the image in the list.
     */
    override fun invoke(index: Int) {
        // Find the image object at the specified index
        val imageDto = holder.spacingDecoration.items[index] as GroupedImage

        // Get the full-resolution image URL
        val imageUrl = imageDto.fullImage?.url ?: ""

        // Access the data binding for this view holder to update the UI
        val binding = holder.binding

        // Update the selected image in the product header binding, if there is one
        binding.productDetailsHeader?.selectedImage = imageUrl
        binding.setTextValue(imageUrl)
    }
}
