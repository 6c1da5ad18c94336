package app.loyalty

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the subscription in the given container, so it is disposed together with the others.
 */
fun Disposable.disposeIn(container: CompositeDisposable) {
    container.add(this)
}
