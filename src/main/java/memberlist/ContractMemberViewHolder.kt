/*
 * Binds a CharitySearchItemDto into a SubtitleBinding row, with the query as subtitle and the
 * result name as title. A debounced tap reports the whole item to the OrderItemListener.
 */
package memberlist

import app.charity2.CharitySearchItemDto
import app.binding.combine.setDebouncedClickListener
import ui.binding.SubtitleBinding
import app.listeners2.OrderItemListener
import viewholder.BaseProductViewHolder

class ContractMemberViewHolder(
        val binding: SubtitleBinding,
        val contract: OrderItemListener
) :
        BaseProductViewHolder<CharitySearchItemDto>(binding.root) {
    override fun bind(model: CharitySearchItemDto) {
        binding.subtitle = model.query
        binding.title = model.searchResult.name
        binding.root.setDebouncedClickListener {
            contract.onOrderItemChanged(model)
        }
        binding.executePendingBindings()
    }
}
