/*
 * Backs the RecyclerView with a mutable list of menu items and inflates the same row layout at
 * every position. Every view holder receives the same click listener. Binding a row only sets its
 * icon model, so whoever changes items must notify the adapter afterwards. The !! throws if
 * inflation returns null.
 */
package app.helpandsupport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AbstractIconBinding
import be.dralera.my.R

class HelpAndSupportMenuAdapter(
    val listener: (HelpAndSupportMenuItem) -> Unit
) : RecyclerView.Adapter<HelpAndSupportMenuViewHolder>() {

    val items = ArrayList<HelpAndSupportMenuItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = HelpAndSupportMenuViewHolder(
        binding = DataBindingUtil.inflate<AbstractIconBinding>(
            LayoutInflater.from(parent.context), R.layout.item_help_and_support_menu, parent, false, null
        )!!,
        onHelpAndSupportMenuListener = listener
    )

    override fun onBindViewHolder(holder: HelpAndSupportMenuViewHolder, position: Int) {
        holder.binding.iconModel = items[position]
    }

}
