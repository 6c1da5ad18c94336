package selvivik.adapter

import listitems.EmptyStateModel
import ui.state.DelegateAdapter

/**
 * The personal offers list. The Int argument is not used.
 */
class OffersAdapter(viewType: Int) : DelegateAdapter() {

    /**
     * Replaces the rows with one placeholder row of the given view type, such as 2 for the empty
     * personal offers row.
     */
    fun setState(rowType: Int) {
        submitList(listOf(EmptyStateModel(type = rowType)))
    }
}
