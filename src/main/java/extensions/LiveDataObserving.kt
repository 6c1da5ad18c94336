package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes every non-null value; null values are skipped. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, action: (T & Any) -> Unit) {
    observe(owner, Observer { value -> if (value != null) action(value) })
}

/**
 * Observes only changes: a value equal to the last one delivered to this observer is skipped, and
 * so is null.
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, action: (T & Any) -> Unit) {
    var last: T? = null
    observe(owner, Observer { value ->
        if (value != null && value != last) {
            last = value
            action(value)
        }
    })
}
