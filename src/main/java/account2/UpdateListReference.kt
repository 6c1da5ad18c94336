/*
 * Submits each list to the adapter, and the cast to ListItem2 elements is not checked at runtime.
 */
package account2

import app.profile.ui.EmptyMenuAdapter
import listitem.ListItem2

class UpdateListReference(val adapter: EmptyMenuAdapter) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        adapter.submitList(list as List<ListItem2>)
    }
}
