package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines this LiveData with three others like LiveDataCombiners: a source with no value yet is
 * passed as null, and every change of any source recomputes the result.
 */
fun <A, B, C, D, R> LiveData<A>.combine(
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    combiner: (A?, B?, C?, D?) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val update = { result.value = combiner(value, second.value, third.value, fourth.value) }
    result.addSource(this) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    result.addSource(fourth) { update() }
    return result
}
