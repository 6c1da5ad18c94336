/*
 * Observes source a of a five-value combination. It records each value in the shared aRef and,
 * once a and the other four holders are all non-null, sets result to zipFunction(a, b, c, d, e).
 */
package app.binding.combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ZipSixObserver<A, B, C, D, E, R>(
    private val result: MediatorLiveData<R?>,
    private val zipFunction: Function5<A, B, C, D, E, R?>,
    private val aRef: Ref.ObjectRef<A>,
    private val bRef: Ref.ObjectRef<B>,
    private val cRef: Ref.ObjectRef<C>,
    private val dRef: Ref.ObjectRef<D>,
    private val eRef: Ref.ObjectRef<E>
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        // Setting null only when result holds a value avoids notifying observers of a repeated
        // null.
        if (a == null && result.value != null) result.value = null//null out result when the new value is null
        aRef.element = a
        // When a is non-null but another holder is still null, result keeps its previous value.
        if (a == null || bRef.element == null || cRef.element == null || dRef.element == null || eRef.element == null) return
        result.value = zipFunction(a, bRef.element!!, cRef.element!!, dRef.element!!, eRef.element!!)
    }
}
