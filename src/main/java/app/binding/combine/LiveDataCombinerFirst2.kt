/*
 * Update handler for the first of two sources feeding a MediatorLiveData. A null value clears the
 * output. The combiner runs only when both the new value and the second ref are non-null.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class LiveDataCombinerFirst2(
    private val liveData: MediatorLiveData<Any?>,
    private val combiner: Function2<Any?, Any?, Any?>,
    private val firstRef: Ref.ObjectRef<Any?>,
    private val secondRef: Ref.ObjectRef<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val currentLiveDataValue = liveData.value
        // LiveData dispatches even a repeated value, so null is written only when the output is
        // not already null.
        if (value == null && currentLiveDataValue != null)
            liveData.value = null
        firstRef.element = value
        // Example: first value 5 with the second ref still null stores 5 and leaves the output
        // unchanged.
        if (value == null || secondRef.element == null) {
            return
        }
        liveData.value = combiner(value, secondRef.element)
    }
}
