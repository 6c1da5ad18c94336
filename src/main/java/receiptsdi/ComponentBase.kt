package receiptsdi

import app.receipts.details.DigitalReceiptFragment

/**
 * The digital receipt screen's graph as the screen holds it; the screen injects itself from it.
 */
internal interface ComponentBase {
    fun inject(fragment: DigitalReceiptFragment)
}
