package app.campaign.contract

/**
 * Click on a campaign gift row; the row itself carries no payload to the listener.
 */
interface ContractListener {
    fun onItemClick()
}
