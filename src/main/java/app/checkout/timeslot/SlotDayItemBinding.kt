/*
 * Binds a SlotDay and two selection integers onto a day cell made of a container and two text
 * views. Each setter stores its value, sets one bit in the shared dirtyFlags (hour 1, day 2,
 * minute 4), notifies its property id and requests a rebind. executeBindings then applies only the
 * parts whose bits are set, or all of them when invalidateAll has set bit 8. dirtyFlags is only
 * read or written inside synchronized(this).
 */
package app.checkout.timeslot

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding2.setBackgroundRes
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

class SlotDayItemBinding(
    view: View?,
    timesContainer: LinearLayout?,
    startTimeView: TextView?,
    endTimeView: TextView?,
    bindingComponent: Any?,
) : SlotDayBinding(
    view, timesContainer, startTimeView, endTimeView,
    bindingComponent
) {

  private var dirtyFlags: Long = 0

  /**
   * Only ids 189, 190 and 191 are accepted; any other id returns false to signal it was not
   * handled.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      190 -> setSelectedHour(variable as Int?)
      189 -> setSlotDay(variable as SlotDay?)
      191 -> setSelectedMinute(variable as Int?)
      else -> return false
    }
    return true
  }

  override fun setSlotDay(slotDay: SlotDay?) {
    this.slotDay = slotDay

    synchronized(this) {
      dirtyFlags = dirtyFlags or DIRTY_SLOT_DAY
    }
    this.notifyPropertyChanged(189)
    requestRebind()
  }

  override fun setSelectedHour(selectedHour: Int?) {
    this.selectedHour = selectedHour

    synchronized(this) {
      dirtyFlags = dirtyFlags or DIRTY_SELECTED_HOUR
    }
    this.notifyPropertyChanged(190)
    requestRebind()
  }

  override fun setSelectedMinute(selectedMinute: Int?) {
    this.selectedMinute = selectedMinute

    synchronized(this) {
      dirtyFlags = dirtyFlags or DIRTY_SELECTED_MINUTE
    }
    this.notifyPropertyChanged(191)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Taking and zeroing the flags under one lock means a setter that runs during the bind marks
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val selectedHour = this.selectedHour
    val slotDay = this.slotDay
    val selectedMinute = this.selectedMinute

    var selectedHourUnboxed = 0
    var exposed = false
    var dayName: String? = null
    var dayNumber: String? = null
    var selectedMinuteUnboxed = 0

    // Each mask joins one dirty bit with bit 8; for example 10 is 2 or 8, so either a new SlotDay
    // or invalidateAll refreshes the texts.
    if ((dirtyFlags and 9) != 0L) {
      selectedHourUnboxed = safeUnbox(selectedHour)
    }
    if ((dirtyFlags and 10) != 0L) {
      // A null SlotDay with its bit set still reaches the view step, which clears both texts and
      // makes the container not clickable.
      if (slotDay != null) {
        dayName = slotDay.dayName
        dayNumber = slotDay.dayNumber
        exposed = slotDay.isClickable
      }
    }
    if ((dirtyFlags and 12) != 0L) {
      selectedMinuteUnboxed = safeUnbox(selectedMinute)
    }

    if ((dirtyFlags and 10) != 0L) {
      TextViewBindingAdapter.setText(this.startTimeView, dayNumber)
      TextViewBindingAdapter.setText(this.endTimeView, dayName)

      this.timesContainer.isClickable = exposed
    }
    // The selected minute is passed to getColor as a colour resource id, and the selected hour
    // goes to setBackgroundRes; safeUnbox turns null into 0.
    if ((dirtyFlags and 12) != 0L) {
      this.startTimeView.setTextColor(
          ContextCompat.getColor(this.startTimeView.context, selectedMinuteUnboxed)
      )
      this.endTimeView.setTextColor(
          ContextCompat.getColor(this.endTimeView.context, selectedMinuteUnboxed)
      )
    }
    if ((dirtyFlags and 9) != 0L) {
      setBackgroundRes(this.timesContainer, selectedHourUnboxed)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigning 8 replaces any pending bits, but bit 8 alone matches every mask in
      // executeBindings.
      dirtyFlags = 8
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private const val DIRTY_SELECTED_HOUR: Long = 1
    private const val DIRTY_SLOT_DAY: Long = 1 shl 1
    private const val DIRTY_SELECTED_MINUTE: Long = 1 shl 2
  }
}
