package homeview

/**
 * Callbacks of the home dashboard (loyalty balance, wallet and offer tiles).
 */
interface DashboardListener {

    // navigationType names the tile, e.g. "abPlusWallet", "pointsHistory", "coupons".
    fun onDashboardItemClicked(navigationType: String)

    fun onDashboardShown()

    fun onBalanceClicked()

    fun onLoginClicked()

    fun onSavingsClicked()

    fun onFillCartClicked()
}
