package selmetro.ui

import android.view.ViewGroup
import app.dashboard.GridComponentViewHolder
import app.perf.log.inflateBinding
import app.timeslots.TimeSelectionListener
import app.zalvero.detail.RecipeCardBaseBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * Delegate of the recipes dashboard's spend card (row type 4, the IxvoRio spend item): the card
 * reports its taps to the item contract.
 */
class ViewHolderDelegate(
    val itemContract: TimeSelectionListener,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(4) {

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> = GridComponentViewHolder(
        parent.inflateBinding<RecipeCardBaseBinding>(R.layout.item_meal_recipes_dashboard_spend_nutri_boost_v2),
        itemContract,
    )
}
