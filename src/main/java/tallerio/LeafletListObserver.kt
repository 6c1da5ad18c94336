package tallerio

import app.home.delegates.HomeDelegateAdapter
import app.list.ListItem

/**
 * Forwards each published leaflet list to the adapter unchanged.
 */
class LeafletListObserver(val adapter: HomeDelegateAdapter) : (List<ListItem>) -> Unit {

    override fun invoke(tallerio: List<ListItem>) {
        adapter.submitList(tallerio)
    }
}
