package app.loyalty.request

import io.reactivex.Completable

object CompletableProvider :()-> Completable {
    /**
     * Returns the same Completable.complete() instance on every call.
     */
    override fun invoke(): Completable = Completable.complete()
}
