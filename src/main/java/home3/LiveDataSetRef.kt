/*
 * Sets each list directly as the LiveData value, which must happen on the main thread.
 */
package home3

import androidx.lifecycle.MutableLiveData

class LiveDataSetRef(private val receiver: MutableLiveData<List<*>>) : Function1<List<*>, Unit> {

    override fun invoke(value: List<*>) {
        receiver.value = value
    }
}
