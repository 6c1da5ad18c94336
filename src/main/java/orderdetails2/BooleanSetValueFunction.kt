/*
 * Wraps a MutableLiveData as a (Boolean?) -> Unit function that sets the LiveData's value on each
 * call, null included.
 */
package orderdetails2

import androidx.lifecycle.MutableLiveData

class BooleanSetValueFunction(private val liveData: MutableLiveData<Boolean?>) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        liveData.value = value
    }
}
