package ui.sorting

import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import app.catalog.CatalogActivity
import app.ui.binding.BindingItemFactory

class SortFilterDelegates(layoutId: Int, viewId: Int) : CatalogActivity(6) {
    /**
     * Delegates are added in this order; only the binding factory gets layoutId and viewId.
     * Kind 19 shows points balance history rows (view type 3999), section kind 29 the expiration
     * rows (view type 3997).
     */
    init {
        addDelegate(ItemViewHolderFactory(19))
        addDelegate(BindingItemFactory(layoutId, viewId))
        addDelegate(SectionViewHolderFactory(29))
    }
}
