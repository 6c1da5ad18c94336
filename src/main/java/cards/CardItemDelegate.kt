package cards

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.zalvero.detail.ItemRecipeBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import listitem.ListItem2
import offer.ui.OfferLoadingView
import recipes.ui.items.RecipeItemViewHolder
import viewholder.BaseProductViewHolder

/**
 * The recipe card rows (row type 2): a tap on the card opens the recipe, a tap on its heart
 * toggles the favourite, both through the contract.
 */
class CardItemDelegate(
    private val contract: OfferLoadingView,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(2) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        RecipeItemViewHolder(parent.inflateBinding<ItemRecipeBinding>(R.layout.item_meal_item_recipe_v2), contract)
}
