/*
 * Shows one loyalty-card option through data binding, with a click handler on the whole row.
 */
package household.ui2

import app.campaign.details.ClickHandler
import app.loyalty13.ItemManageLoyaltyCard
import viewholder.BaseProductViewHolder
import ui.householdview.ItemHeaderBindingBase

internal class HouseholdOptionViewHolder(
    val binding: ItemHeaderBindingBase,
    val onItemClick: (ItemManageLoyaltyCard) -> Unit
) : BaseProductViewHolder<ItemManageLoyaltyCard>(binding.root) {

    init {
        // Set once in init rather than on each bind, because the holder is reused for other items.
        binding.root.setOnClickListener(ClickHandler(this, 18))
    }


    override fun bind(model: ItemManageLoyaltyCard) {
        binding.item = model
        binding.executePendingBindings()
    }
}
