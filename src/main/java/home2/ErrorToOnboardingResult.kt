/*
 * Turns a RetalixException into onboarding result 2 and re-emits every other error unchanged.
 */
package home2

import app.address.error.AppException
import io.reactivex.Single

val ErrorToOnboardingResult: (Throwable) -> Single<Int> = {
            when (it) {
                is AppException.RetalixException -> Single.just(2)
                else -> Single.error(it)
            }
        }
