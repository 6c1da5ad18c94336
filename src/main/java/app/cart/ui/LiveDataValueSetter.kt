/*
 * Sets each received value, including null, on the LiveData; setValue must run on the main thread.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData

class LiveDataValueSetter(
    private val liveData: MutableLiveData<Int?>,
) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        liveData.value = p1
    }

}
