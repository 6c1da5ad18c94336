/*
 * Calls linkLoyaltyCardV2 with the card number and the received flag; TransferPointsAttemptFlow
 * casts the returned value to a Single.
 */
package loyalty2

import app.loyalty3.LoyaltyCardData

class StoreResultMapper(
   private val repository: LoyaltyLinkUseCase, private val params: LoyaltyCardData
) : Function1<Boolean, Any> {
   override fun invoke(it: Boolean): Any {
      return repository.loyaltyRepository.linkLoyaltyCardV2(params.loyaltyCardNumber, it)
   }
}
