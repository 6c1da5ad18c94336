/*
 * Wraps a String LiveData as a function. postValue delivers the value later on the main thread.
 */
package app.checkout.store

import androidx.lifecycle.MutableLiveData

class PostValueFunction(private val liveData : MutableLiveData<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        liveData.postValue(value)
    }
}
