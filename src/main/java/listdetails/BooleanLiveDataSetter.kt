/*
 * Function object that writes each Boolean into the wrapped LiveData.
 */
package listdetails

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetter(private val liveData: MutableLiveData<Boolean>
) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        // setValue applies the value at once and must be called on the main thread.
        liveData.setValue(value)
    }
}
