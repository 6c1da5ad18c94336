/*
 * Observer for one of six LiveData sources feeding a MediatorLiveData. Each call stores the new
 * value in its own ref, then reads the other five refs and publishes the combiner's result once
 * all six are non-null. Its own value is the combiner's fourth argument, after refs two to four
 * and before refs five and six.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class SixSourceCombiner1<T1, T2, T3, T4, T5, T6>(
    private val result: MediatorLiveData<Any?>,
    combiner: Function<*>,
    private val source1: Ref.ObjectRef<Any?>,
    private val source2: Ref.ObjectRef<Any?>,
    private val source3: Ref.ObjectRef<Any?>,
    private val source4: Ref.ObjectRef<Any?>,
    private val source5: Ref.ObjectRef<Any?>,
    private val source6: Ref.ObjectRef<Any?>
) : Function1<T1?, Unit> {
    private val combiner = combiner as Function6<T2, T3, T4, T1, T5, T6, Any?>

    override fun invoke(it: T1?) {
        // a null value clears the current result
        if (it == null && result.value != null) result.value = null

        this.source1.element = it
        // Any null stops here without publishing, so the previous result stays (or the null set
        // above); e.g. with source5 unset, nothing is emitted.
        val source2 = this.source2.element as? T2 ?: return
        val source3 = this.source3.element as? T3 ?: return
        val source4 = this.source4.element as? T4 ?: return
        val source1 = it ?: return
        val source5 = this.source5.element as? T5 ?: return
        val source6 = this.source6.element as? T6 ?: return

        this.result.value = combiner.invoke(source2, source3, source4, source1, source5, source6)
    }
}
