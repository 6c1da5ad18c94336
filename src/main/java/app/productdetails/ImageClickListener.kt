package app.productdetails

/**
 * Tap on an image of the header's gallery: opens the main image view for the bound header. The
 * position is not passed on, and nothing happens while no header is bound.
 */
class ImageClickListener(private val holder: PackageStepperViewHolder) : (Int) -> Unit {
    override fun invoke(position: Int) {
        holder.binding.header?.let(holder.onMainImageClick)
    }
}
