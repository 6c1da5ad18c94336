/*
 * Holds a points balance and a digital wallet balance, both as text.
 */
package app.balance

data class BalanceInfo(
        val pointsBalance: String,
        val digitalWalletBalance: String)
