/*
 * Binds one ProductSortOption to a button layout through data binding and adjusts how its label
 * wraps.
 */
package sortoptions

import app.callbacks2.ResultCallback
import viewholder.BaseProductViewHolder
import app.ui.binding2.AbstractButtonBinding
import model.sortfilter.ProductSortOption

class SortOptionViewHolder(
    private val binding: AbstractButtonBinding,
    selectSortContract: ResultCallback
) : BaseProductViewHolder<ProductSortOption>(binding.root) {
    init {
        // The callback is the same for every item, so it is set once per holder instead of in
        // every bind.
        binding.setVariable(181, selectSortContract)
    }

    override fun bind(model: ProductSortOption) {
        binding.setVariable(98, model)
        // Applies the pending binding at once rather than on the next frame, so the view is
        // current before maxLines is changed.
        binding.executePendingBindings()
        // Names with a space may wrap onto several lines, others stay on one.
        val maxLines = if (model.name.contains(' ')) Int.MAX_VALUE else 1
        binding.actionButton.maxLines = maxLines
    }
}
