package contract

/**
 * Click on the info button of a campaign disclaimer row.
 */
interface ContractListener {
    fun onInfoClicked()
}
