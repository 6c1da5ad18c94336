package payment.dropin2

/**
 * Runs once the place-order start has been tracked. Nothing further happens at that point; only
 * the stop side has a follow-up, which closes the overall trace.
 */
internal object TrackPlaceOrderStart : () -> Unit {
    override fun invoke() {}
}
