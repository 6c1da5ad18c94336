package app.home.delegates

import app.binding.adapters.ImageBindingAdapter
import app.catalog.CatalogActivity
import app.adapter.delegate.ItemViewHolderFactory
import listitem.ListItem2
import listitems.EmptyStateModel
import app.adapter.SectionViewHolderFactory

class HomeDelegateAdapter : CatalogActivity {

    /**
     * Mode 5 registers a single item delegate; every other mode registers one item and one section
     * delegate.
     */
    constructor(mode: Int) : super(6) {
        when (mode) {
            5 ->
                addDelegate(ItemViewHolderFactory(15, null as ImageBindingAdapter?))

            else -> {
                addDelegate(ItemViewHolderFactory(3))
                addDelegate(SectionViewHolderFactory(9, null))
            }
        }

    }

    /**
     * Default setup registering four delegates, all on a base sized 6. Nothing in the app uses it;
     * the two section delegates of another version of the home screen are not part of it.
     */
    constructor() : super(6) {
        this.addDelegate(ItemViewHolderFactory(17, null as ImageBindingAdapter?))
        this.addDelegate(ItemViewHolderFactory(18, 0))
        this.addDelegate(SectionViewHolderFactory(0, 0))
        this.addDelegate(SectionViewHolderFactory(19))
    }

    // Registers no delegates; only forwards the size to the base adapter.
    constructor(size: Int, marker: Int) : super(size)

    /**
     * Replaces the rows with one data-less row of the given view type, the form a state such as
     * loading or empty takes on screen.
     */
    fun updateState(viewType: Int) = submitList(listOf(EmptyStateModel(type = viewType)))

    /**
     * Replaces the rows with the given ones; entries that are not list rows are skipped.
     */
    fun updateItems(newItems: List<*>) = submitList(newItems.filterIsInstance<ListItem2>())
}
