/*
 * Writes each Boolean into the wrapped MutableLiveData with setValue, which must run on the main
 * thread.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData

internal class LiveDataValueSetterRef(private val data: MutableLiveData<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        data.setValue(p1)
    }
}
