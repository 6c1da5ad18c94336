/*
 * Posts each list it receives to the given LiveData. Because postValue is used, it may be called
 * from a background thread.
 */
package feature.places.search

import androidx.lifecycle.MutableLiveData
import be.dralera.feature.places.model.dto.BasePlaceItem

class PostPlaceListRef(private val data: MutableLiveData<List<BasePlaceItem>>) : (List<BasePlaceItem>) -> Unit {
    override fun invoke(value: List<BasePlaceItem>) {
        data.postValue(value)
    }
}
