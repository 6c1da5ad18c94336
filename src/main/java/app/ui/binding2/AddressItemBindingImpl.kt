/*
 * Binds one address row. An AddressShortInfo supplies the title, the address lines and the three
 * checkbox states, and an ObservableField<Boolean> switches the row between its normal look and
 * its warning look. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose inputs are dirty. Clicks and touches come back through onViewClicked and
 * runWithValue with small ids, and each passes the row's rowId to the matching listener.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import app.address3.AddressShortInfo
import app.callbacks.FieldErrorListener
import app.callbacks.MessageListener
import app.callbacks.ValueListener
import app.listener.ActionInvoker
import app.listener.ClickListener
import app.misc.MiscUtils
import be.dralera.my.R
import androidx.databinding.library.R as BindingR
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The private constructor takes views already mapped from the layout by position; the public
 * constructor at the bottom maps ten of them.
 */
class AddressItemBindingImpl private constructor(bindingComponent : DataBindingComponent?,
                                                 rootView : View,
                                                 objects : Array<Any?>)
    : OptionsBinding(bindingComponent, rootView, objects[4] as AppCompatButton?, objects[6] as CheckBox?,
                     objects[5] as CheckBox?, objects[1] as TextView?, objects[3] as TextView?,
                     objects[0] as ConstraintLayout?, objects[2] as TextView?, objects[7] as LinearLayoutCompat?,
                     objects[8] as TextView?), ClickListener.ViewAction, ActionInvoker.IntAction {

    /**
     * Bit 1 is the checked observable, 2 the address, 4, 8 and 16 the three listeners, and 32 a
     * full refresh. The field starts with every bit set, and the invalidateAll in init narrows it
     * to 32; every mask in executeBindings includes 32, so the first pass binds everything.
     */
    var mDirtyFlags : Long = -1L

    /**
     * The outermost view at index 9 is not passed to the superclass, so it is held here; it
     * receives the row click and the enabled state.
     */
    val mContainer : FrameLayout = objects[9]!! as FrameLayout

    /**
     * Id 4: clicks on mContainer reach onViewClicked with 4 and go to the edit listener.
     */
    val mDefaultCallback : ClickListener

    /**
     * Id 1: set on confirmButton; onViewClicked passes it to the selection listener.
     */
    val mRowCallback : ClickListener
    /**
     * Id 2: attached to optionTwo's touch listener; runWithValue(2) calls showError.
     */
    val mLeftTouchListener : ActionInvoker
    /**
     * Id 3: attached to optionOne's touch listener; runWithValue(3) calls showHint.
     */
    val mRightTouchListener : ActionInvoker
    init {
        confirmButton.tag = null
        optionOne.tag = null
        optionTwo.tag = null
        titleText.tag = null
        subtitleText.tag = null
        container.tag = null
        priceText.tag = null
        buttonRow.tag = null
        mContainer.tag = null
        footerText.tag = null
        // The view tags are cleared once the views are mapped, and the root is tagged with this
        // binding so the binding can be found from the view.
        rootView.setTag(BindingR.id.dataBinding, this)
        mDefaultCallback = ClickListener(this, 4)
        mRowCallback = ClickListener(this, 1)
        mLeftTouchListener = ActionInvoker(this, 2)
        mRightTouchListener = ActionInvoker(this, 3)
        invalidateAll()
    }

    /**
     * Routes a variable by its index: 98 is the address, 224 the edit listener, 33 the item
     * callback, 188 the checked observable and 40 the selection listener. Any other index returns
     * false, which tells the caller that the variable does not belong to this layout. The address
     * is stored inline rather than through a setter, but it marks bit 2 in the same way.
     */
    override fun setVariable(variableIndex : Int, variableValue : Any?) : Boolean {
        if (98 == variableIndex) {
            optionsState = variableValue as AddressShortInfo?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(98)
            requestRebind()
        }
        else if (224 == variableIndex) {
            setEditListener(variableValue as ValueListener?)
        }
        else if (33 == variableIndex) {
            setItemCallback(variableValue as FieldErrorListener?)
        }
        else if (188 == variableIndex) {
            setCheckedObservable(variableValue as ObservableField<Boolean>?)
        }
        else {
            if (40 != variableIndex) { return false }
            setSelectionListener(variableValue as MessageListener?)
        }
        return true
    }

    /**
     * Each setter keeps the same order: store the value, mark its dirty bit under the lock, notify
     * the property id, then request a rebind. The bit is therefore set before the next
     * executeBindings pass reads and clears it.
     */
    public fun setItemCallback(itemCallback : FieldErrorListener?) {
        this.pickupMode = itemCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    public fun setSelectionListener(selectionCallback : MessageListener?) {
        this.deliveryMode = selectionCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    /**
     * Registers the observable under local id 0 before storing it, so later changes to its value
     * arrive in onFieldChange and mark bit 1 without this setter being called again.
     */
    public fun setCheckedObservable(checkedState : ObservableField<Boolean>?) {
        updateRegistration(0, checkedState)
        this.enabledFlag = checkedState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(188)
        requestRebind()
    }

    public fun setEditListener(editCallback : ValueListener?) {
        this.shoppingMode = editCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(224)
        requestRebind()
    }

    /**
     * Bindings are pending while any dirty bit is still set, including the full-refresh bit.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true }
        }
        return false
    }

    override fun executeBindings() {
        var flag : Long
        // The flags are copied and reset in one locked step. A setter that runs during the pass
        // marks a fresh bit and triggers its own rebind, so its change is not lost.
        synchronized(this) { flag = mDirtyFlags; mDirtyFlags = 0 }
        val addressShortInfo = this.optionsState
        val enabledFlag = this.enabledFlag
        var addressShortInfoNameIsEmpty : Boolean
        var addressShortInfoIsCoveredForDelivery : Boolean
        var addressShortInfoIsDelivery : Boolean
        var addressShortInfoIsBilling : Boolean
        var addressShortInfoName : String?
        var footerTextVisibility : Int
        var priceTextVisibility : Int
        var streetLine : String?
        var areaLine : String?
        if ((0x23L and flag) != 0L) {
            // The text and visibility values depend only on the address, so they need bit 2 or bit
            // 32.
            val addressFlag = flag and 0x22L
            if (addressFlag != 0L) {
                val addressShortInfoStreetName : String?
                val addressShortInfoCity : String?
                val addressShortInfoArea : String?
                val addressShortInfoStreetNumber : String?
                if (addressShortInfo != null) {
                    addressShortInfoStreetName = addressShortInfo.streetName
                    addressShortInfoCity = addressShortInfo.city
                    addressShortInfoName = addressShortInfo.name
                    addressShortInfoArea = addressShortInfo.areaName
                    addressShortInfoStreetNumber = addressShortInfo.streetNumber
                } else {
                    addressShortInfoCity = null
                    addressShortInfoStreetNumber = null
                    addressShortInfoName = null
                    addressShortInfoArea = null
                    addressShortInfoStreetName = null
                }
                // Street name and number become one line, and area and city become another; for
                // example, street "Main" and number "5" give "Main 5".
                val streetNameWithSpace = "$addressShortInfoStreetName "
                val areaWithSpace = "$addressShortInfoArea "
                // Only a non-null empty name counts as empty; a null name keeps the row in its
                // named layout.
                addressShortInfoNameIsEmpty = if (addressShortInfoName != null) addressShortInfoName.isEmpty() else false
                if (addressFlag != 0L) {
                    // The bits ORed into the local flag here and further down only record which
                    // branch was taken. They never reach mDirtyFlags.
                    flag = (if (addressShortInfoNameIsEmpty) flag or 532608L else flag or 266304L)
                }
                streetLine = streetNameWithSpace + addressShortInfoStreetNumber
                areaLine = areaWithSpace + addressShortInfoCity
                // An empty name hides the price line (8, GONE) and makes the footer INVISIBLE (4).
                // A named row shows the price line and removes the footer.
                footerTextVisibility = if (addressShortInfoNameIsEmpty) 4 else 8
                priceTextVisibility = if (addressShortInfoNameIsEmpty) 8 else 0
            } else {
                areaLine = null
                addressShortInfoNameIsEmpty = false
                streetLine = null
                footerTextVisibility = 0
                priceTextVisibility = 0
                addressShortInfoName = null
            }
            if (addressShortInfo != null) {
                addressShortInfoIsCoveredForDelivery = addressShortInfo.isCoveredForDelivery
                addressShortInfoIsDelivery = addressShortInfo.isDelivery
                addressShortInfoIsBilling = addressShortInfo.isBilling
            } else {
                addressShortInfoIsBilling = false
                addressShortInfoIsCoveredForDelivery = false
                addressShortInfoIsDelivery = false
            }
            // These branch bits are read later: isCoveredForDelivery true sets 2048, isBilling
            // true sets 32768 and isDelivery true sets 8388608. Together they make up the 0x808800
            // mask tested after the enabled block.
            if ((flag and 0x23L) != 0L) {
                flag = (if (addressShortInfoIsCoveredForDelivery) flag or 2048L else flag or 1024L)
            }
            if ((flag and 0x23L) != 0L) {
                flag = (if (addressShortInfoIsDelivery) flag or 8388608L else flag or 4194304L)
            }
            if ((flag and 0x23L) != 0L) {
                flag = (if (addressShortInfoIsBilling) flag or 32768L else flag or 16384L)
            }
        }
        else {
            addressShortInfoIsBilling = false
            areaLine = null
            addressShortInfoNameIsEmpty = false
            streetLine = null
            footerTextVisibility = 0
            priceTextVisibility = 0
            addressShortInfoIsCoveredForDelivery = false
            addressShortInfoName = null
            addressShortInfoIsDelivery = false
        }
        // 0x21 means the observable or a full refresh. The background, the button row and the
        // footer size depend only on the observable.
        val enabledFlagMask = flag and 0x21L
        var drawable : Drawable?
        var isEnabledTrue : Boolean
        var enabledFlagIsTrue : Boolean
        var enabledFlagIsFalse : Boolean
        var enabledFlagGetValue : Boolean?
        var footerTextSize : Float
        var buttonRowVisibility : Int
        if (enabledFlagMask != 0L) {
            enabledFlagGetValue = if (enabledFlag != null) enabledFlag.get() else null
            // safeUnbox turns a null value into false, so an unset observable binds as not
            // enabled.
            enabledFlagIsTrue = safeUnbox(enabledFlagGetValue)
            if (enabledFlagMask != 0L) {
                flag = (if (enabledFlagIsTrue) flag or 0x220200L else flag or 0x110100L)
            }
            buttonRowVisibility = if (enabledFlagIsTrue) 0 else 8
            enabledFlagIsFalse = !enabledFlagIsTrue
            // An enabled row shrinks the footer text to the zero-size dimension, shows the button
            // row and uses the warning background. Otherwise the footer uses the small body size
            // and the row uses the normal background.
            footerTextSize = this.footerText.resources.getDimension(if (enabledFlagIsTrue) R.dimen.zero_text_size else R.dimen.text_size_body_small)
            if (enabledFlagIsTrue) {
                drawable = MiscUtils.getDrawable(this.container.context, R.drawable.background_address_warning_item)
            } else {
                drawable = MiscUtils.getDrawable(this.container.context, R.drawable.background_address_item)
            }
            // isEnabledTrue holds the inverse of the observable value. It drives the confirm
            // button's clickability and optionOne's enabled state below.
            isEnabledTrue = safeUnbox(enabledFlagIsFalse)
        }
        else {
            footerTextSize = 0.0f
            drawable = null
            buttonRowVisibility = 0
            isEnabledTrue = false
            enabledFlagGetValue = null
            enabledFlagIsTrue = false
            enabledFlagIsFalse = false
        }
        // With an empty name the street line also serves as the title, so the title and the price
        // view show the same text.
        val titleTextValue = if ((flag and 0x22L) != 0L) (if (addressShortInfoNameIsEmpty) streetLine else addressShortInfoName) else null
        // When only the address changed, the enabled block above was skipped and
        // enabledFlagIsFalse is still false. If delivery, billing or coverage is true, the
        // observable is read again here. For example, flag 2 with isBilling true sets 32768, so
        // optionOne can still be checked when the observable is false.
        if ((flag and 0x808800L) != 0L) {
            enabledFlagIsTrue = safeUnbox(if (enabledFlag != null) enabledFlag.get() else enabledFlagGetValue)
            if ((flag and 0x21L) != 0L) {
                flag = (if (enabledFlagIsTrue) flag or 0x220200L else flag or 0x110100L)
            }
            enabledFlagIsFalse = !enabledFlagIsTrue
        }
        val checksFlag = flag and 0x23L
        val optionTwoEnabled : Boolean
        val optionOneChecked : Boolean
        val optionTwoChecked : Boolean
        if (checksFlag != 0L) {
            // Each checkbox state is its address flag combined with the row not being enabled. An
            // enabled row leaves both boxes unchecked and optionTwo disabled.
            optionTwoEnabled = if (addressShortInfoIsCoveredForDelivery) enabledFlagIsFalse else false
            optionOneChecked = if (addressShortInfoIsBilling) enabledFlagIsFalse else false
            optionTwoChecked = if (!addressShortInfoIsDelivery) false else enabledFlagIsFalse
        }
        else {
            optionOneChecked = false
            optionTwoEnabled = false
            optionTwoChecked = false
        }
        // Bit 32 comes only from invalidateAll, so the touch listeners, the container click and
        // the button tint are attached once per full refresh, not on every change.
        if ((flag and 0x20L) != 0L) {
            val confirmButton = this.confirmButton
            tintCompoundDrawables(confirmButton, getColorFromResource(confirmButton, R.color.colorPrimary))
            this.optionOne.setOnTouchListener(InvokeOnUpTouchListener(this.mRightTouchListener, 1))
            this.optionTwo.setOnTouchListener(InvokeOnUpTouchListener(this.mLeftTouchListener, 1))
            this.mContainer.setOnClickListener(this.mDefaultCallback)
        }
        if ((flag and 0x21L) != 0L) {
            this.confirmButton.setOnClickListener(this.mRowCallback)
            this.confirmButton.isClickable = isEnabledTrue
            this.optionOne.isEnabled = isEnabledTrue
            this.container.background = drawable
            this.buttonRow.visibility = buttonRowVisibility
            setViewEnabled(this.mContainer, enabledFlagIsTrue)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned by
            // getDimension.
            this.footerText.setTextSize(0, footerTextSize)
        }
        if (checksFlag != 0L) {
            setCheckedImmediately(this.optionOne, optionOneChecked)
            setCheckedImmediately(this.optionTwo, optionTwoChecked)
            this.optionTwo.isEnabled = optionTwoEnabled
        }
        if ((flag and 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue)
            TextViewBindingAdapter.setText(this.subtitleText, areaLine)
            TextViewBindingAdapter.setText(this.priceText, streetLine)
            this.priceText.visibility = priceTextVisibility
            this.footerText.visibility = footerTextVisibility
        }
    }

    /**
     * Only local id 0, the checked observable, is registered. A change to its value with field id
     * 0 marks bit 1 and returns true so that a rebind is scheduled; every other id or field
     * returns false.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Replaces all bits with 32 instead of ORing, because 32 alone already selects every view
        // update.
        synchronized(this) { mDirtyFlags = 32 }
        requestRebind()
    }

    /**
     * Touch actions: 2 comes from optionTwo and calls showError, and 3 comes from optionOne and
     * calls showHint, both with the address's rowId. Nothing happens if the callback or the
     * address is null, or if the id is anything else.
     */
    override fun runWithValue(value : Int) {
        if (value == 2) {
            val addressShortInfo = this.optionsState
            val itemCallback = this.pickupMode
            if (itemCallback != null && addressShortInfo != null) {
                itemCallback.showError(addressShortInfo.rowId)
            }
            return
        }
        if (value == 3) {
            val addressShortInfo1 = this.optionsState
            val itemCallback1 = this.pickupMode
            if (itemCallback1 != null && addressShortInfo1 != null) {
                itemCallback1.showHint(addressShortInfo1.rowId)
            }
            return
        }
        return
    }

    /**
     * Click actions: 1 comes from confirmButton and goes to the selection listener's showMessage;
     * 4 comes from mContainer and goes to the edit listener's onValueChanged. Each passes the
     * rowId and is skipped when the listener or the address is null.
     */
    public override fun onViewClicked(view : View, viewAction : Int) {
        when (viewAction) {
            1 -> {
                val addressShortInfo = this.optionsState
                val selectionListener = this.deliveryMode
                if (selectionListener != null && addressShortInfo != null) {
                    selectionListener.showMessage(addressShortInfo.rowId)
                }
                return
            }
            4 -> {
                val addressShortInfo1 = this.optionsState
                val editListener = this.shoppingMode
                if (editListener != null && addressShortInfo1 != null) {
                    editListener.onValueChanged(addressShortInfo1.rowId)
                }
                return
            }
        }
        return
    }

    /**
     * Maps the ten views of the layout into the array that the private constructor reads by index.
     */
    constructor(root : View, bindingComponent : DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null))
}
