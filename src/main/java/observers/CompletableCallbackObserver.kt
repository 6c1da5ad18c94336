package observers

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Runs onComplete when a Completable finishes and onError when it fails. As a Disposable it can be
 * kept in a CompositeDisposable and cleared with its owner.
 */
class CompletableCallbackObserver(
    private val onComplete: Action,
    private val onError: Consumer<in Throwable>
) : DisposableCompletableObserver() {
    override fun onComplete() {
        onComplete.run()
    }

    override fun onError(throwable: Throwable) {
        onError.accept(throwable)
    }
}
