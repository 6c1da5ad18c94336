/*
 * View holder that binds a category into the common-category layout and sends root-view clicks to
 * onCategoryClick.
 */
package ui.category

import app.cart.ui.ClickActionListener
import app.ui.binding2.ItemShopCommonCategoryBinding
import be.dralera.core.model.dto.shop.category.Category
import viewholder.BaseProductViewHolder

public class CategoryHeaderViewHolder(
    onCategoryClick: (Int) -> Unit,
    private val onAction: (() -> Unit)?,
    private val binding: ItemShopCommonCategoryBinding,
) : BaseProductViewHolder<Category>(binding.root) {

    init {
        // The listener is attached once at construction rather than in bind, so rebinding never
        // stacks listeners.
        binding.root.setOnClickListener(ClickActionListener(7, onCategoryClick, this))
    }

    override fun bind(model: Category) {
        with(binding) {
            setCategory(model)
            // onAction, if given, runs on every bind after the category is set.
            onAction?.invoke()
        }
    }

    public companion object {
        public const val ITEM_TYPE: Int = 0
    }
}
