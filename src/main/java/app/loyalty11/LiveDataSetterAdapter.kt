/*
 * Sets each Boolean as the LiveData value, which requires the main thread.
 */
package app.loyalty11

import androidx.lifecycle.MutableLiveData

class LiveDataSetterAdapter(private val data: MutableLiveData<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        data.value = value
    }
}
