/*
 * Update handler for one of five sources feeding a MediatorLiveData. It stores the new value in
 * source1 and recomputes the output, passing the value second, after source2, with the other refs
 * passed as they are, nulls included.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class LiveDataCombinerSecond5(
    private val liveData: MediatorLiveData<Any?>,
    private val combiner: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val source1: Ref.ObjectRef<Any?>,
    private val source2: Ref.ObjectRef<Any?>,
    private val source3: Ref.ObjectRef<Any?>,
    private val source4: Ref.ObjectRef<Any?>,
    private val source5: Ref.ObjectRef<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        source1.element = value
        // setValue must run on the main thread, so this handler must run there too.
        liveData.value = combiner(source2.element, value, source3.element,
            source4.element, source5.element)
    }
}
