package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines LiveData sources like Rx combineLatest, except that a source with no value yet is
 * passed as null instead of holding back the result: every change of any source recomputes it.
 */
object LiveDataCombiners {

    fun <A, B, C, R> combineLatest3(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>,
        combiner: (A?, B?, C?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()
        fun update() {
            result.value = combiner(a.value, b.value, c.value)
        }
        result.addSource(a) { update() }
        result.addSource(b) { update() }
        result.addSource(c) { update() }
        return result
    }

    fun <A, B, C, D, E, R> combineLatest5(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>,
        d: LiveData<D>,
        e: LiveData<E>,
        combiner: (A?, B?, C?, D?, E?) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()
        fun update() {
            result.value = combiner(a.value, b.value, c.value, d.value, e.value)
        }
        result.addSource(a) { update() }
        result.addSource(b) { update() }
        result.addSource(c) { update() }
        result.addSource(d) { update() }
        result.addSource(e) { update() }
        return result
    }

    // A read-only mirror of source, for exposing a mutable LiveData without its setters.
    fun <T> toMediator(source: LiveData<T>): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { result.value = it }
        return result
    }
}
