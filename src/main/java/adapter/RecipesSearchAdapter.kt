package adapter

import delegates.BaseItemDelegate
import ui.state.DelegateAdapter

/** The recipe search results: recipe cards, CMS rows and the pagination row. */
class RecipesSearchAdapter : DelegateAdapter() {

    /** Registers the row delegates; the first delegate given for a row type is the one used. */
    fun setDelegates(delegates: List<BaseItemDelegate<*, *>>) = addDelegates(delegates)
}
