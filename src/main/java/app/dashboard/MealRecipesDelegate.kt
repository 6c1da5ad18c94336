/*
 * Picks between an anonymous tile holder and a grid component holder from viewType, and registers
 * a matching item view type with the base delegate.
 */
package app.dashboard

import android.view.ViewGroup
import be.dralera.synomex.recipes.R
import app.timeslots.TimeSelectionListener
import delegates.BaseItemDelegate
import app.perf.log.inflateBinding
import recipebinding.AnonymousTileBinding
import recipebinding.GridBinding
import recipes.landing.MealRecipesViewModel
import viewholder.BaseProductViewHolder

class MealRecipesDelegate(
    val viewType: Int,
    itemContract: MealRecipesViewModel,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(
    if (viewType == 1) {
        1
    } else {
        7
    },
) {

    // Accepting MealRecipesViewModel here compiles only because it is a TimeSelectionListener; the
    // holders see only that interface.
    val itemContract: TimeSelectionListener = itemContract

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {
        // Only 0 yields AnonymousTileViewHolder; 1 and every other value build GridViewHolder.
        return when (viewType) {
            0 -> {
                AnonymousTileViewHolder(
                    parent.inflateBinding<AnonymousTileBinding>(
                        R.layout.item_meal_recipes_dashboard_anonymous_tile,
                    ),
                    itemContract,
                )
            }

            else -> {
                GridViewHolder(
                    parent.inflateBinding<GridBinding>(R.layout.item_meal_recipes_dashboard_grid_component_v2),
                    itemContract,
                )
            }
        }
    }
}
