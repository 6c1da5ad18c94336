package payment.dropin2

/**
 * Stores the given code in previousOrderCode, which OrderSubmitAction reads for amended orders.
 */
class SetPreviousOrderCodeAction(private val presenter: DropinPaymentViewModel) : Function1<String, Unit> {
    override operator fun invoke(previousOrderCode: String) {
        presenter.previousOrderCode = previousOrderCode
    }
}
