package app.loyalty

/**
 * Shows loading when the fast delivery booking starts; the Disposable it gets is not used.
 */
internal class BookingSubscribeCallback(private val owner: LoyaltyViewModel) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        owner.showLoading()
    }
}
