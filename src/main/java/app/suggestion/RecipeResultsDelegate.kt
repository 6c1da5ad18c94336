package app.suggestion

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.receipts.ui.FavoriteRecipeViewHolder
import app.search.ui.SearchResultsListener
import app.zalvero.detail.RecipeDetailBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * The recipe rows (row type 2) of the recipe suggestion search: each recipe card reports the
 * favourite toggle and the tap on the card to the listener.
 */
class RecipeResultsDelegate(
    private val contract: SearchResultsListener
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(2) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        FavoriteRecipeViewHolder(
            parent.inflateBinding<RecipeDetailBinding>(R.layout.item_favorite_recipe_v2),
            contract
        )
}
