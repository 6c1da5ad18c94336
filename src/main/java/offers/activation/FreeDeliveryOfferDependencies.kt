/*
 * Injected holder that groups the offer use case, burn-offer provider, support phone lookup, error
 * mapper and cart source. The two function objects in this package read from it.
 */
package offers.activation

import app.burn.errors.ServerErrorAwareMapper
import app.cart4.CartSource
import app.checkout2.SupportPhoneNumberUseCase
import app.points3.GeneralBurnOfferProvider
import javax.inject.Inject

class FreeDeliveryOfferDependencies @Inject constructor(
        val activateFreeDeliveryOfferUseCase: ActivateFreeDeliveryOfferUseCase,
        val getBurnOfferDetailsUseCase: GeneralBurnOfferProvider,
        val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
        val freeDeliveryOfferActivationErrorMapper: ServerErrorAwareMapper,
        val userCartHelper: CartSource
)
