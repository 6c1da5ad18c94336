/*
 * Joins the skeleton and card lists, and adds the start button list only if includeStartButton is
 * set. Any argument that is not a List makes the cast throw.
 */
package app.loyalty11

class LoyaltyListCombiner(private val includeStartButton: Boolean) : (Any, Any, Any) -> Any {
    override fun invoke(loyaltyDetailsSkeleton: Any, loyaltyCard: Any, startButton: Any): Any {
        val merged = (loyaltyDetailsSkeleton as List<*>) + (loyaltyCard as List<*>)
        return if (includeStartButton) merged + (startButton as List<*>) else merged
    }
}
