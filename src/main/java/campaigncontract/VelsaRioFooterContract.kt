package campaigncontract

/**
 * Click on the stop-saving button of the digital savings footer row.
 */
interface VelsaRioFooterContract {
    fun onStopClicked()
}
