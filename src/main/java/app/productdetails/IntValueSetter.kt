/*
 * Sets a nullable Int on LiveData through setValue, which must run on the main thread.
 */
package app.productdetails

import androidx.lifecycle.MutableLiveData

internal class IntValueSetter(private val liveData: MutableLiveData<Int?>) :
    (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        liveData.value = integer
    }
}
