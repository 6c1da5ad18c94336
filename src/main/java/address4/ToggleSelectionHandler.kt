/*
 * Opens the add-address screen with the view model's showAll and maximum, using 3 when the maximum
 * is unset. The received flag is inverted before it is passed on.
 */
package address4

class ToggleSelectionHandler(private val presenter: AddressViewModel) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        val j = presenter.addressNavigation
        val s = presenter.showAll
        val intValue: Int = presenter.maxAddresses.value ?: 3
        j.openAddAddress(true, s, !b, intValue)
    }
}
