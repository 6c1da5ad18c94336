/*
 * Feeds one source into a combined LiveData built from three Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only when both
 * other boxes are non-null.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineThreeSourcesNullable(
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
        // The incoming value is the last argument. With secondValue holding a and thirdValue
        // holding b, a value c gives combiner(a, b, c). If either box is null, result is left
        // unchanged.
        secondValue.element?.let { v2 ->
            thirdValue.element?.let { v3 ->
                if (value != null) {
                    result.value = combiner(v2, v3, value)
                }
            }
        }
    }
}
