package app.data2

import androidx.lifecycle.Observer

/**
 * An [Observer] for [SingleLiveEvent]s, simplifying the pattern of checking if the [SingleLiveEvent]'s content has
 * already been handled.
 *
 * The delegate is *only* called if the [SingleLiveEvent]'s content has not been handled.
 */
class SingleEventObserver<T>(private val liveData: SingleLiveEvent<T>, private val delegate: Observer<in T>) : Observer<T> {
    override fun onChanged(t: T) {
        // compareAndSet lets only the first observer to see a value consume it. A repeat dispatch
        // without a new setValue is ignored.
        if (liveData.pending.compareAndSet(true, false)) {
            delegate.onChanged(t)
        }
    }
}
