/*
 * Shows product images in a RecyclerView. submitImages replaces the whole list and redraws every
 * row, and each row binds the image's thumbnail URL. A tap reports the row position through
 * onItemClick.
 */
package app.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import be.dralera.products.models.response.image.GroupedImage
import app.ui.binding2.ImageFrameBinding

class ProductImageAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    internal val items = ArrayList<GroupedImage>()
    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    var onItemClick: (position: Int) -> Unit = DefaultPositionListener

    fun submitImages(images: List<GroupedImage>) {
        items.clear()
        items.addAll(images)
        // Needs a full notify because the list is replaced wholesale, with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: ImageFrameBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_product_image,
            parent,
            false
        )

        return BindingViewHolder(binding).apply {
            binding.container.setOnClickListener {
                // Reads adapterPosition at tap time, so it can be NO_POSITION (-1) while the
                // layout is changing.
                onItemClick.invoke(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(items[position]) {
            // A missing thumbnail binds a null URL.
            holder.binding.imageUrl = respThumbnail?.url
        }
    }

    private object DefaultPositionListener : Function1<Int, Unit> {
        override fun invoke(p1: Int) = Unit
    }
}
