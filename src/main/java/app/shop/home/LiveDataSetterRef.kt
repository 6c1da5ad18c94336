/*
 * Function object that writes each Boolean it receives into the wrapped MutableLiveData's value.
 */
package app.shop.home

import androidx.lifecycle.MutableLiveData

class LiveDataSetterRef(private val receiver: MutableLiveData<Boolean>) : (Boolean) ->
        Unit {
    override fun invoke(p1: Boolean) {
        receiver.value = p1
    }
}
