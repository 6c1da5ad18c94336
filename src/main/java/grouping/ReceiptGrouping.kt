package grouping

import app.receipts2.DigitalReceipt
import app.receipts2.DigitalReceiptHeader
import listitem.ListItem2

/**
 * Puts a section title before each run of receipts that share a header date, keeping the given
 * order; receipts without a header date fall under an empty title. No receipts give an empty list.
 */
fun List<DigitalReceipt>?.groupByHeader(): ArrayList<ListItem2> {
    val items = ArrayList<ListItem2>()
    var currentTitle: String? = null
    this?.forEachIndexed { index, receipt ->
        val title = receipt.headerFormattedDate.orEmpty()
        if (index == 0 || title != currentTitle) {
            items.add(DigitalReceiptHeader(title))
            currentTitle = title
        }
        items.add(receipt)
    }
    return items
}
