/*
 * Sets the flag matching the loaded type; any other type, including null, leaves the flags
 * unchanged.
 */
package app.receipts.details

class SelectReceiptTypeReference(private val receiver: DigitalReceiptViewModel) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        when (p1) {
            "DIGITAL_ONLY" -> receiver.digitalOnlySelected.value = true
            "PAPER" -> receiver.paperSelected.value = true
        }
    }
}
