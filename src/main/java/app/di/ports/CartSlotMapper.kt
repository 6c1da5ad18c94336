/*
 * Turns cart entries into time-slot entries for one slot, with state "default", and puts a fixed
 * fallback in place of each missing field.
 */
package app.di.ports

import app.misc.orFalse
import be.dralera.data.cart.entity.entry.Entry
import cart.TimeSlotEntry
import javax.inject.Inject

class CartSlotMapper @Inject constructor() {

  /**
   * A null entry list gives an empty result, and a null stock object makes all three stock flags
   * false.
   */
  fun toCartProducts(slotId: String, entries: List<Entry>?): List<TimeSlotEntry> {
    return entries.orEmpty().map {
      TimeSlotEntry(
        slotId = slotId,
        id = it.product.code,
        quantity = it.quantity ?: 0,
        state = "default",
        availableQuantity = it.availableQuantity ?: 250,
        isInStock = it.stock?.inStock.orFalse(),
        isPartiallyInStock = it.stock?.partiallyInStock.orFalse(),
        isInStockBeforeMaxAdvanced = it.stock?.inStockBeforeMaxAdvanceOrderingDate.orFalse(),
        availableFromDate = it.stock?.availableFromDate.orEmpty(),
      )
    }
  }
}
