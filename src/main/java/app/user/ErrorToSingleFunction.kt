/*
 * Turns any error into a failed Single carrying that same error, so onErrorResumeNext rethrows it
 * unchanged; one shared instance serves all callers.
 */
package app.user

import io.reactivex.Single
import io.reactivex.SingleSource

class ErrorToSingleFunction private constructor() : Function1<Throwable, SingleSource<Nothing>> {
    override fun invoke(error: Throwable): SingleSource<Nothing> = Single.error(error)

    companion object {
        private val INSTANCE = ErrorToSingleFunction()
        
        fun instance() = INSTANCE
    }
}
