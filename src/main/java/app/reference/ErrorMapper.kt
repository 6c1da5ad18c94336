package app.reference

import io.reactivex.Single

object ErrorMapper :
    (Throwable) -> Single<Nothing> {

    /**
     * Wraps the throwable with Single.error and returns it instead of throwing.
     */
    override fun invoke(it: Throwable): Single<Nothing> = Single.error(it)
}
