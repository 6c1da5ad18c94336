/*
 * Writes each received value, null included, into the wrapped live data with setValue, so it must
 * run on the main thread.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData

class SetValueFunction(private val data: MutableLiveData<Boolean>) : Function1<Boolean?, Unit> {

    override fun invoke(value: Boolean?) {
        data.value = value
    }

}
