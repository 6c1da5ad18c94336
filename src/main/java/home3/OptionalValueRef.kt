/*
 * Stores each received OptionalValue in the LiveData with setValue, which must run on the main
 * thread, so observers get the new value.
 */
package home3

import androidx.lifecycle.MutableLiveData
import app.binding.combine.OptionalValue

class OptionalValueRef(private val target: MutableLiveData<OptionalValue<*>>) : (OptionalValue<*>) -> Unit {

    override operator fun invoke(p1: OptionalValue<*>) {
        target.value = p1
    }
}
