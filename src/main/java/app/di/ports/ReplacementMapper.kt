/*
 * Turns a map of replacement products to quantities into time-slot entries for one slot, each
 * marked with the params' "alternative" state. Each map key supplies the product code, stock and
 * date data, and each value supplies the quantity.
 */
package app.di.ports

import app.cart.gift.CartProduct2
import app.di.ports.ReplacementMapper.ReplacementParams
import cart.TimeSlotEntry
import javax.inject.Inject
import mapping.Mapper

class ReplacementMapper @Inject constructor() : Mapper<ReplacementParams, List<TimeSlotEntry>> {
  override fun map(params: ReplacementParams): List<TimeSlotEntry> {
    // Output order follows HashMap iteration, not insertion order, and all three stock flags copy
    // the single isAvailable value.
    return params.replacements.map {
      TimeSlotEntry(
        slotId = params.slot,
        id = it.key.mainData.code,
        quantity = it.value,
        state = params.entryState,
        availableQuantity = it.key.mainData.maxQuantity,
        isInStock = it.key.mainData.isAvailable, isPartiallyInStock = it.key.mainData.isAvailable,
        isInStockBeforeMaxAdvanced = it.key.mainData.isAvailable, availableFromDate = it.key.availableFromDate,
      )
    } as ArrayList<TimeSlotEntry>
  }

  data class ReplacementParams(val slot: String, val replacements: HashMap<CartProduct2, Int>) {

    /**
     * Declared in the body, so it is not part of the data class's equals, copy or component
     * functions.
     */
    val entryState = "alternative"

    override fun hashCode(): Int = (entryState.hashCode() * 31 + replacements.hashCode()) * 31 + slot.hashCode()

    override fun toString(): String = "Param(entryState=$entryState, replacements=$replacements, slot=$slot)"
  }
}
