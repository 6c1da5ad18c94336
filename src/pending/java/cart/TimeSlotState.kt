package cart

import app.product.model.GiftEntity
import app.product.model.ProductDetails2
import app.product.model.ProductEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2

/**
 * Adapts a TimeSlotEntry to ProductDetails2. Pricing and stock are built once here from the
 * entry's fields, and each getter returns that same instance.
 */
class TimeSlotState(
    private val entry: TimeSlotEntry,
    private val slotTracker: ProductEntity,
    private val slotInfo: PromotionEntity
) : ProductDetails2 {
    private val missingEntry = MissingEntryEntity(entry.id, entry.availableQuantity)
    private val stock: Stock2 = Stock2(
        entry.id,
        entry.availableFromDate,
        entry.isInStock,
        entry.isPartiallyInStock,
        entry.isInStockBeforeMaxAdvanced
    )
    /**
     * The gift and promotions list start as null. The class never assigns them, so getGift and
     * getPromotions return null.
     */
    private val details: GiftEntity? = null
    private var items: List<PromotionEntity>? = null

    override fun getQuantity() = entry.quantity

    override fun getPricing() = missingEntry

    override fun getProduct() = slotTracker

    override fun getPromotions() = items

    override fun getGift() = details

    override fun getPromotion() = slotInfo

    override fun getState() = entry.state

    /**
     * The total price is always an empty string.
     */
    override fun getTotalPrice() = ""

    override fun getStock(): Stock2 = stock
}
