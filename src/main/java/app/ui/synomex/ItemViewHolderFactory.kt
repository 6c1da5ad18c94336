/*
 * Builds view holders for eight list item kinds from one delegate class. The constructor overload
 * is picked by the static type of its contract; it stores that contract as Any, fixes the private
 * viewType and passes its own number to BaseItemDelegate. createViewHolder switches on viewType,
 * inflates the matching layout, and casts both the binding and the contract to what that view
 * holder takes. These casts are not checked at construction, so a contract must also implement the
 * listener its branch expects, or createViewHolder throws ClassCastException.
 */
package app.ui.synomex

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.ui.binding2.DraneLioBinding
import app.zalvero.detail.ButtonBinding
import app.zalvero.detail.CategoryListItemBinding
import app.zalvero.detail.IntermediateFilterOptionBinding
import app.zalvero.detail.ItemRecipeV2Binding
import app.zalvero.detail.LandingGridCategoryBinding
import app.zalvero.detail.ScanningIngredientChipBinding
import app.zalvero.detail.SuggestedRecentBinding
import app.callbacks6.TextChangeListener
import app.callbacks6.ResultListener
import app.recipe.detail.RecipeDetailViewModel
import app.results.ResultCallback
import app.receipts.ui.SuggestedRecentViewHolder
import app.search.ui.SearchItemListener
import app.meal.filters.IntermediateFilterChipViewHolder
import app.recipesearch.RecipeSuggestionSearchViewModel
import app.scanningresult.ScanningResultViewModel
import app.ui.chip.ChipViewHolder
import addingredients.ui.IngredientEventListener
import be.dralera.synomex.recipes.R
import be.dralera.my.BR
import freegift.FreeGiftViewModel
import landing.recipes.ui.LandingGridCategoryViewHolder
import landing.recipes.ui.RecipeCategoryListViewHolder
import offer.ui.OfferLoadingView
import recipe.search.viewmodel.RecipeSearchViewModel
import recipe.ui.RecipeDetailCallback
import recipes.nutri.RecipeNutriViewHolder
import recipes.ui.items.RecipeItemViewHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

class ItemViewHolderFactory : BaseItemDelegate<Any, BaseProductViewHolder<*>> {

    /**
     * Chooses the createViewHolder branch and is separate from the number sent to super. For
     * example, the TextChangeListener overload passes 8 but sets TYPE_LANDING_GRID_CATEGORY, which
     * is 1.
     */
    private val viewType: Int
    /**
     * Kept untyped so one field serves every overload; each branch casts it back.
     */
    private val contract: Any

    constructor(contract: TextChangeListener) : super(8) {
        this.viewType = TYPE_LANDING_GRID_CATEGORY
        this.contract = contract
    }

    constructor(contract: ResultListener) : super(1988) {
        this.viewType = TYPE_RECIPE_CATEGORY_LIST
        this.contract = contract
    }

    /**
     * This contract is later cast to SearchItemListener, so the view model must implement it.
     */
    constructor(contract: RecipeSuggestionSearchViewModel) : super(3) {
        this.viewType = TYPE_SUGGESTED_RECENT
        this.contract = contract
    }

    /**
     * The ingredient listener reaches IntermediateFilterChipViewHolder as the same type, so no
     * extra interface is needed.
     */
    constructor(contract: IngredientEventListener) : super(5) {
        this.viewType = TYPE_INTERMEDIATE_FILTER_CHIP
        this.contract = contract
    }

    /**
     * Later cast to RecipeDetailCallback for the nutrition button holder.
     */
    constructor(contract: RecipeDetailViewModel) : super(10) {
        this.viewType = TYPE_RECIPE_NUTRI_BUTTON
        this.contract = contract
    }

    /**
     * Later cast to ResultCallback for the chip holder.
     */
    constructor(contract: ScanningResultViewModel) : super(1) {
        this.viewType = TYPE_SCANNING_INGREDIENT_CHIP
        this.contract = contract
    }

    /**
     * Later cast to OfferLoadingView for the recipe item holder.
     */
    constructor(contract: RecipeSearchViewModel) : super(2) {
        this.viewType = TYPE_ITEM_RECIPE_V2
        this.contract = contract
    }

    /**
     * Later cast to DraneLioContract, so the free gift view model must implement it.
     */
    constructor(contract: FreeGiftViewModel) : super(384) {
        this.viewType = TYPE_SUB_FREEGIFT_ITEM
        this.contract = contract
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        return when (viewType) {
            TYPE_SUB_FREEGIFT_ITEM -> {
                // This layout comes from the be.dralera.my resources, unlike the other branches,
                // which use the recipes R.
                val binding = parent.inflateBinding(be.dralera.my.R.layout.item_sub_freegift_product) as DraneLioBinding
                // The contract must be a DraneLioContract. The view holder relays add events to
                // it.
                DraneLioViewHolder(binding, contract as DraneLioContract).apply {
                    // Exposes the view holder itself to the layout as its contract variable,
                    // alongside the item variable that bind sets later.
                    binding.setVariable(BR.contract, this)
                }
            }
            TYPE_LANDING_GRID_CATEGORY -> {
                val binding = parent.inflateBinding(R.layout.bloom_reach_component_recipe_category_grid) as LandingGridCategoryBinding
                LandingGridCategoryViewHolder(binding,  contract as TextChangeListener)
            }
            TYPE_RECIPE_CATEGORY_LIST -> {
                val binding = parent.inflateBinding(R.layout.bloom_reach_recipe_category_list_item) as CategoryListItemBinding
                RecipeCategoryListViewHolder(binding,   contract as ResultListener)
            }
            TYPE_SUGGESTED_RECENT -> {
                val binding = parent.inflateBinding(R.layout.item_meal_recipes_search_suggested_recent_text) as SuggestedRecentBinding
                SuggestedRecentViewHolder(binding,   contract as SearchItemListener)
            }
            TYPE_INTERMEDIATE_FILTER_CHIP -> {
                val binding = parent.inflateBinding(R.layout.item_meal_intermediate_filter_option) as IntermediateFilterOptionBinding
                IntermediateFilterChipViewHolder(binding,  contract as IngredientEventListener)
            }
            TYPE_RECIPE_NUTRI_BUTTON -> {
                val binding = parent.inflateBinding(R.layout.item_meal_recipe_nutri_button) as ButtonBinding
                RecipeNutriViewHolder(binding,    contract as RecipeDetailCallback)
            }
            TYPE_SCANNING_INGREDIENT_CHIP -> {
                val binding = parent.inflateBinding(R.layout.item_meal_scanning_ingredit_chip) as ScanningIngredientChipBinding
                ChipViewHolder(binding,  contract as ResultCallback)
            }
            TYPE_ITEM_RECIPE_V2 ->{
                val binding = parent.inflateBinding(R.layout.item_meal_item_recipe_v2) as ItemRecipeV2Binding
                RecipeItemViewHolder(binding,contract as OfferLoadingView)
            }
            else -> {
                val binding = parent.inflateBinding(R.layout.item_meal_item_recipe_v2) as ItemRecipeV2Binding
                RecipeItemViewHolder(binding,contract as OfferLoadingView)
            }
        }
    }

    companion object {
        /**
         * Private selectors 0 to 7, one per constructor overload; they are used only by the when
         * in createViewHolder and never reach BaseItemDelegate.
         */
        private const val TYPE_SUB_FREEGIFT_ITEM = 0
        private const val TYPE_LANDING_GRID_CATEGORY = 1
        private const val TYPE_RECIPE_CATEGORY_LIST = 2
        private const val TYPE_SUGGESTED_RECENT = 3
        private const val TYPE_INTERMEDIATE_FILTER_CHIP = 4
        private const val TYPE_RECIPE_NUTRI_BUTTON = 5
        private const val TYPE_SCANNING_INGREDIENT_CHIP = 6
        private const val TYPE_ITEM_RECIPE_V2 = 7
    }
}
