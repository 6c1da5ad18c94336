/*
 * Binds a nested section row by building a fresh inner adapter on every bind. It registers an
 * ItemDelegate that reports to the TextChangeListener, submits the section's children, and then
 * attaches the adapter to the row's RecyclerView.
 */
package landing.recipes.ui

import adapter.ItemDelegate
import app.callbacks6.TextChangeListener
import app.checkout.product.ProductPurchaseModule
import app.zalvero.detail.LandingGridCategoryBinding
import uimodel.NestedSectionUiModel
import viewholder.BaseProductViewHolder

class LandingGridCategoryViewHolder(
    private val binding: LandingGridCategoryBinding,
    private val landingGridCategoryItemContract: TextChangeListener
) : BaseProductViewHolder<NestedSectionUiModel>(binding.root) {

    override fun bind(model: NestedSectionUiModel) {
        val adapter = ProductPurchaseModule()
        adapter.addDelegate(ItemDelegate(landingGridCategoryItemContract))
        adapter.submitList(model.children)
        binding.recyclerView.adapter = adapter
    }
}
