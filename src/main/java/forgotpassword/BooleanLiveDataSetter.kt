/*
 * Sets the wrapped LiveData's value on each call, so calls must come from the main thread.
 */
package forgotpassword

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetter(private val data: MutableLiveData<Boolean>): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        data.value = isLoading
    }
}
