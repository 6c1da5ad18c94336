package app.shop.adapter

import delegates.BaseItemDelegate
import listitem.ListItem2
import ui.state.DelegateAdapter

/**
 * The shop home's row adapter: rows are drawn by the delegates registered for their row types.
 */
class DelegatesAdapter : DelegateAdapter() {

    /** Registers the row delegates; a later delegate for a row type already taken is ignored. */
    fun setDelegates(delegates: List<BaseItemDelegate<*, *>>) = addDelegates(delegates)

    /** Shows the given rows, diffed against the current ones. */
    fun setItems(items: List<ListItem2>) = submitList(items)
}
