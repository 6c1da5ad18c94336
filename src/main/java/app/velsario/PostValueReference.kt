package app.velsario

import androidx.lifecycle.MutableLiveData

/**
 * Posts the received map to the LiveData.
 */
internal class PostValueReference(private val data: MutableLiveData<Any?>) : (Map<*, *>) -> Unit {

    override fun invoke(highlightsMap: Map<*, *>) {
        // postValue delivers later on the main thread; if several maps are posted before delivery,
        // only the latest survives.
        data.postValue(highlightsMap)
    }
}
