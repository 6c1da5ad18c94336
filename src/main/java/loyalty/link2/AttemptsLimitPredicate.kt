/*
 * Returns true once attempts reach maxAttempts; with no limit set, always false.
 */
package loyalty.link2

import app.loyalty14.LinkLoyalty

class AttemptsLimitPredicate(val params: LinkLoyalty) : Function1<Int, Boolean> {
    override fun invoke(attemptsCount: Int): Boolean {
        return params.maxAttempts != null && attemptsCount >= params.maxAttempts
    }
}
