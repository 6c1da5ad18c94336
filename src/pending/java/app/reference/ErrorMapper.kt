package app.reference

import io.reactivex.Single


object ErrorMapper :
    (Throwable) -> Single<Nothing> {

    /**
     * Wraps the throwable with x_2.i and returns it instead of throwing.
     */
    override fun invoke(it: Throwable): Single<Nothing> = Single.error(it)
}
