/*
 * Receives a Boolean that says whether the maximum number of link attempts has been reached. When
 * it is true, the gate fails at once with MaxLinkAttemptsException. Otherwise it links the card
 * through the repository and sends any failure through LinkErrorMapper.
 */
package loyalty.link2

import app.address.error.AppException.MaxLinkAttemptsException
import app.loyalty14.LinkLoyalty
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class LinkAttemptGate(
    useCase: LinkLoyaltyUseCase,
    request: LinkLoyalty
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    val linkLoyaltyUseCase = useCase
    val linkRequest = request

    override fun invoke(p1: Any?): Any? {
        val reachedMaxAttempts = p1 as Boolean
        if (reachedMaxAttempts) {
            return Single.error<Any>(MaxLinkAttemptsException())
        }

        return this.linkLoyaltyUseCase
            .loyaltyRepository
            .linkLoyaltyCard(
                this.linkRequest.cardNumber ?: "",
                this.linkRequest.selroRel,
                false
            )
            .onErrorResumeNext(
                LinkErrorMapper(this.linkLoyaltyUseCase)
            )
    }
}
