package app.talsarel

/**
 * No-argument callback that does nothing; ShowErrorDialogAction passes it to setupPayment.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
