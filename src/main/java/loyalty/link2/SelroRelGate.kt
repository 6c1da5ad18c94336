/*
 * Receives a Boolean that says whether preferences are present. When it is true, it reads the
 * repository's link attempt count and maps it through AttemptsLimitPredicate with the request.
 * When it is false, it waits for observeLoyaltyState to complete and then emits false.
 */
package loyalty.link2

import app.loyalty14.LinkLoyalty
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class SelroRelGate(
    useCase: LinkLoyaltyUseCase,
    request: LinkLoyalty
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    val linkLoyaltyUseCase = useCase
    val linkRequest = request

    override fun invoke(p1: Any?): Any? {
        val hasPrefs = p1 as Boolean

        // With prefs, the link attempt count is mapped through AttemptsLimitPredicate with the request.
        if (hasPrefs) {
            return this.linkLoyaltyUseCase
                .loyaltyRepository
                .getLinkAttemptCount()
                .map(
                    AttemptsLimitPredicate(this.linkRequest)
                )
        }

        // If observeLoyaltyState fails, the false value is never emitted and the error propagates
        // instead.
        return this.linkLoyaltyUseCase
            .loyaltyRepository
            .observeLoyaltyState()
            .andThen(Single.just<Boolean>(false))
    }
}
