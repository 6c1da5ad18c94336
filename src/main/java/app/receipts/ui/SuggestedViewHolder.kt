/*
 * Binds a suggested text model to a plain suggestion row; it matches the recent-suggestion holder
 * except for its layout, forwarding item.data to onItemSelected on a debounced tap.
 */
package app.receipts.ui

import app.binding.combine.setDebouncedClickListener
import app.zalvero.detail.SuggestedBinding
import app.search.ui.SearchItemListener
import app.search.ui.SuggestedTextUiModel
import viewholder.BaseProductViewHolder

class SuggestedViewHolder(
    private val binding: SuggestedBinding,
    private val itemContract: SearchItemListener
) : BaseProductViewHolder<SuggestedTextUiModel>(binding.root) {

    override fun bind(item: SuggestedTextUiModel) {
        binding.setVariable(114, item)
        binding.suggestedText.setDebouncedClickListener(
            onClick = {
                itemContract.onItemSelected(item.data)
            }
        )
    }
}
