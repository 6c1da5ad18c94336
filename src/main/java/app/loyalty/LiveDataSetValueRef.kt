/*
 * Writes each value with setValue, so calls must come from the main thread.
 */
package app.loyalty

import androidx.lifecycle.MutableLiveData

class LiveDataSetValueRef(
    private val data: MutableLiveData<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        data.setValue(b)
    }
}
