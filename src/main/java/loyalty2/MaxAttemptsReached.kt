/*
 * Predicate on an attempt count: true once it reaches the request's maxAttempts; a null limit
 * never triggers.
 */
package loyalty2

import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest

class MaxAttemptsReached(private val request: TransferPointsRequest): (Int) -> Boolean {
    override fun invoke(attemptsCount: Int): Boolean {
        val maxAttempts = request.maxAttempts
        return maxAttempts != null && attemptsCount >= maxAttempts.toInt()
    }
}
