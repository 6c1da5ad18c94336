package app.loyalty

import app.usecase.invoke
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LoyaltyFetchPipeline(private val owner: LoyaltyViewModel) : Function1<Throwable, Unit> {
    /**
     * Ignores the incoming throwable and starts a new login-state check.
     */
    override fun invoke(it: Throwable) {
        // The work runs on the io scheduler and results arrive on the main thread. The owner's
        // disposables hold the subscription.
        val disposable = owner.loyaltyInteractor.checkLoginStateUseCase()
            .flatMap(LoyaltyBranch(owner.loyaltyInteractor)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoyaltyResultHandler(owner)::invoke, ErrorHandlerRefD(owner)::invoke)
        owner.disposables.add(disposable)
    }
}
