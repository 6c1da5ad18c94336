/*
 * Stores each emission in firstValue, then always recomputes the combined LiveData from all six
 * boxes, with nulls passed through unchecked.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineSixSourcesB(
    private val result: MediatorLiveData<Any?>,
    private val combiner: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>,
    private val thirdValue: Ref.ObjectRef<Any?>,
    private val fourthValue: Ref.ObjectRef<Any?>,
    private val fifthValue: Ref.ObjectRef<Any?>,
    private val sixthValue: Ref.ObjectRef<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        firstValue.element = value

        // The incoming value, read back from firstValue, is the second argument and secondValue
        // fills the first slot. For example, value v with the other boxes holding a, c, d, e and f
        // gives combiner(a, v, c, d, e, f).
        result.value = combiner(
            secondValue.element,
            firstValue.element,
            thirdValue.element,
            fourthValue.element,
            fifthValue.element,
            sixthValue.element
        )
    }
}
