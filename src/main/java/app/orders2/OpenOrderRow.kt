package app.orders2

import be.dralera.core.model.dto.order.Order

/**
 * Presents an Order as a list row whose type code is fixed and whose row id is the order's own id.
 */
class OpenOrderRow constructor(
    id: String,
    orderNumber: String,
    deliveryDate: String,
    statusCode: Int,
    address: String,
    statusDisplay: String
) : Order(id, orderNumber, deliveryDate, statusCode, address, statusDisplay) {

    /**
     * Constant 371 separates open rows from CompletedOrderRow, which returns 370.
     */
    override val rowType: Int get() {
        return 371
    }

    override val rowId: String get() {
        return id
    }
}
