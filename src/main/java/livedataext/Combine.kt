package livedataext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Merges two LiveData sources with [combiner]. Nothing is emitted until both sources hold a
 * value; after that every change of either source emits a new combined value.
 */
fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = first.value
        val b = second.value
        if (a != null && b != null) {
            result.value = combiner(a, b)
        }
    }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    return result
}
