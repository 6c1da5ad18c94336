package app.loyalty

import app.callbacks.IndexedCallback
import app.usecase.invoke
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LoyaltyFetchPipeline(private val owner: LoyaltyViewModel) : Function1<Throwable, Unit> {
    /**
     * Ignores the incoming throwable and starts a new login-state check.
     */
    override fun invoke(it: Throwable) {
        // The work runs on the io scheduler and results arrive on the main thread. The owner's
        // disposables hold the subscription. The branch emits its (state, loyalty, cached) triple
        // as Any, so IndexedCallback casts it for the result handler.
        val disposable = owner.loyaltyInteractor.checkLoginStateUseCase()
            .flatMap(LoyaltyBranch(owner.loyaltyInteractor)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedCallback(0, LoyaltyResultHandler(owner)), LoginStateCheckErrorHandler(owner)::invoke)
        owner.disposables.add(disposable)
    }
}
