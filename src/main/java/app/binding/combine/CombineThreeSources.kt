/*
 * Feeds one source into a combined LiveData built from three Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only once the
 * other two boxes are non-null.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineThreeSources(
    private val result: MediatorLiveData<Any?>,
    private val combiner: (Any, Any, Any) -> Any,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>,
    private val thirdValue: Ref.ObjectRef<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) {
            // Null the output if the first value is removed
            if (result.value != null) {
                result.value = null
            }
        }
        firstValue.element = value
        // The value is the combiner's first argument. Its null check is needed because the
        // combiner takes only non-null types.
        if (value != null) {
            secondValue.element?.let { v2 ->
                thirdValue.element?.let { v3 ->
                    result.value = combiner(value, v2, v3)
                }
            }
        }
    }
}
