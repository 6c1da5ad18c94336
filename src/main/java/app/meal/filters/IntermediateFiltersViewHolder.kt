/*
 * Renders a row model's sort list as a nested list and routes item events to the same
 * IngredientEventListener this holder was given.
 */
package app.meal.filters

import ui.state.DelegateAdapter
import databinding.IntermediateFiltersBinding
import app.ui.synomex.ItemViewHolderFactory
import personal.offers.base.SelviVikBaseEntry
import addingredients.ui.IngredientEventListener
import app.listrows.FilterListRowModel
import viewholder.BaseProductViewHolder

class IntermediateFiltersViewHolder(binding: IntermediateFiltersBinding, intermediateFilterContract: IngredientEventListener) :
    BaseProductViewHolder<Any>(binding.root) {
    private val binding: IntermediateFiltersBinding
    private val intermediateFilterContract: IngredientEventListener

    init {
        this.binding = binding
        this.intermediateFilterContract = intermediateFilterContract
    }

    override fun bind(model: Any) {
        val sortList = (model as FilterListRowModel)

        // A new adapter is built and attached on every bind, so no list state from a previously
        // bound row is carried over to this one.
        val adapter: DelegateAdapter = SelviVikBaseEntry()
        adapter.addDelegate(ItemViewHolderFactory(intermediateFilterContract))
        binding.recyclerView.setAdapter(adapter)
        adapter.submitList(sortList.sortList)
    }
}
