package app.nutriscore.profile2

import app.catalog.CatalogActivity
import listitem.ListItem2

/**
 * Observes LiveData of list and submits list to adapter.
 */
class ProfileListObserver(private val adapter: CatalogActivity) : (List<*>) -> Unit {

    /**
     * Each emitted list goes to the adapter unchanged.
     */
    override fun invoke(list: List<*>) {
        adapter.submitList(list as List<ListItem2>)
    }
}
