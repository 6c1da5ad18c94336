/*
 * Follows the same steps as ZipSixObserver, except its own stored value is passed second, as
 * zipFunction(bRef, aRef, c, d, e). zipFive gives it b's holder as aRef and a's holder as bRef, so
 * the call receives a, b, c, d, e in order.
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ZipSixRestObserver<A, B, C, D, E, R>(
    private val result: MediatorLiveData<R?>,
    private val zipFunction: Function5<B, A, C, D, E, R?>,
    private val aRef: Ref.ObjectRef<A>,
    private val bRef: Ref.ObjectRef<B>,
    private val cRef: Ref.ObjectRef<C>,
    private val dRef: Ref.ObjectRef<D>,
    private val eRef: Ref.ObjectRef<E>
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        if (a == null && result.value != null) result.value = null//null out result when the new value is null
        aRef.element = a
        if (bRef.element == null || a == null || cRef.element == null || dRef.element == null || eRef.element == null) return
        // Example: if a's holder contains 1 and b delivers 2, the call is zipFunction(1, 2, c, d,
        // e).
        result.value = zipFunction(bRef.element!!, aRef.element!!, cRef.element!!, dRef.element!!, eRef.element!!)

    }
}
