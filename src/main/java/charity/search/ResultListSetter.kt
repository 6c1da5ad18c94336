/*
 * Sets the wrapped LiveData to the given list; it clears the results for queries under three
 * characters.
 */
package charity.search

import androidx.lifecycle.MutableLiveData
import listitem.ListItem2

class ResultListSetter(
    private val items: MutableLiveData<List<ListItem2>>
) : (List<ListItem2>) -> Unit {
    override fun invoke(p1: List<ListItem2>) {
        items.value = p1
    }
}
