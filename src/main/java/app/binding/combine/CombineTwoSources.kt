/*
 * Feeds one source into a two-box combined LiveData. Each emission is stored in firstValue, and a
 * null clears the output. A non-null value recomputes the output once the other box holds a value.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineTwoSources(
    private val result: MediatorLiveData<Any?>,
    private val combiner: (Any, Any) -> Any,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) {
            // Null the output if the first value is removed
            if (result.value != null) {
                result.value = null
            }
        }
        firstValue.element = value
        secondValue.element?.let { v ->
            if (value != null) {
                // The !! reads back the value just stored, which the check above proves non-null.
                // It is the second argument, after the other box.
                result.value = combiner(v, firstValue.element!!)
            }
        }
    }
}
