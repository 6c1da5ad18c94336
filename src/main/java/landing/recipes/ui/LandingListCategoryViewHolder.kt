/*
 * Binds a nested group row in the same way. Each bind creates a new CatalogActivity(0, 0) as the
 * inner RecyclerView's adapter, adds an ItemViewHolderFactory delegate wired to the
 * ResultListener, and submits the group's children.
 */
package landing.recipes.ui

import app.callbacks6.ResultListener
import app.catalog.CatalogActivity
import app.zalvero.detail.RecipeCategoriesBaseBinding
import app.ui.synomex.ItemViewHolderFactory
import uimodel.NestedGroupUiModel
import viewholder.BaseProductViewHolder

class LandingListCategoryViewHolder(
    private val binding: RecipeCategoriesBaseBinding,
    private val landingListCategoryItemContract: ResultListener
) : BaseProductViewHolder<NestedGroupUiModel>(binding.root) {

    override fun bind(model: NestedGroupUiModel) {
        val adapter = CatalogActivity(0, 0)
        adapter.addDelegate(ItemViewHolderFactory(landingListCategoryItemContract))
        adapter.submitList(model.children)
        binding.recyclerView.adapter = adapter
    }
}
