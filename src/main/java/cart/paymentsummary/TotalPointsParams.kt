/*
 * Carries the points text and the show flag that PlusPointsMapper reads.
 */
package cart.paymentsummary

data class TotalPointsParams(val totalPoints : String,val showAmount : Boolean)
