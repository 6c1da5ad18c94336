/*
 * Contract for reading and recording whether the user finished onboarding.
 */
package app.loyalty.onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface OnboardingRepository {
    fun observePassed(): Single<Boolean>
    fun completeOnboarding(): Completable
}
