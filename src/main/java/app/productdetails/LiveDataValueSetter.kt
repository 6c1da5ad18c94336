/*
 * Pushes each received boolean into the live data; assigning value directly must happen on the
 * main thread.
 */
package app.productdetails

import androidx.lifecycle.MutableLiveData

class LiveDataValueSetter(
    private val data: MutableLiveData<Boolean>,
) : Function1<Boolean, Unit> {

    override fun invoke(booleanValue: Boolean) {
        data.value = booleanValue
    }
}
