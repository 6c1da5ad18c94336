/*
 * Sets a Boolean LiveData at once with setValue, which LiveData allows only on the main thread.
 */
package app.checkout.store

import androidx.lifecycle.MutableLiveData

class SetValueFunction(private val liveData : MutableLiveData<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        liveData.value = value
    }
}
