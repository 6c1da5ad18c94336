/*
 * Passes each list observed from tallerio LiveData to the adapter's submitList.
 */
package tallerio

import app.home.delegates.HomeDelegateAdapter
import listitem.ListItem2 as ListItem

class LeafletListObserver(val adapter: HomeDelegateAdapter) : (List<ListItem>) -> Unit {

    override fun invoke(tallerio: List<ListItem>) {
        adapter.submitList(tallerio)
    }
}
