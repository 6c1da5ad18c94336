/*
 * Exposes a ReceiptsCache through a single read-only property for implementers.
 */
package app.di.components2

import receiptscache.ReceiptsCache

interface ReceiptsCacheProvider {
    val receiptsCache: ReceiptsCache
}
