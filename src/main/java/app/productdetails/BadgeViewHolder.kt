package app.productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ImageFrameBinding2

class BadgeViewHolder(
    val binding: ImageFrameBinding2
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This is the only view type, since the adapter does not override getItemViewType.
         */
        const val VIEW_TYPE = 0
    }
}
