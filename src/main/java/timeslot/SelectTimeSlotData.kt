/*
 * Bundles the cart, chosen day, optional slot id and missing-items check flag for a selection.
 */
package timeslot

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

data class SelectTimeSlotData(val cart: UserCart, val selectedDay: SlotDay, val slotId: String?,
    val checkMissingItems: Boolean)
