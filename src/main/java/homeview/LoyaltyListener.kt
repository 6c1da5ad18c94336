package homeview

/**
 * Callback of the join-loyalty banner.
 */
interface LoyaltyListener {

    fun onJoinLoyaltyClicked()
}
