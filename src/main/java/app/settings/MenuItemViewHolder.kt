/*
 * Holds one settings menu row and reports clicks on the row by the row's position in the adapter.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProfileDetailBinding

class MenuItemViewHolder(
    internal val binding: ProfileDetailBinding,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val VIEW_TYPE = 0
    }

    init {
        // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}
