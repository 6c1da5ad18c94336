/*
 * Holds one menu row's binding and attaches the click listener to the row root once, at creation,
 * not on each bind.
 */
package app.helpandsupport

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AbstractIconBinding
import app.ui.holders.ActionClickListener

class HelpAndSupportMenuViewHolder(
    val binding: AbstractIconBinding,
    onHelpAndSupportMenuListener: (HelpAndSupportMenuItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ActionClickListener(7, this, onHelpAndSupportMenuListener))
    }
}
