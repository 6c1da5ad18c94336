/*
 * Observes one of four sources whose latest values are kept in shared holders. It stores each
 * value in aRef and sets result to zipFunction(b, c, d, a) only when all four holders are
 * non-null, so its own value goes last.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ZipFiveObserver<A, B, C, D, R>(
    private val result: MediatorLiveData<R?>,
    private val aRef: Ref.ObjectRef<A>,
    private val bRef: Ref.ObjectRef<B>,
    private val cRef: Ref.ObjectRef<C>,
    private val dRef: Ref.ObjectRef<D>,
    private val zipFunction: (B, C, D, A) -> R
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        // Checking result.value first avoids dispatching a second null to observers.
        if (a == null && result.value != null) result.value = null//null out result when the new value is null
        aRef.element = a
        if (bRef.element != null && cRef.element != null && dRef.element != null && a != null) result.value = zipFunction(bRef.element!!, cRef.element!!, dRef.element!!, aRef.element!!)
    }
}
