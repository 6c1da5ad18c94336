/*
 * Publishes the map through postValue, so callers off the main thread can set it.
 */
package drarivio.ui

import androidx.lifecycle.MutableLiveData

class PostValueFunction(private val liveData: MutableLiveData<Map<String, Int>>) : (Map<String, Int>) -> Unit {
    override fun invoke(map: Map<String, Int>) {
    liveData.postValue(map);
    }
}
