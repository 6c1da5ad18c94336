/*
 * Posts each package size update to a MutableLiveData. postValue can be called off the main
 * thread, and observers receive the value later on the main thread.
 */
package home3

import androidx.lifecycle.MutableLiveData
import app.home.rows.HomeRowAdapter

class LiveDataPostRef(private val receiver: MutableLiveData<HomeRowAdapter.PackageSizeUpdate>) : Function1<HomeRowAdapter.PackageSizeUpdate, Unit> {

    override fun invoke(value: HomeRowAdapter.PackageSizeUpdate) {
        receiver.postValue(value)
    }
}
