/*
 * Bundles slot day, time and list-item data. The selected day and time may be null, and equality
 * compares all five fields.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import listitem.ListItem2

data class TsrjTimeSlotsData(
  val selectedSlotDay: SlotDay?,
  val slotDays: List<SlotDay>,
  val slotCombinedData: Map<Int, List<ListItem2>>,
  val slotTime: SlotTime?,
  val bannerMessage: String
)
