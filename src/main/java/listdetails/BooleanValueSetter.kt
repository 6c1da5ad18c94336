/*
 * Function object that writes each Boolean it receives into the wrapped SingleLiveEvent's value.
 */
package listdetails

import app.data2.SingleLiveEvent

internal class BooleanValueSetter(private val liveEvent: SingleLiveEvent<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        liveEvent.value = it
    }

}
