/*
 * Delegate that creates either the intermediate-filter row holder or the pagination holder; which
 * one it creates is fixed when the delegate is built.
 */
package app.meal.filters

import app.perf.log.inflateBinding
import android.view.ViewGroup
import be.dralera.synomex.recipes.R
import databinding.IntermediateFiltersBinding
import app.zalvero.detail.ItemPaginationBinding
import delegates.BaseItemDelegate
import addingredients.ui.AddIngredientsViewModel
import addingredients.ui.IngredientEventListener
import recipes.ui.items.PaginationViewHolder
import offer.ui.OfferRefreshView
import viewholder.BaseProductViewHolder

/**
 * The constructor is private, so viewType and typeIndex can only be set in pairs by the two public
 * constructors: an OfferRefreshView gives viewType 1 with index 5, and an AddIngredientsViewModel
 * gives viewType 0 with index 6.
 */
class MealFiltersAdapter private constructor(
    contract: Any,
    // 0: intermediate filters, 1: pagination
    private val viewType: Int,
    typeIndex: Int
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(typeIndex) {
    private val contract: Any

    init {
        this.contract = contract
    }

    constructor(contract: OfferRefreshView) : this(contract, 1, 5)

    constructor(contract: AddIngredientsViewModel) : this(contract, 0, 6)

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        return when (viewType) {
            0 -> {
                val binding: IntermediateFiltersBinding =
                    parent.inflateBinding<IntermediateFiltersBinding>(R.layout.item_meal_intermediate_filters)
                // The stored contract is cast when the holder is created, so this works only when
                // the AddIngredientsViewModel passed in is also an IngredientEventListener;
                // otherwise a ClassCastException is thrown here.
                IntermediateFiltersViewHolder(binding, this.contract as IngredientEventListener)
            }
            else -> {
                // Any viewType other than 0 falls through to the pagination layout.
                val binding: ItemPaginationBinding =
                    parent.inflateBinding<ItemPaginationBinding>(R.layout.item_meal_search_item_pagination_v2)
                PaginationViewHolder(binding, this.contract as OfferRefreshView)
            }
        }
    }
}
