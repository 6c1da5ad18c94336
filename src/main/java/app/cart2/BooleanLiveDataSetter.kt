/*
 * Writes each received Boolean to the LiveData with setValue, which requires the main thread.
 */
package app.cart2

import androidx.lifecycle.MutableLiveData

internal class BooleanLiveDataSetter(private val data: MutableLiveData<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) = data.setValue(p0)
}
