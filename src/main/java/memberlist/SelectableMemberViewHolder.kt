/*
 * Binds a CharitySearchResult row that shows only its name as title. A debounced tap passes the
 * result to the onItemSelected callback given at construction.
 */
package memberlist

import app.charity2.CharitySearchResult
import app.binding.combine.setDebouncedClickListener
import ui.binding.SubtitleBinding
import viewholder.BaseProductViewHolder

class SelectableMemberViewHolder(
        val binding: SubtitleBinding,
        val onItemSelected: (CharitySearchResult) -> Unit
) :
        BaseProductViewHolder<CharitySearchResult>(binding.root) {
    override fun bind(model: CharitySearchResult) {
        binding.title = model.name
        binding.root.setDebouncedClickListener { onItemSelected(model) }
        binding.executePendingBindings()
    }
}
