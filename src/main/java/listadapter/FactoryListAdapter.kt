package listadapter

import delegates.BaseItemDelegate
import ui.state.DelegateAdapter

/**
 * A row adapter whose row kinds come from the factories (row delegates) it is given.
 */
class FactoryListAdapter : DelegateAdapter() {

    /** Registers the row factories; a later factory for a row type already taken is ignored. */
    fun setFactories(factories: List<BaseItemDelegate<*, *>>) = addDelegates(factories)
}
