package app.catalog

import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import listitems.EmptyStateModel
import ui.state.DelegateAdapter

/**
 * The constructor chosen decides which row delegates the adapter starts with.
 */
open class CatalogActivity : DelegateAdapter {

    constructor() : super() {
        addDelegate(ItemViewHolderFactory(4))
        addDelegate(SectionViewHolderFactory(4, 0))
    }

    // Variant 6 starts without any delegate.
    constructor(variant: Int) : super() {
        if (variant != 6) {
            addDelegate(SectionViewHolderFactory(25))
        }
    }

    /**
     * Both arguments are ignored, and no delegate is registered.
     */
    constructor(variant: Int, unused: Int) : super()

    fun submitRow(row: Int) {
        // Submits a list with one empty-state item whose row type is row (the loading, empty or
        // unauthorized row of the screen's delegates).
        submitList(
            listOf(
                EmptyStateModel(
                    type = row
                )
            )
        )
    }
}
