/*
 * View holder for one subscription row: binds a SubscriptionItem to its generated layout binding
 * and wires the checkbox to the item change notifier.
 */
package app.createaccount

import app.binding.combine.ClickTraceListener
import app.ui.binding2.ItemSubscriptionBinding
import be.dralera.core.model.dto.SubscriptionItem
import viewholder.BaseProductViewHolder

class SubscriptionViewHolder(
    val binding: ItemSubscriptionBinding,
    onItemChangedNotifier: ItemChangedNotifier,
) : BaseProductViewHolder<SubscriptionItem>(binding.getRoot()) {

    companion object {
        const val viewType: Int = 0
    }

    init {
        val clickTraceListener = ClickTraceListener(
            2, onItemChangedNotifier,
        )
        // Only a checkbox click fires the notifier, not a click on the whole row.
        binding.checkBox.setOnClickListener(clickTraceListener)
    }

    override fun bind(model: SubscriptionItem) {
        binding.setSubscriptionItem(model)
    }
}
