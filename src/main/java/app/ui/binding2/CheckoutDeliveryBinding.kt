/*
 * Binds a delivery type view model to the checkout delivery layout. It sets the bottom button's
 * title, style and enabled state, plus the delivery types view's main text, checked type and
 * callbacks. Five LiveData fields are observed in slots 0 to 4, and a change in slot n sets bit 1
 * shl n; setDeliveryState sets 64 and invalidateAll sets 128. After requestRebind, executeBindings
 * takes and clears the bits under the lock, reads only the fields whose masks match and pushes the
 * values into the views. Button clicks go through one ClickListener to showDeliveryTypes.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R.id
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.delivery.DeliveryTypeSelectedAction
import app.checkout.delivery.DeliveryTypeViewModel
import app.checkout.delivery.DeliveryTypeBaseViewModel
import app.checkout.delivery.IntegerLiveDataPoster
import app.checkout.delivery.ServiceTypeFlagsFunction
import app.listener.ClickListener
import app.localization.SydalioViews as LocalizedViews
import be.dralera.core.model.dto.home.components.DeliveryServiceComponent
import be.dralera.core.view.SwipelessViewPager
import be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView
import be.dralera.my.R

/**
 * Array indexes: 0 is the root, 1 the delivery types view, 2 the button, 3 the coordinator, 4 the
 * pager and 5 the button container; indexes 3 to 5 come from sViewsWithIds.
 */
class CheckoutDeliveryBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : DeliveryPagerBinding(bindingComponent, view, os[4] as SwipelessViewPager, os[2] as Button, os[5] as FrameLayout, os[3] as CoordinatorLayout, os[1] as DeliveryTypesView), ClickListener.ViewAction {
    /**
     * Attached to the button only on a full rebind, so it must exist before invalidateAll runs in
     * init.
     */
    val callback: ClickListener

    /**
     * Bits: 1 field 0 (mainText), 2 field 1 (buttonTitle), 4 field 2 (checkedDeliveryType), 8
     * field 3 (buttonState), 16 field 4 (buttonEnabled), 64 model replaced, 128 full rebind. The
     * onChange method names do not match these fields; executeBindings() uses the bits as listed here.
     */
    var dirtyFlags: Long = -1

    init {
        button.setTag(null)
        val mboundView0 = os[0] as ConstraintLayout
        mboundView0.tag = null
        deliveryTypesView.tag = null
        view.setTag(id.dataBinding, this)
        callback = ClickListener(this, 1)
        // Replaces the initial -1 with 128, and must follow the callback assignment because that
        // pass sets callback as the button's listener.
        invalidateAll()
    }

    /**
     * Id 223 sets the model through setDeliveryState; ids this method does not list return false
     * so the caller knows the variable was not taken.
     */
    override fun setVariable(i: Int, other: Any?): Boolean = when (i) {
        114 -> {
            val component = other as DeliveryServiceComponent?
            true
        }
        223 -> {
            setDeliveryState(other as DeliveryTypeViewModel?)
            true
        }
        else -> false
    }

    /**
     * Arguments are ignored, and with no model the click does nothing.
     */
    override fun onViewClicked(view: View?, i: Int) {
        deliveryState?.showDeliveryTypes()
    }

    override fun setDeliveryState(deliveryTypeViewModel: DeliveryTypeBaseViewModel?) {
        deliveryState = deliveryTypeViewModel
        // Bit 64 is in every mask in executeBindings(), so a new model re-runs every block.
        synchronized(this) { dirtyFlags = dirtyFlags or 64 }
        notifyPropertyChanged(223)
        requestRebind()
    }

    /**
     * Each onChange helper sets its bit only for field id 0 and returns whether it did; this one
     * sets bit 1 for slot 0.
     */
    fun onChangeModelMainText(i: Int): Boolean = when (i) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 1; true }
        else -> false
    }

    fun onChangeModelDeliveryTypeIndex(i: Int): Boolean = when (i) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 2; true }
        else -> false
    }

    fun onChangeModelCheckDeliveryType(i: Int): Boolean = when (i) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 4; true }
        else -> false
    }

    fun onChangeModelButtonState(i: Int): Boolean = when (i) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 8; true }
        else -> false
    }

    /**
     * Slot i sets bit 1 shl i: slot 4 sets 16 inline and the others go through the helpers. For
     * example, a change in slot 3 sets 8, and executeBindings then runs only the blocks whose
     * masks include 8.
     */
    override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                val data = any as MutableLiveData<*>?
                return onChangeModelMainText(i2)
            }
            1 -> {
                val data = any as MutableLiveData<*>?
                return onChangeModelDeliveryTypeIndex(i2)
            }
            2 -> {
                val data = any as MutableLiveData<*>?
                return onChangeModelCheckDeliveryType(i2)
            }
            3 -> {
                val data = any as MutableLiveData<*>?
                return onChangeModelButtonState(i2)
            }
            4 -> {
                val data = any as LiveData<*>?
                if (i2 == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 16 }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Worked example: with only bit 16 set, j is 16 and the 223 check passes. Only the 208 block
     * reads bottomButtonEnabled, and the only view update is setEnabled.
     */
    override fun executeBindings() {
        var buttonTitle = 0
        var checkedDeliveryType = 0
        var buttonState = 0
        var mainText: MutableLiveData<Int>? = null
        val j: Long
        var c1: DeliveryTypeSelectedAction? = null
        var p1: IntegerLiveDataPoster? = null
        var q1: ServiceTypeFlagsFunction? = null
        var booleanValue = false
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val deliveryTypeViewModel = deliveryState
        // 223 is the sum of all five field bits plus 64 and 128, so nothing is read when no
        // relevant bit is set.
        if (j and 223 != 0L) {
            // 193 is 1 plus 64 and 128; each field mask below is its own bit plus those two, so a
            // new model or a full rebind re-reads every field.
            if (j and 193 != 0L) {
                mainText = deliveryTypeViewModel?.headerTitle
                updateLiveDataRegistration(0, mainText)
                if (mainText != null) {
                    val value = mainText.value
                }
            }
            if (j and 194 != 0L) {
                val liveData2: LiveData<Int>? = deliveryTypeViewModel?.bottomButtonTitle
                updateLiveDataRegistration(1, liveData2)
                // safeUnbox turns a null model or value into 0. Without a model the title id is
                // therefore 0, the style branch picks primary and booleanValue stays false, which
                // disables the button.
                buttonTitle = ViewDataBinding.safeUnbox(liveData2?.value)
            }
            // With a null model these three stay null and no listener is set on the view below.
            if (j and 192 != 0L && deliveryTypeViewModel != null) {
                c1 = DeliveryTypeSelectedAction(deliveryTypeViewModel)
                p1 = IntegerLiveDataPoster(deliveryTypeViewModel)
                q1 = ServiceTypeFlagsFunction(deliveryTypeViewModel)
            }
            if (j and 196 != 0L) {
                val liveData3: LiveData<Int>? = deliveryTypeViewModel?.selectedServiceType
                updateLiveDataRegistration(2, liveData3)
                checkedDeliveryType = ViewDataBinding.safeUnbox(liveData3?.value)
            }
            if (j and 200 != 0L) {
                val liveData4: LiveData<Int>? = deliveryTypeViewModel?.serviceIndex
                updateLiveDataRegistration(3, liveData4)
                buttonState = ViewDataBinding.safeUnbox(liveData4?.value)
            }
            if (j and 208 != 0L) {
                val liveData5: LiveData<Boolean>? = deliveryTypeViewModel?.bottomButtonEnabled
                updateLiveDataRegistration(4, liveData5)
                booleanValue = ViewDataBinding.safeUnbox(liveData5?.value)
            }
        }
        if (j and 128 != 0L) button.setOnClickListener(callback)
        if (j and 194 != 0L) LocalizedViews.setText(buttonTitle, button)
        // Values other than 0 and 1 leave the background and text colour unchanged.
        if (j and 200 != 0L) {
            // 0 = primary style, 1 = secondary transparent style
            val button = this.button
            if (buttonState == 0) {
                button.setBackgroundResource(R.drawable.btn_primary_background_selector)
                button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
            } else if (buttonState == 1) {
                button.setBackgroundResource(R.drawable.btn_secondary_transparent_background_selector)
                button.setTextColor(ContextCompat.getColor(button.context, R.color.colorPrimary))
            }
        }
        if (j and 208 != 0L) button.setEnabled(booleanValue)
        // The checked type is passed as an int, which is 0 when the model or value is null.
        if (j and 196 != 0L) deliveryTypesView.setOnCheckDeliveryTypeListener(checkedDeliveryType)
        // The LiveData itself is passed, not its value, and it is null when there is no model.
        if (j and 193 != 0L) deliveryTypesView.mainText = mainText
        if (j and 192 != 0L) {
            // Without a model the view keeps the listeners it has.
            c1?.let { action -> deliveryTypesView.onCheckedServiceChanged = { type -> if (type != null) action(type) } }
            p1?.let { deliveryTypesView.onCompleteInvalidate = it }
            q1?.let { deliveryTypesView.uspScreenNavigate = it }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Setting 128 alone is enough because every mask in executeBindings contains 128.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 128 }
        requestRebind()
    }

    companion object {
        /**
         * Maps layout ids to indexes 3 to 5 of the binding array.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.coordinator_root, 3)
            sViewsWithIds.put(R.id.bottom_sheet_pager, 4)
            sViewsWithIds.put(R.id.checkout_button_container, 5)
        }
    }

    /**
     * Six slots match indexes 0 to 5 read by the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))
}
