/*
 * Observer for one of three sources feeding a MediatorLiveData. It stores each value in
 * firstSource and republishes the combiner's Boolean? result on every call, with its own value as
 * the middle argument, between secondSource and thirdSource.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class ThreeSourceCombiner2<T1, T2, T3>(
    private val result: MediatorLiveData<Any?>,
    combiner: Function<*>,
    private val firstSource: Ref.ObjectRef<Any?>,
    private val secondSource: Ref.ObjectRef<Any?>,
    private val thirdSource: Ref.ObjectRef<Any?>
) : Function1<T1, Unit> {
    private val combiner = combiner as Function3<T2, T1?, T3, Boolean?>
    override fun invoke(it: T1) {
        firstSource.element = it
        this.result.value = combiner.invoke(secondSource.element as T2, firstSource.element as T1?, thirdSource.element as T3)
    }
}
