/*
 * Binds an offline payment header row to the payment section state of a DropinPaymentViewModel. It
 * keeps one dirty bit for each observed LiveData, plus a bit for a new view model and one for a
 * full rebind. Observer changes arrive through onFieldChange, which sets the matching bit, while
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the LiveData whose bits are set, re-registers those
 * observers and pushes the values into the views. Clicks on the root layout and on the title come
 * back through handleClick and go on to the view model.
 */
package app.payment.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback2.ViewClickListener
import app.localization.SydalioViews as TextLocalizer
import app.ui.binding2.loadImageWithPlaceholder
import app.ui.binding2.setBottomMarginDp
import app.ui.binding2.setImageRes
import app.ui.binding2.setTopMarginDp
import app.ui.binding2.setViewEnabled
import be.dralera.feature.payment.R
import payment.dropin2.DropinPaymentViewModel
import payment.dropin2.state.OfflinePaymentHeaderState
import payment.dropin2.state.PaymentSectionState
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The bindings array holds the mapped views by index: 0 is the root ConstraintLayout, 1 to 6 are
 * passed to the base class, and 7 and 8 are mapped only through sViewsWithIds.
 */
public class OfflinePaymentHeaderBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OfflinePaymentHeaderBindingBase(bindingComponent, root,
        bindings[5] as TextView,
        bindings[2] as ImageView,
        bindings[6] as Group,
        bindings[4] as TextView,
        bindings[1] as TextView,
        bindings[3] as ImageView), ViewClickListener.ClickHandler {
    // 0x40 requests a full rebind, 0x20 marks a new view model
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    val callback22: ViewClickListener

    val callback21: ViewClickListener

    /**
     * Maps nine views from root in one pass; views without a binding tag are found by id through
     * sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    init {
        this.headerTitle.setTag(null)
        this.chevronImage.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.contentGroup.setTag(null)
        this.nameText.setTag(null)
        this.totalText.setTag(null)
        this.iconImage.setTag(null)
        // Stores this binding on the root view under the data binding tag, so the library can find
        // it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        this.callback22 = ViewClickListener(this, 2)
        this.callback21 = ViewClickListener(this, 1)
        // Runs last so that the first pass has 0x40 set and installs both click listeners.
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x40 instead of ORing them in; every mask tested in executeBindings
     * includes 0x40, so the next pass re-reads every value and reattaches the listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit is set, including bits that observers set after the last
     * pass.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only variable id 217 and routes it to setViewModel; any other id returns false,
     * telling the caller the variable is not part of this layout.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (217 == variableId) {
            setViewModel(variable as DropinPaymentViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * 0x20 is in every data mask, so the next pass re-reads all LiveData from the new view model
     * and moves the observers to its instances; a null view model leaves each value at its default
     * of false, 0 or null.
     */
    public override fun setViewModel(viewModel: DropinPaymentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    /**
     * Maps the local field id given to updateLiveDataRegistration to its dirty bit: 0 is title
     * visibility (0x1), 1 the icon resource (0x2), 2 the details (0x4), 3 expanded (0x8) and 4 the
     * total (0x10). Only fieldId 0 marks a change; returning true makes the base class request a
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, nullObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTitle(fieldId)
            }
            1 -> {
                return onChangeViewModelIcon(fieldId)
            }
            2 -> {
                return onChangeViewModelDetails(fieldId)
            }
            3 -> {
                return onChangeViewModelTotal(fieldId)
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelIcon(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelTotal(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // callback 1 belongs to the root layout, callback 2 to the header title
    public override fun handleClick(sourceView: View, callbackId: Int) {
        when(callbackId) {
            1 -> {

                val viewModel = this.viewModel
                if (viewModel != null) {
                    // A click on the root layout selects option index 0 through the view model.
                    viewModel.onOptionClicked(0)
                }
            }
            2 -> {

                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The change request is set before selectedOption is set to 0, so anything
                    // reacting to the selection change can already read the request as true.
                    viewModel.changeOptionRequested.setValue(true)
                    viewModel.paymentState.selectedOption.setValue(0)
                }
            }
        }
    }
    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while the views are
     * being updated sets a fresh bit and is handled in the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var headerTitleVisible = false
        var float: Float = 0.toFloat()
        var paymentState: PaymentSectionState? = null
        var chevronRes = 0
        var viewModelIcon: String? = null
        var viewModelTitle: String? = null
        var viewModelTotal: Int? = null
        var viewModelExpanded: Boolean = false
        var header: OfflinePaymentHeaderState? = null
        if ((dirtyFlagsLocal and 0x7fL) != 0L) {
            if (viewModel != null) {
                paymentState = viewModel.paymentState
            }
            // 0x76 groups the three header values (icon 0x2, details 0x4, total 0x10) with 0x20
            // and 0x40; header stays null when the view model is null, and each value below then
            // falls back to 0 or null.
            if ((dirtyFlagsLocal and 0x76L) != 0L) {
                if (paymentState != null) {
                    header = paymentState.header
                }
                if ((dirtyFlagsLocal and 0x62L) != 0L) {
                    val iconResData = header?.iconRes
                    // Re-registering on each read moves the field 1 observer to the current
                    // LiveData, replacing one registered for an earlier header.
                    updateLiveDataRegistration(1, iconResData)
                    // safeUnbox turns a missing value into 0, which is then what setImageRes
                    // receives for the chevron.
                    chevronRes = ViewDataBinding.safeUnbox(iconResData?.value)
                }
                if ((dirtyFlagsLocal and 0x64L) != 0L) {
                    val detailsData = header?.details
                    updateLiveDataRegistration(2, detailsData)
                    val viewModelDetails = detailsData?.value
                    // When details is null, both the name and the icon URL stay null, so the name
                    // text is cleared and the image loader gets a null URL.
                    if (viewModelDetails != null) {
                        viewModelIcon = viewModelDetails.iconUrl
                        viewModelTitle = viewModelDetails.name
                    }
                }
                if ((dirtyFlagsLocal and 0x70L) != 0L) {
                    val totalResData = header?.totalRes
                    updateLiveDataRegistration(4, totalResData)
                    viewModelTotal = totalResData?.value
                }
            }
            // 0x69 is the expanded bit 0x8 plus the title visibility bit 0x1, together with 0x20
            // and 0x40; expanded is re-read even when only title visibility changed, because the
            // title state depends on it.
            val expandedDirty = dirtyFlagsLocal and 0x69L
            if (expandedDirty != 0L) {
                val expandedData = paymentState?.expanded
                updateLiveDataRegistration(3, expandedData)
                viewModelExpanded = ViewDataBinding.safeUnbox(expandedData?.value)
                if (expandedDirty != 0L) {
                    // Adds 0x100 when expanded and 0x80 when collapsed; only 0x100 is tested
                    // later, where it gates reading title visibility. For example, flags of 0x1
                    // with expanded true become 0x101, so titleVisible is re-read and applied.
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (viewModelExpanded) 256L else 128L)
                }
                if ((dirtyFlagsLocal and 0x68L) != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (viewModelExpanded) 1024L else 512L)
                }
                if ((dirtyFlagsLocal and 0x68L) != 0L) {
                    // 0x68 leaves out the title bit, so the expanded or collapsed margin is read
                    // only when expanded itself may have changed; it is applied to both the top
                    // and the bottom of the chevron below.
                    float = this.chevronImage.resources.getDimension(if (viewModelExpanded) R.dimen.offline_payment_option_section_expanded_vertical_margin else R.dimen.offline_payment_option_section_collapsed_vertical_margin)
                }
            }
        }
        var titleVisible = false
        // the title visibility is only read while the section is expanded
        if ((dirtyFlagsLocal and 0x100L) != 0L) {
            if (paymentState != null) {
                header = paymentState.header
            }
            val titleVisibleData = header?.titleVisible
            // Field 0 is registered only in a pass that finds the section expanded; a collapsed
            // pass leaves any earlier registration in place.
            updateLiveDataRegistration(0, titleVisibleData)
            titleVisible = ViewDataBinding.safeUnbox(titleVisibleData?.value)
        }
        val expandedDirty = dirtyFlagsLocal and 0x69L
        // Collapsed always disables the title: expanded false with titleVisible true still gives
        // false.
        if (expandedDirty != 0L && viewModelExpanded) {
            headerTitleVisible = titleVisible
        }
        // Listeners are attached only on a full rebind; they read this.viewModel at click time, so
        // a later view model swap needs no reattachment.
        if ((dirtyFlagsLocal and 0x40L) != 0L) {
            this.headerTitle.setOnClickListener(this.callback22)
            this.rootLayout.setOnClickListener(this.callback21)
        }
        if (expandedDirty != 0L) {
            setViewEnabled(this.headerTitle, headerTitleVisible)
        }
        // The expanded state also drives the root's activated state and whether the content group
        // is enabled.
        if ((dirtyFlagsLocal and 0x68L) != 0L) {
            this.chevronImage.setTopMarginDp(float)
            this.chevronImage.setBottomMarginDp(float)
            val view: View = this.rootLayout
            view.setActivated(viewModelExpanded)
            setViewEnabled(this.contentGroup, viewModelExpanded)
        }
        if ((dirtyFlagsLocal and 0x62L) != 0L) {
            setImageRes(this.chevronImage, chevronRes)
        }
        if ((dirtyFlagsLocal and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle)
            loadImageWithPlaceholder(this.iconImage, viewModelIcon, null)
        }
        if ((dirtyFlagsLocal and 0x70L) != 0L) {
            val view: TextView = this.totalText
            // A null or zero total clears the text; any other value is handed with the view to the
            // localizer's setText.
            if (viewModelTotal != null && viewModelTotal != 0) {
                TextLocalizer.setText(viewModelTotal, view)
            } else {
                view.setText(null)
            }
        }
    }
    companion object {
        /**
         * Lists the views that have no binding tag, mapped by id to indices 7 and 8 of the
         * bindings array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.offline_payment_header_barrier, 7)
            sViewsWithIds.put(R.id.offline_payment_header_divider, 8)
        }
    }
}
