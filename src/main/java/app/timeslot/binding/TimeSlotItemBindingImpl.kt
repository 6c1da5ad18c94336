/*
 * Binds one selectable time slot row: a SlotTime model fills the texts, visibility, colours and
 * background, and a row click reports the slot to the view model's contract. Each setter records a
 * dirty bit (0x1 slot time, 0x2 view model, 0x4 selected state) and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits, then updates only the views
 * whose inputs changed. Texts and visibility follow the slot time, while the background follows
 * both the slot's enabled flag and the selected state.
 */
package app.timeslot.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import app.ui.click.PositionClickListener
import app.misc.MiscUtils
import app.timeslot.ui.TimeSlotViewHolder
import app.ui.binding2.setStrikeThrough
import app.ui.binding2.setVisibleOrGone
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.feature.timeslot.R
import androidx.databinding.adapters.TextViewBindingAdapter

class TimeSlotItemBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SlotTimeBinding(
    component,
    root,
    os[3] as TextView,
    os[2] as TextView,
    os[5] as TextView,
    os[6] as TextView,
    os[4] as ImageView,
    os[7] as TextView,
    os[0] as ConstraintLayout,
    os[1] as TextView
), PositionClickListener.OnItemClickCallback {

    /**
     * Bit mask of pending changes, guarded by the lock on this. The init block overwrites the
     * initial -1 with 0x8 through invalidateAll.
     */
    private var mDirtyFlags = -1L
    private val clickListener: PositionClickListener

    /**
     * mapBindings fills ten slots: indices 0 to 7 are the tagged views handed to the superclass,
     * and 8 and 9 are the two barriers registered in sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    init {
        // Tags were used only to locate the views, so they are cleared once the views are mapped.
        this.startTimeView.setTag(null)
        this.endTimeView.setTag(null)
        this.dateView.setTag(null)
        this.statusView.setTag(null)
        this.iconView.setTag(null)
        this.labelView.setTag(null)
        this.rootLayout.setTag(null)
        this.durationView.setTag(null)
        // Tagging the root with this binding lets the data binding library find the binding from
        // its view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listener gets this binding as its callback, so row clicks arrive in onItemClick.
        clickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Any nonzero bit means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            modelSlotTime(variable as SlotTime?)
        } else if (60 == variableId) {
            setViewModel(variable as TimeSlotViewHolder?)
        } else if (182 == variableId) {
            modelSelectedState(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun modelSlotTime(modelSlotTime: SlotTime?) {
        slotTime = modelSlotTime
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(114)
        requestRebind()
    }

    /**
     * The callback is read only when a click happens, so bit 0x2 drives no view update in
     * executeBindings.
     */
    fun setViewModel(viewModel: TimeSlotViewHolder?) {
        slotTimeCallback = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    fun modelSelectedState(modelSelectedState: Boolean?) {
        selected = modelSelectedState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(182)
        requestRebind()
    }

    /**
     * Listener for the timeslot item click.
     */
    override fun onItemClick(view: View?, position: Int) {
        // A click before a slot time is set throws at time!!, because the callback path requires a
        // non-null slot.
        val time = slotTime
        slotTimeCallback?.let { cb ->
            cb.timeSlotContract.onSlotSelected(time!!)
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0x0L
        // Flags are copied and reset under the lock, so a setter that runs during binding raises a
        // new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val time = slotTime
        val selectedValue = selected
        var showMovTimeSlotValue = false
        var priceTextColor = 0
        var enabled = false
        var disabled = false
        var timeRangeTextColor = 0
        var preferredFreeMarkerShown = false
        var thresholdMessage: String? = null
        var additionalInfoShown = false
        var slotTimeRangeFmt: String? = null
        var movTimeSlotFormatted: String? = null
        var priceShown = false
        var unavailableMarkerShown = false
        var oldLocalizedPrice: String? = null

        // Slot time or selection changed
        if ((dirtyFlags and 0xdL) != 0L) {
            if ((dirtyFlags and 0x9L) != 0L) {
                var isSelected = false
                if (time != null) {
                    preferredFreeMarkerShown = time.isPreferredFreeMarkerShown
                    thresholdMessage = time.thresholdMessage
                    showMovTimeSlotValue = time.isShowMovTimeSlotValue
                    additionalInfoShown = time.isAdditionalInfoShown
                    slotTimeRangeFmt = time.slotTimeRangeFmt
                    movTimeSlotFormatted = time.movTimeSlotFormatted
                    priceShown = time.isPriceShown
                    unavailableMarkerShown = time.isUnavailableMarkerShown
                    oldLocalizedPrice = time.oldLocalizedPrice
                    isSelected = time.isSelected
                }
                dirtyFlags = dirtyFlags or (if (showMovTimeSlotValue) 2048L else 1024L)
                dirtyFlags = dirtyFlags or (if (isSelected) 32L else 16L)
                // The price turns to the active colour only while the model itself says the slot
                // is selected.
                priceTextColor = ViewDataBinding.getColorFromResource(
                    labelView,
                    if (isSelected) R.color.time_slot_price_active_color else R.color.time_slot_price_text_default
                )
            }
            // With a null slot time, enabled stays false, so the row is treated as disabled and
            // receives the disabled background.
            if (time != null) {
                enabled = time.isEnabled
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (enabled) 512L else 256L)
            }
            disabled = !enabled
            // Bit 0x1000 marks an enabled row, and only that case needs the selection-dependent
            // background below.
            dirtyFlags = dirtyFlags or (if (disabled) 0x2000L else 0x1000L)
            if ((dirtyFlags and 0x9L) != 0L) {
                timeRangeTextColor = if (enabled) {
                    ViewDataBinding.getColorFromResource(durationView, R.color.time_slot_primary_text)
                } else {
                    ViewDataBinding.getColorFromResource(durationView, R.color.time_slot_inactive_text)
                }
            }
        }

        // Background of an enabled slot depends on the selected state
        var enabledBackground: Drawable? = null
        if ((dirtyFlags and 0x1000L) != 0L) {
            // A null selected state unboxes to false, which gives the plain background. For
            // example, when only the selection changes on an enabled slot, the flags are 0x4, then
            // 0x1000 is added, and true here picks the selected background.
            val selectedBackgroundShown = ViewDataBinding.safeUnbox(selectedValue)
            dirtyFlags = dirtyFlags or (if (selectedBackgroundShown) 128L else 64L)
            enabledBackground = if (selectedBackgroundShown) {
                MiscUtils.getDrawable(rootLayout.context, R.drawable.time_slot_selected_background)
            } else {
                MiscUtils.getDrawable(rootLayout.context, R.drawable.time_slot_background)
            }
        }

        val slotTimeChanged = (dirtyFlags and 0x9L) != 0L
        // The minimum value text is shown only when the model asks for it and the slot is enabled.
        val movTimeSlotValueShown = if (slotTimeChanged) (if (showMovTimeSlotValue) enabled else false) else false
        val backgroundChanged = (dirtyFlags and 0xdL) != 0L
        // A disabled row always gets the disabled drawable, whatever its selected state.
        val background: Drawable? = if (backgroundChanged) {
            if (disabled) {
                MiscUtils.getDrawable(rootLayout.context, R.drawable.time_slot_disabled_background)
            } else {
                enabledBackground
            }
        } else {
            null
        }

        if (slotTimeChanged) {
            TextViewBindingAdapter.setText(startTimeView, thresholdMessage)
            setVisibleOrGone(startTimeView, additionalInfoShown)
            TextViewBindingAdapter.setText(endTimeView, movTimeSlotFormatted)
            setVisibleOrGone(endTimeView, movTimeSlotValueShown)
            setVisibleOrGone(dateView, unavailableMarkerShown)
            TextViewBindingAdapter.setText(statusView, oldLocalizedPrice)
            setVisibleOrGone(statusView, enabled)
            setVisibleOrGone(iconView, preferredFreeMarkerShown)
            labelView.setTextColor(priceTextColor)
            setVisibleOrGone(labelView, priceShown)
            // The click listener stays attached, but the row is clickable only while the slot is
            // enabled.
            ViewBindingAdapter.setOnClick(rootLayout, clickListener, enabled)
            TextViewBindingAdapter.setText(durationView, slotTimeRangeFmt)
            durationView.setTextColor(timeRangeTextColor)
        }
        // The strike-through style is applied only on a full invalidation, such as the first
        // binding, because it does not depend on any variable.
        if ((dirtyFlags and 0x8L) != 0L) {
            setStrikeThrough(statusView)
        }
        if (backgroundChanged) {
            rootLayout.background = background
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        /**
         * The barriers have ids but no binding role; registering them at 8 and 9 keeps them out of
         * the eight view slots.
         */
        init {
            sViewsWithIds.put(R.id.leftSectionBarrier, 8)
            sViewsWithIds.put(R.id.rightSectionBarrier, 9)
        }
    }
}
