package app.checkout.delivery

/**
 * Positive button of the "delivery address not found" dialog: the dialog only closes and the
 * user stays on the delivery step to pick another address.
 */
object AddressNotFoundPositiveAction : () -> Unit {
    override fun invoke() {
    }
}
