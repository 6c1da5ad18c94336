package addresscontracts

/**
 * Receives the tap on the "add address" row.
 */
interface AddAddressContract {
    fun onAddAddressClicked()
}
