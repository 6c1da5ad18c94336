/*
 * Sets the LiveData value synchronously, which LiveData allows only on the main thread.
 */
package app.productdetails

import androidx.lifecycle.MutableLiveData

class SetLoadingValueFunction(private val  data: MutableLiveData<Boolean>) : Function1<Boolean, Unit> {
    override operator fun invoke(t: Boolean) {
        data.setValue(t)
    }
}
