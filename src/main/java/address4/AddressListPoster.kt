/*
 * Posts each address list into the given LiveData with postValue, so it can be called off the main
 * thread.
 */
package address4

import androidx.lifecycle.MutableLiveData
import listitem.ListItem2

class AddressListPoster(private val data: MutableLiveData<List<ListItem2>>) : (List<ListItem2>) -> Unit
    {
    override fun invoke(list: List<ListItem2>) {
        return data.postValue(list)
    }
}
