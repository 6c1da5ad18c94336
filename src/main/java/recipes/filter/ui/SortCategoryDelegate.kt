package recipes.filter.ui

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.recipes.filter2.SortTypeViewHolder
import app.recipes.model.RecipesSortCallback
import app.zalvero.detail.SortTypeBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * The filter screen's sort row (row type 4): a collapsible title over the sort options, whose taps
 * go to the sort callback.
 */
class SortCategoryDelegate(
    private val sortCallback: RecipesSortCallback,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(4) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        SortTypeViewHolder(parent.inflateBinding<SortTypeBinding>(R.layout.item_recipe_filter_sort), sortCallback)
}
