/*
 * Feeds one source into a combined LiveData built from four Ref boxes. Each emission is stored in
 * firstValue, and a null clears the output. A non-null value recomputes the output only when the
 * other three boxes are also non-null.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineFiveSources(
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
        // The value is stored after the clearing step, so any other holder of this Ref sees the
        // latest value, null included, the next time it reads it.
        firstValue.element = value
        // The incoming value is the combiner's first argument. If any other box is still null,
        // result keeps whatever value it had before.
        if (value != null) {
            secondValue.element?.let { v2 ->
                thirdValue.element?.let { v3 ->
                    fourthValue.element?.let { v4 ->
                        result.value = combiner(value, v2, v3, v4)
                    }
                }
            }
        }
    }
}
