/*
 * Contract for objects that hand out a LoyaltyRepository when asked.
 */
package app.session2

import repository.LoyaltyRepository

interface SessionSource {
    fun getSession(): LoyaltyRepository
}
