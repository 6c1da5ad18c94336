/*
 * Supplies the adapter delegate that turns category section-title rows into view holders built on
 * a TextValueBinding header layout.
 */
package ui.category

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.ui.binding2.TextValueBinding
import be.dralera.my.R
import delegates.BaseItemDelegate
import ui.adapter.holder.BindingViewHolder
import viewholder.BaseProductViewHolder

/**
 * Section titles of the category list (HeaderCategory rows, row type 0).
 */
class CategoryTitleDelegate : BaseItemDelegate<Any, BaseProductViewHolder<*>>(0) {

    /**
     * Each call inflates item_shop_category_header under parent and wraps the binding in a
     * BindingViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        BindingViewHolder(parent.inflateBinding<TextValueBinding>(R.layout.item_shop_category_header))
}
