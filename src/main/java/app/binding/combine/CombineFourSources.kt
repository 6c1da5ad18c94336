/*
 * Feeds one source into a combined LiveData built from four Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only once the
 * other three boxes are non-null too.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineFourSources(
    private val result: MediatorLiveData<Any?>,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>,
    private val thirdValue: Ref.ObjectRef<Any?>,
    private val fourthValue: Ref.ObjectRef<Any?>,
    private val combiner: (Any, Any, Any, Any) -> Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) {
            // Null the output if the first value is removed
            if (result.value != null) {
                result.value = null
            }
        }
        firstValue.element = value
        // The incoming value becomes the combiner's third argument. With the second, third and
        // fourth boxes holding a, b and d, a value c yields combiner(a, b, c, d). A null box
        // leaves result unchanged.
        secondValue.element?.let { v2 ->
            thirdValue.element?.let { v3 ->
                if (value != null) {
                    fourthValue.element?.let { v4 ->
                        result.value = combiner(v2, v3, value, v4)
                    }
                }
            }
        }
    }
}
