/*
 * Feeds one source into a combined LiveData built from four Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only when the
 * remaining three boxes are all non-null.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineFourSourcesNullable(
    private val result: MediatorLiveData<Any?>,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>,
    private val thirdValue: Ref.ObjectRef<Any?>,
    private val fourthValue: Ref.ObjectRef<Any?>,
    private val combiner: (Any?, Any?, Any?, Any?) -> Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) {
            // Null the output if the first value is removed
            if (result.value != null) {
                result.value = null
            }
        }
        firstValue.element = value
        // Here the incoming value is the combiner's second argument. Boxes holding a, c and d with
        // a value b give combiner(a, b, c, d). If any box is null, result is left as it was.
        secondValue.element?.let { v2 ->
            if (value != null) {
                thirdValue.element?.let { v3 ->
                    fourthValue.element?.let { v4 ->
                        result.value = combiner(v2, value, v3, v4)
                    }
                }
            }
        }
    }
}
