package observers

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver

/**
 * Sends the value of a Single to onSuccess and its error to onError. As a Disposable it can be
 * kept in a CompositeDisposable and cleared with its owner.
 */
class SingleCallbackObserver<T>(
    private val onSuccess: Consumer<in T>,
    private val onError: Consumer<in Throwable>
) : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) {
        onSuccess.accept(value)
    }

    override fun onError(throwable: Throwable) {
        onError.accept(throwable)
    }
}
