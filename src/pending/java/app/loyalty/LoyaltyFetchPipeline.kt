package app.loyalty

import app.rx.toSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class LoyaltyFetchPipeline(private val owner: LoyaltyViewModel) : Function1<Throwable, Unit> {
    /**
     * Ignores the incoming throwable and starts a new login-state check.
     */
    override fun invoke(it: Throwable) {
        // The work runs on the io scheduler and results arrive on the main thread. The owner's
        // disposables hold the subscription.
        val disposable = owner.loyaltyInteractor.checkLoginStateUseCase
            .toSingle()
            .flatMap(LoyaltyBranch(owner.loyaltyInteractor)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoyaltyResultHandler(owner)::invoke, ErrorHandlerRefD(owner)::invoke)
        owner.disposables.add(disposable)
    }
}
