/*
 * Raw offer data: points cost, points remaining and whether there are enough points.
 */
package app.charity2

data class CharityOfferDto(
    val code: String,
    val name: String,
    val description: String,
    val pointsToBurn: Int,
    val pointsRemaining: Int,
    val enoughPointsToBurn: Boolean
)
