package app.smsverification

import io.reactivex.Completable


/**
 * A single stateless instance that returns the same g_2.d on every call.
 */
internal object CompleteSupplier : Function0<kw0.g_2> {
    override fun invoke(): kw0.g_2 = Completable.complete()
}
