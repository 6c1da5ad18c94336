package app.data2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    /**
     * A call made while an observer is active registers nothing, so at most one wrapped observer
     * receives events.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the internal MutableLiveData
        if (!hasActiveObservers())
            super.observe(owner, SingleEventObserver(liveData = this, delegate = observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before dispatch so that SingleEventObserver sees the value as pending during
        // super.setValue.
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value, for events whose arrival is the whole message. */
    @MainThread
    fun call() {
        value = null
    }
}
