package itemadapter

import delegates.BaseItemDelegate
import ui.state.DelegateAdapter

/**
 * A list adapter whose rows are built by the given delegates, one per row type. The shopping list
 * screen passes 0 for both numbers; they are kept as given and change nothing in the rows.
 */
class SimpleItemAdapter(
    val firstOption: Int,
    val secondOption: Int,
) : DelegateAdapter() {

    /** Registers the row delegates; the first delegate given for a row type is the one used. */
    fun setDelegates(delegates: List<BaseItemDelegate<*, *>>) = addDelegates(delegates)
}
