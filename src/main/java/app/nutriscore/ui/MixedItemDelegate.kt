/*
 * One list delegate class that serves five kinds of item. Each constructor fixes viewType and
 * stores its arguments in the untyped contract and state fields, and it passes an item view type
 * id to the base delegate. createViewHolder and bindViewHolder then branch on viewType and cast
 * contract and state back to the types that branch expects. A mismatch between constructor and
 * branch therefore fails with a ClassCastException when a holder is created.
 */
package app.nutriscore.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.feature.ibiza.health.R
import app.perf.log.inflateBinding
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import app.favorites.FavoriteItemActionListener
import app.favorites.FavoriteRecipeClickListener
import synomex.favorites.ui.FavoriteRecipesViewModel
import favoriterecipes2.FavoriteRecipeViewHolder
import viewholder.BaseProductViewHolder
import listitem.ListItem2
import nutriscore.binding.EnjoyAlternativeBinding
import app.zalvero.detail.RecipeDetailBinding
import app.zalvero.detail.SortOptionItemBinding
import app.recipes.filter2.SortRadioViewHolder
import app.recipes.model.RecipesFilterCategorySortUiModel
import app.recipes.model.RecipesSortCallback
import contract.ShoppingListActions
import app.databinding.items.ShoppingListItemBaseBinding
import selvatro.ui.ShoppingListDelegate
import delegate.ShoppingListFreeTextItemViewHolder
import app.timeslot.SlotSelectionListener
import app.timeslot.binding.SlotTimeBinding
import app.timeslot.ui.TimeSlotViewHolder
import java.util.ArrayList
import be.dralera.feature.synomex.shopping.R as ShoppingR
import be.dralera.feature.timeslot.R as TimeSlotR
import be.dralera.synomex.recipes.R as RecipesR

/**
 * Item views are ListItem2 entries, and each branch builds a different BaseProductViewHolder
 * subclass.
 */
class MixedItemDelegate : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>> {

    // Selects which kind of item this delegate creates and binds
    val viewType: Int
    /**
     * Holds the first constructor argument as Any, and each branch casts it back.
     */
    val contract: Any
    /**
     * Holds the second constructor argument. The time-slot constructor leaves it null, and it is a
     * var, so the selected slot can be assigned later.
     */
    var state: Any? = null

    /**
     * Time-slot mode. The listener becomes the contract, and state starts as null.
     */
    constructor(timeSlotContract: SlotSelectionListener) : super(13503) {
        viewType = 2 // TimeSlot
        contract = timeSlotContract
    }

    /**
     * Sort-option mode, viewType 4. createViewHolder handles it in its else branch.
     */
    constructor(
        recipesSortCallback: RecipesSortCallback,
        recipesFilterCategorySortUiModel: RecipesFilterCategorySortUiModel
    ) : super(5) {
        viewType = 4
        contract = recipesSortCallback
        state = recipesFilterCategorySortUiModel
    }


    /**
     * Favorite-recipe mode. createViewHolder casts contract to FavoriteItemActionListener and
     * state to FavoriteRecipeClickListener, so the view models passed here must implement those
     * interfaces.
     */
    constructor(
        favoriteRecipesContract: FavoriteRecipesViewModel,
        favoriteRecipesState: FavoriteRecipesViewModel
    ) : super(1) {
        viewType = 3
        contract = favoriteRecipesContract
        this.state = favoriteRecipesState
    }

    /**
     * Enjoy-alternative mode. The two lambdas become the enjoy-button and discover-button
     * callbacks of EnjoyAlternativeViewHolder.
     */
    constructor(
        enjoyContract: (String, String) -> Unit,
        discoverState: (String) -> Unit
    ) : super(765243) {
        viewType = 0
        contract = enjoyContract
        this.state = discoverState
    }


    /**
     * Shopping-list free-text mode. Note the order: the coroutine scope is stored as contract and
     * the shopping-list delegate as state.
     */
    constructor(scope: LifecycleCoroutineScope, shoppingListDelegate2: ShoppingListDelegate) : super(5) {
        viewType = 1
        contract = scope
        state = shoppingListDelegate2

    }

    /**
     * Only time-slot mode does work here. All other modes leave binding to the holder.
     */
    override fun bindViewHolder(item: ListItem2, holder: BaseProductViewHolder<*>) {
        when (viewType) {

            2 -> {// TimeSlot
                val model = item as SlotTime
                // The item counts as selected when it equals the slot held in state. While state
                // is null, every item binds as not selected.
                val timeSlotV22 = state as SlotTime?
                val isSelected = timeSlotV22 == model
                (holder as TimeSlotViewHolder).binding.setVariable(182, isSelected)
            }

            else -> {
            }
        }
    }

    /**
     * mainList is not read. The branch is picked only from viewType.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        when (viewType) {
            2 -> {
                // The holder is registered on its binding under variable id 60 after creation, so
                // the layout can reach the holder.
                val v = parent.inflateBinding<SlotTimeBinding>(TimeSlotR.layout.item_time_slot)
                val holder = TimeSlotViewHolder(v, contract as SlotSelectionListener)
                v.bindHolder(60, holder)
                holder
            }

            3 -> {
                val v3 = parent.inflateBinding<RecipeDetailBinding>(RecipesR.layout.item_favorite_recipe_v2)
                // No binding step is needed here because the favorite-recipe holder receives both
                // listeners directly.
                FavoriteRecipeViewHolder(
                    v3, contract as FavoriteItemActionListener,
                    this.state as FavoriteRecipeClickListener
                )
            }

            // The contract and state lambdas are cast back to their function types without a check
            // on their parameters. A wrong lambda shape fails only when it is called.
            0 -> {
                val binding = parent.inflateBinding<EnjoyAlternativeBinding>(R.layout.item_nutriscore_enjoy_alternative)

                val holder = EnjoyAlternativeViewHolder(
                    binding,
                    contract as (String, String) -> Unit,
                    state as (String) -> Unit
                )
                binding.bindHolder(60, holder)
                holder
            }

            1 -> {
                val v1 = parent.inflateBinding<ShoppingListItemBaseBinding>(
                    ShoppingR.layout.item_meal_shopping_list_detail_free_text
                )
                // The arguments are swapped back here: state is the actions and contract is the
                // scope.
                ShoppingListFreeTextItemViewHolder(v1, state as ShoppingListActions, contract as LifecycleCoroutineScope)
            }

            else -> {

                // Any viewType not listed above, in practice 4, builds a sort radio option with
                // the sort callback and the filter model.
                val v2 = parent.inflateBinding<SortOptionItemBinding>(RecipesR.layout.item_recipe_filter_sort_value)
                SortRadioViewHolder(v2, contract as RecipesSortCallback, this.state as RecipesFilterCategorySortUiModel)
            }
        }

}
