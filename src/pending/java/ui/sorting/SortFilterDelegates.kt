package ui.sorting

import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import app.catalog.CatalogActivity
import app.ui.binding.BindingItemFactory

class SortFilterDelegates(layoutId: Int, viewId: Int) : CatalogActivity(6) {
    /**
     * Delegates are added in this order; only the binding factory gets layoutId and viewId.
     */
    init {
        addDelegate(ItemViewHolderFactory())
        addDelegate(BindingItemFactory(layoutId, viewId))
        addDelegate(SectionViewHolderFactory())
    }
}
