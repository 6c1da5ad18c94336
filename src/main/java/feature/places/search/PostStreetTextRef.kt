/*
 * Posts each street text to the given LiveData, so it works from any thread.
 */
package feature.places.search

import androidx.lifecycle.MutableLiveData

class PostStreetTextRef(private val data: MutableLiveData<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        data.postValue(value)
    }
}
