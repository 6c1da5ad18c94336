package checkout2

/**
 * Follows the checkout's loading state: while the checkout is busy the order summary's button is
 * disabled, so the next step cannot be started twice.
 */
class CheckoutStateObserver(private val fragment: OrderSummaryFragment) : (Boolean) -> Unit {
    override fun invoke(isBusy: Boolean) {
        fragment.binding.button.isEnabled = !isBusy
    }
}
