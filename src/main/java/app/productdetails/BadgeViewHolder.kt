/*
 * Holds one badge row's data binding so the adapter can rebind the row without inflating it again.
 */
package app.productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemProductBadgeBinding

class BadgeViewHolder(
    val binding: ItemProductBadgeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
