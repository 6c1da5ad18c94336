/*
 * Returns true once attemptsCount reaches params.maxLinkAttempts; for example, 3 attempts with a
 * maximum of 3 gives true.
 */
package loyalty2

import app.loyalty3.LoyaltyCardData

class AttemptsLimitCheck(private val params: LoyaltyCardData) : Function1<Int, Boolean> {
   override fun invoke(attemptsCount: Int): Boolean {
      val b = params.maxLinkAttempts
      return attemptsCount >= b
   }
}
