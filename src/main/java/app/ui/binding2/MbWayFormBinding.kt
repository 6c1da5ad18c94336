/*
 * Two-way binds a phone form to an OrderSummaryViewModel. LiveData fields of its holder flow into
 * the edit texts, checkbox, dropdown and error setters, and four inverse listeners write user
 * edits back. Each observed LiveData has a local field id 0–7 and dirty bit 1 << id; the view
 * model adds 0x100, the prefix adapter 0x200 and invalidateAll 0x800. onFieldChange and the
 * setters raise bits, and executeBindings reads only the values whose bits are set. Dropdown
 * clicks go to mCallback, built with this binding as its PositionAction; onPosition stores an
 * entry's phone code and revalidates the number.
 */
package app.ui.binding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.adapter.PrefixDropdownAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.listener.ItemClickListener
import be.dralera.core.view.Dropdown
import be.dralera.core.view.TextInputLayoutWithFullHintLabel
import be.dralera.my.R
import checkout2.OrderSummaryViewModel
import forms.FieldValidator
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Binds the MB WAY phone form: prefix dropdown, number input, opt-in checkbox and the text field
 * labelled inputEdit. Each value is two-way bound to the view model's formHolder.
 */
class MbWayFormBinding  private constructor( view: View, bindingComponent: DataBindingComponent?, bindings: Array<out Any?>) : UpdateViaSmsLayoutBinding (bindingComponent, view, bindings[8] as com.google.android.material.textfield.TextInputEditText, bindings[7] as com.google.android.material.textfield.TextInputLayout,  bindings[6] as android.widget.TextView,  bindings[1] as android.widget.CheckBox,  bindings[4] as com.google.android.material.textfield.TextInputLayout,  bindings[5] as com.google.android.material.textfield.TextInputEditText,  bindings[2] as TextInputLayoutWithFullHintLabel,  bindings[3] as Dropdown, bindings[0] as androidx.constraintlayout.widget.ConstraintLayout),
    ItemClickListener.PositionAction {
    /**
     * Starts at -1 and is set to 0x800 in init through invalidateAll. Every access is under
     * synchronized(this).
     */
    var mDirtyFlags = -1L
    /**
     * Both clear actions are created on first need and kept. Later passes only swap their trigger
     * validator.
     */
    var mNumberClearAction: NumberClearAction? = null
    var mPrefixClearAction: PrefixClearAction? = null
    /**
     * Writes inputEdit's text into passwordField().passwordValue. If the view model or any step
     * on the way is null, the text is dropped.
     */
    val mPrefixWatcher = object : InverseBindingListener {
        // Called on each text change of inputEdit once executeBindings has attached it with
        // setTextWatcher.
        override fun onChange() {
                 val prefixTextValue = TextViewBindingAdapter.getTextString(inputEdit)
                    mViewModel?.holder?.password?.value?.setValue(prefixTextValue)
        }
    }
    val mCheckedWatcher = object : InverseBindingListener {
        override fun onChange() {
                 val optInChecked = checkBox.isChecked
                    // The new checked state goes into holder.optIn. A null view model, holder or
                    // optIn drops it.
                    mViewModel?.holder?.optIn?.setValue(optInChecked)
        }
    }
    val mNumberWatcher = object : InverseBindingListener {
        override fun onChange() {
                 val numberTextValue = TextViewBindingAdapter.getTextString(secondaryEdit)
                    // secondaryEdit's text is stored in holder.lastName, which executeBindings
                    // also reads back into secondaryEdit.
                    mViewModel?.holder?.lastName?.setValue(numberTextValue)
        }
    }
    val mDropdownWatcher = object: InverseBindingListener {
        override fun onChange() {
                     // The dropdown's value goes through getSuffixAfterPlus before it is stored in
                     // holder.firstName.
                     val prefixValue = getSuffixAfterPlus(dropdown)
                    mViewModel?.holder?.firstName?.setValue(prefixValue)
        }
    }
    val mCallback: ItemClickListener

    init {
        // The tags are cleared after mapBindings has used them to locate the views.
        this.inputEdit.setTag(null)
        this.inputLayout.setTag(null)
        this.label.setTag(null)
        this.checkBox.setTag(null)
        this.secondaryLayout.setTag(null)
        this.secondaryEdit.setTag(null)
        this.hintLabel.setTag(null)
        this.dropdown.setTag(null)
        this.container.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Nine slots, all filled from layout tags since no id map is passed. The private constructor
     * casts them to the base class's views in a fixed order.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null)   )
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            223 -> {
                setViewModel(variable as OrderSummaryViewModel?)
                return true
            }
            168 -> {
                setPrefixAdapter(variable as PrefixDropdownAdapter?)
                return true
            }
            34 -> {
                // accepted, but not used by this layout
                variable as String?
                return true
            }
        }
        // Other ids return false, so the caller knows this layout does not take that variable.
        return false
    }

    override fun setListener() {
    }

    /**
     * Bit 0x200 only drives setDropdownAdapter, under mask 0xa00.
     */
    override fun setPrefixAdapter(prefixOptions: PrefixDropdownAdapter?) {
        this.mPrefixAdapter = prefixOptions
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(168)
        requestRebind()

    }

    /**
     * Bit 0x100 is in every mask that reads from the view model. A new view model therefore
     * re-reads all eight LiveData values and rebuilds the clear actions.
     */
    override  fun setViewModel(viewModel: OrderSummaryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    /**
     * Each onChangeFieldN raises bit 1 << N only for fieldId 0 and returns true so a rebind
     * follows. Any other fieldId returns false.
     */
    fun onChangeField4(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeField6(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeField2(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeField3(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeField5(i: Int): Boolean = if (i != 0) false else  {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        true
    }

    fun onChangeField0(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeField1(i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * i must be a valid index into promoItemsLiveData's list. A null list is treated as empty, so
     * any i then throws IndexOutOfBoundsException.
     */
    override fun onPosition(i: Int) {
        val viewModel = mViewModel
        if (viewModel  != null) {
            val prefixField = viewModel.holder.firstName
            val prefixItems = viewModel.promoItemsLiveData.value
            val orEmpty = prefixItems ?: emptyList()
            val phoneCode = orEmpty.get(i).phoneCode
            // postValue sets firstName later on the main thread. Once it lands, the field-3
            // observer raises bit 0x8 and setCreateAccountPrefix runs again.
            prefixField.postValue(phoneCode )
            viewModel.phoneNumberValidator.revalidate()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock so bits raised during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val prefixOptions = mPrefixAdapter
        var numberTextValue: String? = null
        var prefixFieldValue: String? = null
        var zipCodeValue: String? = null
        var numberValueField: String? = null
        var passwordValue: String? = null
        var prefixClearAction: PrefixClearAction? = null
        var numberClearAction: NumberClearAction? = null
        var optInChecked = false
        var submitLiveDataBool = false
        var prefixCheckedBool = false

        // 0x9ff is every bit except the adapter's 0x200. For example, a change of holder.zipCode
        // alone gives 0x10, so only the 0x910 branch reads a value and the rest keep their
        // defaults.
        if ((dirtyFlags and 0x9ffL) != 0L) {
            if ((dirtyFlags and 0x901L) != 0L) {
                val isSubmitEnabledLiveData = viewModel?.isSubmitEnabledLiveData
                // updateLiveDataRegistration moves the observer for local field 0 to the current
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, isSubmitEnabledLiveData)
                // A null view model or value unboxes to false.
                submitLiveDataBool = ViewDataBinding.safeUnbox(isSubmitEnabledLiveData?.value)
            }
            if ((dirtyFlags and 0x902L) != 0L) {
                val isErrorLiveData = viewModel?.isErrorLiveData
                updateLiveDataRegistration(1, isErrorLiveData)
                prefixCheckedBool = ViewDataBinding.safeUnbox(isErrorLiveData?.value)
            }
            if ((dirtyFlags and 0x9fcL) != 0L) {
                val formHolder = mViewModel?.holder
                if ((dirtyFlags and 0x904L) != 0L) {
                    val emailValue = formHolder?.email
                    updateLiveDataRegistration(2, emailValue)
                    numberTextValue = emailValue?.value
                }
                if ((dirtyFlags and 0x908L) != 0L) {
                    val prefixField = formHolder?.firstName
                    updateLiveDataRegistration(3, prefixField)
                    prefixFieldValue = prefixField?.value
                }
                if ((dirtyFlags and 0x910L) != 0L) {
                    val prefixErrorText = formHolder?.zipCode
                    updateLiveDataRegistration(4, prefixErrorText)
                    zipCodeValue = prefixErrorText?.value
                }
                if ((dirtyFlags and 0x920L) != 0L) {
                    val optIn = formHolder?.optIn
                    updateLiveDataRegistration(5, optIn)
                    optInChecked = ViewDataBinding.safeUnbox(optIn?.value)
                }
                if ((dirtyFlags and 0x940L) != 0L) {
                    val numberField = formHolder?.lastName
                    updateLiveDataRegistration(6, numberField)
                    numberValueField = numberField?.value
                }
                if ((dirtyFlags and 0x980L) != 0L) {
                    // Field 7 observes the LiveData held as holder.password's value.
                    // holder.password itself is never registered.
                    val passwordLiveData = formHolder?.password?.value
                    updateLiveDataRegistration(7, passwordLiveData)
                    passwordValue = passwordLiveData?.value
                }
            }
            if ((dirtyFlags and 0x900L) != 0L) {
                val mbwayFormValidator = viewModel?.orderSummaryValidator
                val phoneNumberValidator = viewModel?.phoneNumberValidator
                // Without a validator the local action stays null even if one is cached, so null
                // reaches setFocusChangeHandler.
                if (mbwayFormValidator != null) {
                    prefixClearAction = mPrefixClearAction
                    if (prefixClearAction == null) {
                        prefixClearAction = PrefixClearAction()
                        mPrefixClearAction = prefixClearAction
                    }
                    // The lateinit trigger is set here, before the action is passed to
                    // setFocusChangeHandler below.
                    prefixClearAction.trigger = mbwayFormValidator
                }
                if (phoneNumberValidator != null) {
                    numberClearAction = mNumberClearAction
                    if (numberClearAction == null) {
                        numberClearAction = NumberClearAction()
                        mNumberClearAction = numberClearAction
                    }
                    numberClearAction.trigger = phoneNumberValidator
                }
            }
        }
        if ((dirtyFlags and 0x980L) != 0L) {
            // setText leaves inputEdit alone when the text is unchanged. This keeps the
            // watcher-to-LiveData round trip from looping.
            TextViewBindingAdapter.setText(this.inputEdit, passwordValue)
        }
        if ((dirtyFlags and 0x900L) != 0L) {
            // it::invoke turns the action into a function reference, and a null action passes
            // null.
            setFocusChangeHandler(this.inputEdit, prefixClearAction?.let { it::invoke })
            setFocusChangeHandler(this.secondaryEdit, numberClearAction?.let { it::invoke })
        }
        // Runs only after invalidateAll, since 0x800 is raised nowhere else. The inverse listeners
        // and the item click handler are attached once here.
        if ((dirtyFlags and 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mPrefixWatcher)
            CompoundButtonBindingAdapter.setListeners(checkBox, null, mCheckedWatcher)
            TextViewBindingAdapter.setTextWatcher(this.secondaryEdit, null, null, null, mNumberWatcher)
            TextViewBindingAdapter.setTextWatcher(this.dropdown, null, null, null, mDropdownWatcher)
            this.dropdown.setOnItemClickListener { parent, itemView, position, id ->
                // The chosen prefix is handled first, then focus moves on.
                mCallback.onItemClick(parent, itemView, position, id)
                this.container.requestFocus()
            }
        }
        if ((dirtyFlags and 0x901L) != 0L) {
            // isSubmitEnabledLiveData controls the visibility of both inputLayout and
            // label.
            setVisible(this.inputLayout, submitLiveDataBool)
            setVisible(this.label, submitLiveDataBool)
        }
        if ((dirtyFlags and 0x910L) != 0L) {
            setErrorOrSpace(this.inputLayout, zipCodeValue, null)
        }
        if ((dirtyFlags and 0x920L) != 0L) {
            setCheckedImmediately(checkBox, optInChecked)
        }
        // isErrorLiveData feeds setVisible for the checkbox, while optIn sets its checked state
        // through setCheckedImmediately.
        if ((dirtyFlags and 0x902L) != 0L) {
            setVisible(checkBox, prefixCheckedBool)
        }
        if ((dirtyFlags and 0x904L) != 0L ) {
            // holder.email is passed to setErrorOrSpace for both secondaryLayout and hintLabel.
            setErrorOrSpace(this.secondaryLayout, numberTextValue, null)
            // A boolean resource selects, per configuration, what setErrorOrSpace does with
            // hintLabel.
            setErrorOrSpace(this.hintLabel, numberTextValue, this.hintLabel.resources.getBoolean(R.bool.hide_error_message_for_phone_prefix))
        }
        if ((dirtyFlags and 0x940L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryEdit, numberValueField)
        }
        if ((dirtyFlags and 0xa00L) != 0L) {
            setDropdownAdapter(this.dropdown, prefixOptions)
        }
        // setCreateAccountPrefix gets holder.firstName, which both mDropdownWatcher and onPosition
        // write.
        if ((dirtyFlags and 0x908L) != 0L) {
            setCreateAccountPrefix(this.dropdown, prefixFieldValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) return false
        }
        return  true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * localFieldId is the number given to updateLiveDataRegistration. For example, a change in
     * holder.lastName arrives as 6 and raises 0x40.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var z = false

        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeField0(i = fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeField1(i = fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeField2(i = fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangeField3(i = fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeField4(i = fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                return onChangeField5(i = fieldId)
            }
            6 -> {
                `object` as MutableLiveData<*>?
                return onChangeField6(i = fieldId)
            }
            7 -> {
                // Field 7 is handled inline but follows the same rule as the others: bit 0x80 only
                // for fieldId 0.
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        z = true
                    }
                }
                return z
            }
            else -> return false
        }
    }

    /**
     * Revalidates its trigger when the focus handler calls it. trigger is lateinit and must be set
     * before invoke.
     */
    class NumberClearAction :  VoidCallback  {

        lateinit var  trigger: FieldValidator<String>

        override fun invoke() {
            trigger.revalidate()
        }
    }

    /**
     * Same shape as NumberClearAction. executeBindings gives it orderSummaryValidator, while
     * NumberClearAction gets phoneNumberValidator.
     */
    class PrefixClearAction :  VoidCallback  {

        lateinit var  trigger: FieldValidator<String>

        override fun invoke() {
            trigger.revalidate()
        }
    }
}
