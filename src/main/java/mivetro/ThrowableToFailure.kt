/*
 * Error-resume function that returns any throwable as a failed Single; callers share one instance.
 */
package mivetro

import be.dralera.feature.address.model.retrofit.response.MiveTroResponse

import io.reactivex.Single

class ThrowableToFailure : (Throwable) -> Single<MiveTroResponse> {
    override fun invoke(t: Throwable): Single<MiveTroResponse> = Single.error(t)

    companion object {
        val INSTANCE: ThrowableToFailure = ThrowableToFailure()
    }
}
