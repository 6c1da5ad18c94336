/*
 * Injectable class with no members or behavior of its own.
 */
package loyalty.support

import javax.inject.Inject

class LoyaltyHelper @Inject constructor()
