/*
 * Feeds one source into a combined LiveData built from three Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only once the
 * other two boxes hold values.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineThreeSourcesChecked(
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
        // The incoming value is the middle argument. With secondValue holding a and thirdValue
        // holding c, a value b gives combiner(a, b, c). A null box keeps the previous result.
        secondValue.element?.let { v2 ->
            if (value != null) {
                thirdValue.element?.let { v3 ->
                    result.value = combiner(v2, value, v3)
                }
            }
        }
    }
}
