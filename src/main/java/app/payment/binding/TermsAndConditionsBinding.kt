/*
 * Binds the terms block of the payment screen to a DropinPaymentViewModel: a terms checkbox, its
 * error label, an accept button and a label showing the total price. Changes in five observed
 * LiveData set dirty bits through onFieldChange, and executeBindings takes the bits, re-reads only
 * the matching values and updates the views. The checkbox is bound two ways: the inverse listener
 * writes its checked state into the privacy policy state, and the observer on that state sets the
 * box back. Clicks on the checkbox and on the accept button reach handleClick, which asks the view
 * model to validate the field or to place the order.
 */
package app.payment.binding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.callback2.ViewClickListener
import app.misc.MiscUtils
import app.orderdetails.FunctionDispatcher
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import orderdetails2.CallbackAdapter
import app.ui.binding2.setCheckBoxErrorStyle
import app.ui.binding2.setCheckedImmediately
import app.ui.binding2.setViewEnabled
import be.dralera.feature.payment.R
import config.livedata.BooleanStateHolder
import config.livedata.CheckableState
import payment.dropin2.DropinPaymentViewModel
import payment.dropin2.PlaceOrderStartLambda
import payment.dropin2.PlaceOrderStopLambda
import payment.dropin2.state.PaymentSectionState
import orderdetails2.Function1Adapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter

/**
 * Indices 1 to 4 and 6 go to the base class, 0 is the root layout, and 5, 7, 8 and 9 are found
 * through sViewsWithIds.
 */
public class TermsAndConditionsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BindingImpl(bindingComponent, root,
        bindings[2] as TextView,
        bindings[4] as Button,
        bindings[1] as CheckBox,
        bindings[6] as TextView,
        bindings[3] as TextView), ViewClickListener.ClickHandler {
    // writes the checkbox state back into the terms state of the view model
    val TermsCheckBoxInverseBindingAdapter: InverseBindingListener = object : InverseBindingListener {
            public override fun onChange() {
                val checked = termsCheckBox.isChecked
                // Does nothing when the view model, its payment state or the checked LiveData is
                // missing, so a box toggled before a view model is bound changes no state.
                val viewModel = this@TermsAndConditionsBinding.viewModel
                if (viewModel != null) {
                    val paymentState = viewModel.paymentState
                    if (paymentState != null) {
                        val checkedData = paymentState.privacyPolicy.checked
                        if (checkedData != null) {
                            // Setting the value makes the field 4 observer mark 0x10, and the next
                            // pass sets the box to the value it already shows.
                            checkedData.setValue(checked)
                        }
                    }
                }
            }}

    // 0x40 requests a full rebind, 0x20 marks a new view model
    var dirtyFlags: Long = -1

    val callback301: ViewClickListener

    val callback300: ViewClickListener

    /**
     * Maps ten views from root in one pass.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        this.errorLabel.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.acceptButton.tag = null
        this.termsCheckBox.tag = null
        this.privacyLabel.tag = null
        // Stores this binding on the root under the data binding tag so that it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        this.callback301 = ViewClickListener(this, 2)
        this.callback300 = ViewClickListener(this, 1)
        // Called last so that the first pass sees 0x40 and installs the click and checked-change
        // listeners.
        invalidateAll()
    }

    /**
     * Overwrites all bits with 0x40, which every mask in executeBindings includes, so the next
     * pass re-reads every value.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only variable id 217 and hands it to setViewModel; other ids return false.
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
     * 0x20 is part of every data mask, so all five LiveData are re-read and re-registered; with a
     * null view model the box shows unchecked and visible, the button is disabled and the texts
     * are empty.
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
     * Maps local field ids to bits: 0 is the terms error (0x1), 1 terms hidden (0x2), 2 can place
     * order (0x4), 3 the total price (0x8) and 4 terms checked (0x10). Only fieldId 0 marks a
     * change and makes the base class request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, nullObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoading(fieldId)
            }
            1 -> {
                return onChangeViewModelPrivacyPolicy(fieldId)
            }
            2 -> {
                return onChangeViewModelTermsChecked(fieldId)
            }
            3 -> {
                return onChangeViewModelAccepted(fieldId)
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
    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelPrivacyPolicy(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelTermsChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelAccepted(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // callback 1 belongs to the terms checkbox, callback 2 to the accept button
    public override fun handleClick(sourceView: View, callbackId: Int) {
        when(callbackId) {
            1 -> {

                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Android toggles a CompoundButton before it runs the click listener, so by
                    // this call the inverse listener has already stored the new checked state.
                    viewModel.validateField("privacy_policy")
                }
            }
            2 -> {

                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The view model checks the chosen method, builds the order from the cart and
                    // places it.
                    viewModel.placeOrder()
                }
            }
        }
    }
    /**
     * Copies and clears the flags under the lock, so changes that arrive mid-pass set new bits for
     * the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var errorLabelVisible = false
        var termsCheckBoxVisible = false
        var acceptEnabled = false
        var totalPrice: String? = null
        var termsError: String? = null
        var termsChecked = false
        if ((dirtyFlagsLocal and 0x7fL) != 0L) {
            val paymentState = viewModel?.paymentState
            if ((dirtyFlagsLocal and 0x62L) != 0L) {
                val termsHiddenData = paymentState?.termsHidden
                updateLiveDataRegistration(1, termsHiddenData)
                // A null termsHidden unboxes to false, so the checkbox is shown; only a true value
                // hides it.
                termsCheckBoxVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(termsHiddenData?.value))
            }
            if ((dirtyFlagsLocal and 0x64L) != 0L) {
                val canPlaceOrderData = paymentState?.canPlaceOrder
                updateLiveDataRegistration(2, canPlaceOrderData)
                // A missing canPlaceOrder unboxes to false, which keeps the accept button
                // disabled.
                acceptEnabled = ViewDataBinding.safeUnbox(canPlaceOrderData?.value)
            }
            if ((dirtyFlagsLocal and 0x68L) != 0L) {
                val totalPriceData = paymentState?.totalPrice
                updateLiveDataRegistration(3, totalPriceData)
                // This total price string is what privacyLabel shows below.
                totalPrice = totalPriceData?.value
            }
            // 0x71 reads the privacy policy state when its error bit (0x1) or its checked bit
            // (0x10) is set, or on a new view model or a full rebind.
            if ((dirtyFlagsLocal and 0x71L) != 0L) {
                var termsState: CheckableState? = null
                if (paymentState != null) {
                    termsState = paymentState.privacyPolicy
                }
                var errorNotEmpty = false
                if ((dirtyFlagsLocal and 0x61L) != 0L) {
                    val errorData = termsState?.error
                    updateLiveDataRegistration(0, errorData)
                    termsError = errorData?.value
                    // TextUtils.isEmpty is also true for null, so a missing error hides the label.
                    errorNotEmpty = !TextUtils.isEmpty(termsError)
                }
                var checked = false
                if ((dirtyFlagsLocal and 0x70L) != 0L) {
                    val checkedData = termsState?.checked
                    updateLiveDataRegistration(4, checkedData)
                    checked = ViewDataBinding.safeUnbox(checkedData?.value)
                }
                // These copies are made even when only one sub-mask ran, but each is applied below
                // only under its own mask, so a default false never reaches a view whose value was
                // not re-read.
                termsChecked = checked
                errorLabelVisible = errorNotEmpty
            }
        }
        if ((dirtyFlagsLocal and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.errorLabel, termsError)
            setViewEnabled(this.errorLabel, errorLabelVisible)
            // The checkbox error style receives the raw message, including null.
            setCheckBoxErrorStyle(this.termsCheckBox, termsError)
        }
        if ((dirtyFlagsLocal and 0x40L) != 0L) {
            this.acceptButton.setOnClickListener(this.callback301)
            this.termsCheckBox.setOnClickListener(this.callback300)
            // Passing a null checked-change callback still installs a listener that calls the
            // inverse binding on every checked change, which keeps the view model in step with
            // taps.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.TermsCheckBoxInverseBindingAdapter)
        }
        if ((dirtyFlagsLocal and 0x64L) != 0L) {
            this.acceptButton.setEnabled(acceptEnabled)
        }
        if ((dirtyFlagsLocal and 0x70L) != 0L) {
            setCheckedImmediately(this.termsCheckBox, termsChecked)
        }
        if ((dirtyFlagsLocal and 0x62L) != 0L) {
            // Enabled follows the negation of termsHidden, so a null or false value keeps the box
            // enabled.
            setViewEnabled(this.termsCheckBox, termsCheckBoxVisible)
        }
        if ((dirtyFlagsLocal and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.privacyLabel, totalPrice)
        }
    }
    companion object {
        /**
         * Lists the views that have no binding tag, mapped by id to indices 5 to 9 of the bindings
         * array; index 6 is also handed to the base class.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.terms_and_conditions_divider, 5)
            sViewsWithIds.put(R.id.terms_and_conditions_label, 6)
            sViewsWithIds.put(R.id.terms_barrier, 7)
            sViewsWithIds.put(R.id.divider, 8)
            sViewsWithIds.put(R.id.total_price_label, 9)
        }
    }
}
