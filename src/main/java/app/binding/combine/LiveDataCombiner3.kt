package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Any value, null included, is passed to the combiner unchecked, so the combiner must accept null
 * in every argument.
 */
internal class LiveDataCombiner3(
    private val liveData: MediatorLiveData<Any?>,
    private val combiner: Function3<Any?, Any?, Any?, Any?>,
    private val source1: Ref.ObjectRef<Any?>,
    private val source2: Ref.ObjectRef<Any?>,
    private val source3: Ref.ObjectRef<Any?>
) : Function1<Any?, Unit> {
    // Stores the new value in the first source and recombines it, as the last argument, with the other two.
    override fun invoke(value: Any?) {
        // Stored before combining so later updates from the other sources see this value.
        source1.element = value
        val a = source2.element
        val b = source3.element
        liveData.value = combiner(a, b, value)
    }
}
