/*
 * Delays the link call until it is invoked. It then runs linkLoyaltyUseCase.execute with the
 * stored request and returns that result.
 */
package loyalty.link2

import app.loyalty14.LinkLoyalty
import kotlin.jvm.internal.Lambda

class LinkLoyaltyCaller(
    useCases: LoyaltyLinkUseCases,
    request: LinkLoyalty
) :
    Lambda<Any>(0),
    Function0<Any> {

    val linkRequest = request
    val useCases = useCases

    override fun invoke(): Any {
        return this.useCases.linkLoyaltyUseCase.execute(this.linkRequest)
    }
}
