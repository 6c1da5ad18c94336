/*
 * Assigns the given list to the wrapped LiveData with setValue, so it must be called on the main
 * thread.
 */
package charity.search

import androidx.lifecycle.MutableLiveData
import listitem.ListItem2

class ItemListSetter(
    private val items: MutableLiveData<List<ListItem2>>
) : Function1<List<ListItem2>, Unit> {
    override fun invoke(p1: List<ListItem2>) {
        items.value = p1
    }
}
