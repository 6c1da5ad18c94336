/*
 * View holder that binds a category into the special-category layout and sends root-view clicks to
 * onCategoryClick through an ActionClickListener.
 */
package ui.category

import app.ui.binding2.ItemShopSpecialCategoryBinding
import app.ui.holders.ActionClickListener
import be.dralera.core.model.dto.shop.category.Category
import viewholder.BaseProductViewHolder

public class CategoryItemViewHolder(
    onCategoryClick: (Int) -> Unit,
    private val binding: ItemShopSpecialCategoryBinding,
) : BaseProductViewHolder<Category>(binding.root) {

    init {
        // Attached once at construction, so bind only swaps the category.
        binding.root.setOnClickListener(
            ActionClickListener(9, onCategoryClick, this)
        )
    }

    override fun bind(model: Category) {
        binding.setCategory(model)
    }

    public companion object {
        /**
         * Same value as CategoryHeaderViewHolder.ITEM_TYPE.
         */
        public const val ITEM_TYPE: Int = 0
    }
}
