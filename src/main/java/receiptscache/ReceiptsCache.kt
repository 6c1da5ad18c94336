package receiptscache

import receipts.ReceiptsComponent

/**
 * The in-memory receipts state (cached entity and receipt type) that the app component shares
 * with the components that depend on it; StateCache is the implementation.
 */
interface ReceiptsCache : ReceiptsComponent
