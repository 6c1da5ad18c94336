package app.loyalty.request

import io.reactivex.Completable


object CompletableProvider :()-> Completable {
    /**
     * Returns the same g_2.d instance on every call.
     */
    override fun invoke(): Completable = Completable.complete()
}
