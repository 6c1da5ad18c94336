/*
 * Sets the given list on a LiveData with value, so it has to run on the main thread.
 */
package coupon.book.offer

import androidx.lifecycle.MutableLiveData
import listitem.ListItem2 as ListItem

class SetValueFunctionRef(private val data: MutableLiveData<List<ListItem>>): (List<ListItem>) -> Unit {
	override fun invoke(p1: List<ListItem>) {
		data.value = p1
	}
}
