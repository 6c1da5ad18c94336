/*
 * Presents a TimeSlotEntry, a product and an optional promotion as ProductDetails2. Stock and
 * pricing are built once, at construction, from the entry's fields. The other getters read the
 * entry or the constructor arguments on each access. gift is always null and totalPrice is always
 * an empty string.
 */
package cart

import app.product.model.GiftEntity
import app.product.model.ProductDetails2
import app.product.model.ProductEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2

class TimeSlotState(
    private val entry: TimeSlotEntry,
    internal val slotTracker: ProductEntity,
    private val slotInfo: PromotionEntity?
) : ProductDetails2 {
    /**
     * Built once, so pricing returns this same object on every read.
     */
    private val missingEntry = MissingEntry2(entry.id, entry.availableQuantity)
    override val stock: Stock2 = Stock2(
        entry.id,
        entry.isInStock,
        entry.isPartiallyInStock,
        entry.isInStockBeforeMaxAdvanced,
        entry.availableFromDate
    )
    private val details: GiftEntity? = null
    /**
     * promotions returns this value and stays null until it is assigned.
     */
    internal var items: List<PromotionEntity>? = null

    override val quantity get() = entry.quantity

    override val pricing get() = missingEntry

    override val product get() = slotTracker

    override val promotions get() = items

    override val gift get() = details

    override val promotion get() = slotInfo

    override val state get() = entry.state

    override val totalPrice get() = ""
}
