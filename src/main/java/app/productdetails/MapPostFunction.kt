/*
 * Posts a nullable map to LiveData with postValue, so it can be called from any thread.
 */
package app.productdetails

import androidx.lifecycle.MutableLiveData

internal class MapPostFunction(private val liveData: MutableLiveData<Map<String, Int>>) :
    (Map<String, Int>?) -> Unit {

    override fun invoke(map: Map<String, Int>?) {
        liveData.postValue(map)
    }
}
