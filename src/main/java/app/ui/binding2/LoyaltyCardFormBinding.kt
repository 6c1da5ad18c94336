/*
 * Binds a loyalty card form's views to a LoyaltyCardViewModel, held in clickHandler, in both
 * directions. Inverse text watchers push typed text into the view model's MutableLiveData fields.
 * Focus-lost, click and touch listeners call back into runWithValue, onViewClicked and provide by
 * integer id. Each observed LiveData reports changes through onFieldChange. Every change, setter
 * call or invalidateAll only ORs a bit into the shared dirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose bits are set; the first pass, forced from init, also installs hints, listeners and
 * watchers.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.adapter.FixNumberPrefixAdapter
import app.adapter.PrefixDropdownAdapter
import app.adapter.TitleDropdownDelegate
import app.birthday.BirthdayData
import app.listener.ActionInvoker
import app.listener.ClickListener
import app.listener.SupplierCall
import localization.LocalizedStrings
import app.loyalty7.LoyaltyCardViewModel
import app.ui.base.PostTrueAction
import be.dralera.core.view.Dropdown
import be.dralera.core.view.TextInputLayoutWithFullHintLabel
import be.dralera.my.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import loyalty.link2.LoyaltyLinkViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots of the mapped view array are handed to the base binding by index. mapBindings fills 24
 * slots, and slot 18 is cast to Toolbar because the companion's sViewsWithIds puts R.id.toolbar at
 * 18. Changing an index here without the matching slot gives the base binding the wrong view, or a
 * failed cast at construction.
 */
class LoyaltyCardFormBinding private constructor(_childBindings: DataBindingComponent?, _root: View, _fields: Array<Any?>) :
    CheckoutScreenBinding(_childBindings, _root, _fields.get(12) as TextInputLayout,
            _fields.get(16) as Button, _fields.get(2) as TextInputLayout,
            _fields.get(0) as CoordinatorLayout, _fields.get(14) as TextInputLayout,
            _fields.get(3) as TextInputEditText, _fields.get(15) as TextInputEditText,
            _fields.get(7) as TextInputEditText, _fields.get(6) as TextInputLayout,
            _fields.get(10) as TextInputLayout, _fields.get(5) as Dropdown,
            _fields.get(4) as TextInputLayoutWithFullHintLabel, _fields.get(1) as ConstraintLayout,
            _fields.get(9) as TextInputEditText, _fields.get(8) as TextInputLayout,
            _fields.get(13) as TextInputEditText, _fields.get(11) as TextInputEditText,
            _fields.get(18) as Toolbar),
    ActionInvoker.IntAction, SupplierCall.Source, ClickListener.ViewAction {

    // The base binding names its views by position; these give them the names of this form's fields.
    private val emailInputLayout: TextInputLayout get() = secondInputLayout
    private val emailInput: TextInputEditText get() = firstInputEdit
    private val phonePrefixInputLayout: TextInputLayoutWithFullHintLabel get() = labelLayout
    private val phonePrefixDropdown: Dropdown get() = dropdown
    private val mobilePhoneInputLayout: TextInputLayout get() = fourthInputLayout
    private val mobilePhoneInput: TextInputEditText get() = thirdInputEdit
    private val houseNumberInputLayout: TextInputLayout get() = sixthInputLayout
    private val houseNumberInput: TextInputEditText get() = fourthInputEdit
    private val postcodeInputLayout: TextInputLayout get() = fifthInputLayout
    private val postcodeInput: TextInputEditText get() = sixthInputEdit
    private val birthdayInputLayout: TextInputLayout get() = firstInputLayout
    private val birthdayInput: TextInputEditText get() = fifthInputEdit
    private val homePhoneInputLayout: TextInputLayout get() = thirdInputLayout
    private val homePhoneInput: TextInputEditText get() = secondInputEdit
    private val formLayout: ConstraintLayout get() = contentLayout

    /**
     * Public entry point. It maps the 24 view slots from the inflated root, using sViewsWithIds
     * for the views found by id, and passes the array to the private constructor, which casts each
     * slot.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds))

    /**
     * Inverse half of the email field's two-way binding. On each text change it copies the field's
     * text into emailValue; with no view model set, the write is skipped. That write fires
     * registration 19, whose next pass calls setText with the same text, which
     * TextViewBindingAdapter skips when the text is unchanged, so the round trip stops there.
     */
    val emailTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(emailInput)
            clickHandler?.emailValue?.value = value
        }
    }
    /**
     * Same pattern for the home phone field, writing into homeNumber, which is registration 4.
     */
    val homePhoneTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(homePhoneInput)
            clickHandler?.homeNumber?.value = value
        }
    }
    /**
     * Same pattern for the mobile number, writing into mobileNumber, which is registration 18.
     */
    val mobilePhoneTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(mobilePhoneInput)
            clickHandler?.mobileNumber?.value = value
        }
    }
    /**
     * The dropdown's text is passed through getSuffixAfterPlus before it is stored in mobilePrefix
     * (registration 3). The forward direction in executeBindings goes through
     * setCreateAccountPrefix instead of setText.
     */
    val phonePrefixTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getSuffixAfterPlus(phonePrefixDropdown)
            clickHandler?.mobilePrefix?.value = value
        }
    }
    /**
     * Same pattern for the house number field, writing into houseNumberNameValue, which is
     * registration 5.
     */
    val houseNumberTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(houseNumberInput)
            clickHandler?.houseNumberNameValue?.value = value
        }
    }
    /**
     * Same pattern for the postcode field, writing into postcodeValue, which is registration 16.
     */
    val postcodeTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(postcodeInput)
            clickHandler?.postcodeValue?.value = value
        }
    }
    /**
     * Bit set of pending updates, read and written only inside synchronized(this). Bits 0x1 to
     * 0x80000 stand for LiveData registrations 0 to 19, 0x100000 for productListener, 0x200000 for
     * clickHandler, 0x400000 for editorActionListener, 0x800000 for itemClickListener, 0x2000000
     * for setOnRetry, and 0x20000000 for a full rebind. It starts at -1 (all bits set) and is
     * replaced in init through invalidateAll.
     */
    var dirtyFlags: Long = -1
    /**
     * Listener objects built once in init, each carrying the id that runWithValue, onViewClicked
     * or provide switches on. They are attached to the views only in executeBindings' full-rebind
     * block.
     */
    val mobileListener: ActionInvoker
    val birthdaySupplier: SupplierCall
    val houseNumberListener: ActionInvoker
    val dobListener: ActionInvoker
    val emailListener: ActionInvoker
    val postcodeListener: ActionInvoker
    val homeFieldListener: ActionInvoker
    val dobClickListener: ClickListener
    val clickActionListener: ClickListener

    /**
     * Tags on the bound views are cleared. The root is then tagged with this binding under the
     * library's dataBinding id, which lets the binding be looked up from its root view.
     */
    init {
        birthdayInputLayout.tag = null
        submitButton.tag = null
        emailInputLayout.tag = null
        coordinatorLayout.tag = null
        homePhoneInputLayout.tag = null
        emailInput.tag = null
        homePhoneInput.tag = null
        mobilePhoneInput.tag = null
        mobilePhoneInputLayout.tag = null
        postcodeInputLayout.tag = null
        phonePrefixDropdown.tag = null
        phonePrefixInputLayout.tag = null
        formLayout.tag = null
        houseNumberInput.tag = null
        houseNumberInputLayout.tag = null
        birthdayInput.tag = null
        postcodeInput.tag = null
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These ids must match the when branches. In runWithValue: 1 email, 2 mobileTel, 3
        // houseNumberName, 4 postcode, 7 dob, 8 homeTelephone. In onViewClicked: 5 and 9. Id 6 is
        // for provide.
        mobileListener = ActionInvoker(this, 2)
        birthdaySupplier = SupplierCall(this, 6)
        houseNumberListener = ActionInvoker(this, 3)
        dobListener = ActionInvoker(this, 7)
        emailListener = ActionInvoker(this, 1)
        postcodeListener = ActionInvoker(this, 4)
        homeFieldListener = ActionInvoker(this, 8)
        dobClickListener = ClickListener(this, 5)
        clickActionListener = ClickListener(this, 9)
        // Runs last, so every listener above exists before the first pass installs them. It sets
        // the full-rebind bit and schedules that pass.
        invalidateAll()
    }

    /**
     * True while any bit is set, read under the same lock the setters and onFieldChange use.
     * Because init calls invalidateAll, it stays true until the first executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }
    /**
     * Replaces the flags with the full-rebind bit 0x20000000 rather than ORing it in. Every mask
     * in executeBindings includes that bit, so the next pass refreshes all views and repeats the
     * one-time setup block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20000000L
        }
        requestRebind()
    }
    /**
     * Called when an observed LiveData changes. _localFieldId is the registration index passed to
     * updateLiveDataRegistration in executeBindings, so the branch numbers must match those calls.
     * Each branch first casts the object to MutableLiveData, then ORs that registration's bit and
     * returns true, but only for fieldId 0; any other fieldId returns false and schedules nothing.
     * Example: registration 16 (postcodeValue) sets 0x10000, and the next pass reruns only the
     * blocks whose masks contain that bit, which re-read the value and call setText on
     * postcodeInput.
     */
    override fun onFieldChange(_localFieldId: Int, _ext_fieldObj: Any?, _fieldId: Int): Boolean {
        var changed = false
        when (_localFieldId) {
            // Registration 0 is the view model's isSubmitEnabled, which sets the house number
            // layout's visibility. The helpers are named after the view each bit updates.
            0 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowHouseNumber(_fieldId)
            }
            1 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeMobilePhoneError(_fieldId)
            }
            2 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangePostcodeError(_fieldId)
            }
            // Registration 3 is mobilePrefix, which is fed both ways: from the dropdown's inverse
            // watcher, and back into the dropdown through setCreateAccountPrefix in
            // executeBindings.
            3 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangePhonePrefixValue(_fieldId)
            }
            4 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeHomePhoneValue(_fieldId)
            }
            5 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeHouseNumberValue(_fieldId)
            }
            6 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowPostcode(_fieldId)
            }
            7 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowBirthday(_fieldId)
            }
            8 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeBirthdayError(_fieldId)
            }
            9 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowEmail(_fieldId)
            }
            10 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowMobilePhone(_fieldId)
            }
            11 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeEmailError(_fieldId)
            }
            12 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeHomePhoneError(_fieldId)
            }
            13 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeHouseNumberError(_fieldId)
            }
            14 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeHouseNumberInputType(_fieldId)
            }
            15 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeBirthday(_fieldId)
            }
            16 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangePostcodeValue(_fieldId)
            }
            17 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeShowHomePhone(_fieldId)
            }
            18 -> {
                _ext_fieldObj as MutableLiveData<*>?
                return onChangeMobilePhoneValue(_fieldId)
            }
            // Registration 19 (emailValue) sets its bit 0x80000 inline rather than through a
            // helper, under the same fieldId 0 rule.
            19 -> {
                _ext_fieldObj as MutableLiveData<*>?
                if (_fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000L
                        changed = true
                    }
                }
                return changed
            }
        }
        // An unknown registration index leaves the flags untouched.
        return false
    }
    /**
     * Routes a variable to its setter by numeric id. Ids 160, 209, 108 and 139 only get a type
     * cast, so a value of the wrong type throws ClassCastException, and the call still reports
     * true. Any id not listed returns false, telling the caller this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (52 == variableId) {
            setProductListener(variable as FixNumberPrefixAdapter?)
        }
        else if (223 == variableId) {
            setClickHandler(variable as LoyaltyCardViewModel?)
        }
        else if (165 == variableId) {
            setOnEditorAction(variable as TextView.OnEditorActionListener?)
        }
        else if (133 == variableId) {
            setOnItemSelected(variable as AdapterView.OnItemClickListener?)
        }
        else if (160 == variableId) {
            variable as PrefixDropdownAdapter?
        }
        else if (155 == variableId) {
            setOnRetry(variable as (() -> Unit)?)
        }
        else if (209 == variableId) {
            variable as TitleDropdownDelegate?
        }
        else if (108 == variableId) {
            variable as LoyaltyLinkViewModel?
        }
        else {
            if (139 != variableId) {
                return false
            }
            variable as AdapterView.OnItemClickListener?
        }
        return true
    }
    /**
     * Stores the adapter and marks bit 0x100000, so the next pass calls setDropdownAdapter on
     * phonePrefixDropdown. It then notifies observers of property 52 and asks for a rebind.
     */
    override fun setProductListener(ProductListener: FixNumberPrefixAdapter?) {
        this.productListener = ProductListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }
    override fun clearInput() {
    }
    /**
     * Marks bit 0x800000 and notifies property 133. The next pass hands the listener to
     * setOnItemClick on the phone prefix dropdown.
     */
    override fun setOnItemSelected(dialPrefixClocker: AdapterView.OnItemClickListener?) {
        this.itemClickListener = dialPrefixClocker
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        notifyPropertyChanged(133)
        super.requestRebind()
    }
    override fun setOnItemClicked(callbackOnItemClick: AdapterView.OnItemClickListener?) {
    }
    /**
     * Stores the callback that onViewClicked runs for id 9, which is the id carried by the submit
     * button's clickActionListener.
     */
    override fun setOnRetry(action: (() -> Unit)?) {
        this.unitCallback = action
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        notifyPropertyChanged(155)
        super.requestRebind()
    }
    override fun setSortListener(counters: PrefixDropdownAdapter?) {
    }
    /**
     * Marks bit 0x400000. The next pass attaches the listener to postcodeInput through
     * setEditorAction.
     */
    override fun setOnEditorAction(onEditDone: TextView.OnEditorActionListener?) {
        this.editorActionListener = onEditDone
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000L
        }
        notifyPropertyChanged(165)
        super.requestRebind()
    }
    /**
     * A new view model, or null, sets bit 0x200000, which is in every LiveData mask in
     * executeBindings. The next pass therefore re-reads and re-registers all twenty LiveData
     * fields on the new object. With null, each registration receives null, so the old view
     * model's LiveData stop driving this binding and the values passed to the views become null or
     * hidden.
     */
    override fun setClickHandler(viewModel: LoyaltyCardViewModel?) {
        this.clickHandler = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000L
        }
        notifyPropertyChanged(223)
        super.requestRebind()
    }
    /**
     * Dispatch for ClickListener ids. Id 5, from birthdayInput, asks the view model to update its
     * date of birth summary. Id 9, from submitButton, runs the callback given to setOnRetry. Other
     * ids do nothing, and so does a missing view model or callback.
     */
    override fun onViewClicked(view: View?, value: Int) {
        when (value) {
            5 -> {
                clickHandler?.updateDateOfBirthSummary()
            }
            9 -> {
                unitCallback?.invoke()
            }
        }
    }
    /**
     * Dispatch for ActionInvoker ids, which are installed as focus-lost callbacks; each id names
     * the field key passed to validateField. Example: leaving postcodeInput fires postcodeListener
     * with id 4, which calls validateField("postcode"). Ids 5, 6 and 9 have no branch here.
     */
    override fun runWithValue(value: Int) {
        when (value) {
            4 -> {
                clickHandler?.validateField("postcode")
            }
            2 -> {
                clickHandler?.validateField("mobileTel")
            }
            3 -> {
                clickHandler?.validateField("houseNumberName")
            }
            7 -> {
                clickHandler?.validateField("dob")
            }
            1 -> {
                clickHandler?.validateField("email")
            }
            8 -> {
                clickHandler?.validateField("homeTelephone")
            }
        }
    }
    /**
     * Runs the birthday summary update for the supplier with id 6.
     */
    override fun provide() {
        clickHandler?.updateDateOfBirthSummary()
    }
    /**
     * Each onChange helper below sets one registration's bit when the whole LiveData reports a
     * change (fieldId 0) and returns whether it did. The bits double from 0x1 for registration 0
     * up to 0x40000 for registration 18.
     */
    fun onChangeShowHouseNumber(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    fun onChangeMobilePhoneError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    fun onChangePostcodeError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    fun onChangePhonePrefixValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    fun onChangeHomePhoneValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    fun onChangeHouseNumberValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    fun onChangeShowPostcode(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    fun onChangeShowBirthday(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    fun onChangeBirthdayError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }
    fun onChangeShowEmail(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }
    fun onChangeShowMobilePhone(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }
    fun onChangeEmailError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }
    fun onChangeHomePhoneError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }
    fun onChangeHouseNumberError(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x4000 leads to setInputType on houseNumberInput, using the view model's ageInYears
     * value.
     */
    fun onChangeHouseNumberInputType(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x8000 leads to setEditTextFromModel on birthdayInput, using the view model's
     * birthDateItem.
     */
    fun onChangeBirthday(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }
    fun onChangePostcodeValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }
    fun onChangeShowHomePhone(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }
    fun onChangeMobilePhoneValue(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }
    /**
     * Takes the pending bits and clears them in one locked step. A change arriving mid-pass
     * therefore sets a fresh bit and schedules another pass instead of being lost. The view model
     * and listeners are copied into locals, so the whole pass uses one consistent set even if a
     * setter replaces a field meanwhile.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val productListener = this.productListener
        val clickHandler = this.clickHandler
        val editorActionListener = this.editorActionListener
        val itemClickListener = this.itemClickListener
        // Defaults for the values read below. Each view is written only under the same mask that
        // fills its value, so a default reaches a view only when the view model is null.
        var homePhoneValue: String? = null
        var homePhoneError: String? = null
        var birthday: BirthdayData? = null
        var emailError: String? = null
        var phonePrefixValue: String? = null
        var birthdayVisibility = 0
        var houseNumberValue: String? = null
        var mobilePhoneVisibility = 0
        var postAction: PostTrueAction? = null
        var mobilePhoneValue: String? = null
        var emailValue: String? = null
        var birthdayError: String? = null
        var houseNumberInputType: Int? = null
        var emailVisibility = 0
        var postcodeValue: String? = null
        var homePhoneVisibility = 0
        var houseNumberVisibility = 0
        var houseNumberError: String? = null
        var postcodeError: String? = null
        var postcodeVisibility = 0
        var mobilePhoneError: String? = null
        // Bits 0x1..0x80000 follow the view model's LiveData fields, 0x200000 the view model itself
        if ((dirtyFlags and 0x202fffffL) != 0L) {
            // Visibility from isSubmitEnabled. safeUnbox turns a missing view model or a null
            // value into false; false gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
            // Example: isSubmitEnabled holding null leaves houseNumberInputLayout gone.
            val showHouseNumberFlags = dirtyFlags and 0x20200001L
            if (showHouseNumberFlags != 0L) {
                val showHouseNumberData = clickHandler?.isSubmitEnabled
                // Registering on every read moves the observer to the current view model's
                // LiveData, or drops it when clickHandler is null. That keeps onFieldChange(0,
                // ...) tracking the object actually shown.
                updateLiveDataRegistration(0, showHouseNumberData)
                val shown = ViewDataBinding.safeUnbox(showHouseNumberData?.value)
                if (showHouseNumberFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 8589934592L else 4294967296L
                }
                houseNumberVisibility = if (!shown) 8 else 0
            }
            // Error and value strings are copied as they are. With no view model they stay null,
            // and null is what the views receive below.
            if ((dirtyFlags and 0x20200002L) != 0L) {
                val mobilePhoneErrorData = clickHandler?.mobileTelError
                updateLiveDataRegistration(1, mobilePhoneErrorData)
                mobilePhoneError = mobilePhoneErrorData?.value
            }
            if ((dirtyFlags and 0x20200004L) != 0L) {
                val postcodeErrorData = clickHandler?.postcodeError
                updateLiveDataRegistration(2, postcodeErrorData)
                postcodeError = postcodeErrorData?.value
            }
            if ((dirtyFlags and 0x20200008L) != 0L) {
                val phonePrefixData = clickHandler?.mobilePrefix
                updateLiveDataRegistration(3, phonePrefixData)
                phonePrefixValue = phonePrefixData?.value
            }
            if ((dirtyFlags and 0x20200010L) != 0L) {
                val homePhoneData = clickHandler?.homeNumber
                updateLiveDataRegistration(4, homePhoneData)
                homePhoneValue = homePhoneData?.value
            }
            if ((dirtyFlags and 0x20200020L) != 0L) {
                val houseNumberData = clickHandler?.houseNumberNameValue
                updateLiveDataRegistration(5, houseNumberData)
                houseNumberValue = houseNumberData?.value
            }
            // postAction stays null when there is no view model; formLayout's save action is
            // then cleared.
            if ((dirtyFlags and 0x20200000L) != 0L && clickHandler != null) {
                postAction = PostTrueAction(clickHandler)
            }
            // Same boolean-to-visibility rule for the postcode layout, driven by isCompleted.
            val showPostcodeFlags = dirtyFlags and 0x20200040L
            if (showPostcodeFlags != 0L) {
                val showPostcodeData = clickHandler?.isCompleted
                updateLiveDataRegistration(6, showPostcodeData)
                val shown = ViewDataBinding.safeUnbox(showPostcodeData?.value)
                if (showPostcodeFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 2199023255552L else 1099511627776L
                }
                postcodeVisibility = if (!shown) 8 else 0
            }
            // Same rule for the birthday layout, driven by isVisible.
            val showBirthdayFlags = dirtyFlags and 0x20200080L
            if (showBirthdayFlags != 0L) {
                val showBirthdayData = clickHandler?.isVisible
                updateLiveDataRegistration(7, showBirthdayData)
                val shown = ViewDataBinding.safeUnbox(showBirthdayData?.value)
                if (showBirthdayFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 34359738368L else 17179869184L
                }
                birthdayVisibility = if (!shown) 8 else 0
            }
            if ((dirtyFlags and 0x20200100L) != 0L) {
                val birthdayErrorData = clickHandler?.dobError
                updateLiveDataRegistration(8, birthdayErrorData)
                birthdayError = birthdayErrorData?.value
            }
            // Same rule for the email layout, driven by isLoading.
            val showEmailFlags = dirtyFlags and 0x20200200L
            if (showEmailFlags != 0L) {
                val showEmailData = clickHandler?.isLoading
                updateLiveDataRegistration(9, showEmailData)
                val shown = ViewDataBinding.safeUnbox(showEmailData?.value)
                if (showEmailFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 137438953472L else 68719476736L
                }
                emailVisibility = if (!shown) 8 else 0
            }
            // isSaving drives two views: the mobile phone layout and the phone prefix layout both
            // receive this visibility below.
            val showMobilePhoneFlags = dirtyFlags and 0x20200400L
            if (showMobilePhoneFlags != 0L) {
                val showMobilePhoneData = clickHandler?.isSaving
                updateLiveDataRegistration(10, showMobilePhoneData)
                val shown = ViewDataBinding.safeUnbox(showMobilePhoneData?.value)
                if (showMobilePhoneFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 2147483648L else 1073741824L
                }
                mobilePhoneVisibility = if (!shown) 8 else 0
            }
            if ((dirtyFlags and 0x20200800L) != 0L) {
                val emailErrorData = clickHandler?.emailError
                updateLiveDataRegistration(11, emailErrorData)
                emailError = emailErrorData?.value
            }
            if ((dirtyFlags and 0x20201000L) != 0L) {
                val homePhoneErrorData = clickHandler?.homeTelephoneError
                updateLiveDataRegistration(12, homePhoneErrorData)
                homePhoneError = homePhoneErrorData?.value
            }
            if ((dirtyFlags and 0x20202000L) != 0L) {
                val houseNumberErrorData = clickHandler?.houseNumberNameError
                updateLiveDataRegistration(13, houseNumberErrorData)
                houseNumberError = houseNumberErrorData?.value
            }
            if ((dirtyFlags and 0x20204000L) != 0L) {
                // The house number input type comes from ageInYears. A null Int, including the
                // no-view-model case, is passed as it is to setInputType.
                val houseNumberInputTypeData = clickHandler?.ageInYears
                updateLiveDataRegistration(14, houseNumberInputTypeData)
                houseNumberInputType = houseNumberInputTypeData?.value
            }
            if ((dirtyFlags and 0x20208000L) != 0L) {
                val birthdayData = clickHandler?.birthDateItem
                updateLiveDataRegistration(15, birthdayData)
                birthday = birthdayData?.value
            }
            if ((dirtyFlags and 0x20210000L) != 0L) {
                val postcodeData = clickHandler?.postcodeValue
                updateLiveDataRegistration(16, postcodeData)
                postcodeValue = postcodeData?.value
            }
            // isValid drives the home phone layout. It is written as shown ? 0 : 8, which gives
            // the same result as the other visibility blocks.
            val showHomePhoneFlags = dirtyFlags and 0x20220000L
            if (showHomePhoneFlags != 0L) {
                val showHomePhoneData = clickHandler?.isValid
                updateLiveDataRegistration(17, showHomePhoneData)
                val shown = ViewDataBinding.safeUnbox(showHomePhoneData?.value)
                if (showHomePhoneFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (shown) 549755813888L else 274877906944L
                }
                homePhoneVisibility = if (shown) 0 else 8
            }
            if ((dirtyFlags and 0x20240000L) != 0L) {
                val mobilePhoneData = clickHandler?.mobileNumber
                updateLiveDataRegistration(18, mobilePhoneData)
                mobilePhoneValue = mobilePhoneData?.value
            }
            // Registration 19 is emailValue, whose bit 0x80000 onFieldChange sets inline.
            if ((dirtyFlags and 0x20280000L) != 0L) {
                val emailData = clickHandler?.emailValue
                updateLiveDataRegistration(19, emailData)
                emailValue = emailData?.value
            }
        }
        // Both are taken from the snapshot before any view is written. They gate the editor action
        // and item click listeners, which change only through their setters or a full rebind.
        val editorActionFlags = dirtyFlags and 0x20400000L
        val itemClickFlags = dirtyFlags and 0x20800000L
        // One-time setup, run only on a full rebind: localized hints, click, touch and focus-lost
        // listeners, and text watchers. Passes triggered by LiveData or by setters skip this
        // block. A later invalidateAll installs these listeners and watchers again.
        if ((dirtyFlags and 0x20000000L) != 0L) {
            val birthdayLayout = birthdayInputLayout
            // Hints are looked up through LocalizedStrings, using each layout's own resources.
            birthdayLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_birthday_input_placeholder, birthdayLayout.resources)
            // The submit button carries id 9, so a tap runs the setOnRetry callback through
            // onViewClicked.
            submitButton.setOnClickListener(clickActionListener)
            val emailLayout = emailInputLayout
            emailLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_email_address, emailLayout.resources)
            val homePhoneLayout = homePhoneInputLayout
            homePhoneLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_home_phone_number_input_placeholder,
                    homePhoneLayout.resources)
            // Each editable field gets both a focus-lost callback and an inverse text watcher. The
            // watcher feeds the typed text to the view model, and the callback asks the view model
            // to validate that field.
            BindingAdapters.setFocusLostCallback(emailInput, emailListener)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextAttrChanged)
            BindingAdapters.setFocusLostCallback(homePhoneInput, homeFieldListener)
            TextViewBindingAdapter.setTextWatcher(homePhoneInput, null, null, null, homePhoneTextAttrChanged)
            BindingAdapters.setFocusLostCallback(mobilePhoneInput, mobileListener)
            TextViewBindingAdapter.setTextWatcher(mobilePhoneInput, null, null, null, mobilePhoneTextAttrChanged)
            val mobilePhoneLayout = mobilePhoneInputLayout
            mobilePhoneLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_phone_number_input_placeholder,
                    mobilePhoneLayout.resources)
            val postcodeLayout = postcodeInputLayout
            postcodeLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_postcode_placeholder, postcodeLayout.resources)
            val view: TextView = phonePrefixDropdown
            val prefixListener: InverseBindingListener? = phonePrefixTextAttrChanged
            if (prefixListener != null) {
                TextViewBindingAdapter.setTextWatcher(view, null, null, null, prefixListener)
            }
            BindingAdapters.setFocusLostCallback(houseNumberInput, houseNumberListener)
            TextViewBindingAdapter.setTextWatcher(houseNumberInput, null, null, null, houseNumberTextAttrChanged)
            val houseNumberLayout = houseNumberInputLayout
            houseNumberLayout.hint = LocalizedStrings.getString(R.string.loyalty_card_validation_street_number, houseNumberLayout.resources)
            // The birthday field gets no text watcher. A click (id 5) and a touch through
            // birthdaySupplier (id 6) both end in updateDateOfBirthSummary, and losing focus
            // validates "dob" through id 7.
            birthdayInput.setOnClickListener(dobClickListener)
            BindingAdapters.setClickOnly(birthdayInput, true)
            BindingAdapters.setFocusLostCallback(birthdayInput, dobListener)
            setOnTouchAction(birthdayInput) { birthdaySupplier.invoke() }
            BindingAdapters.setFocusLostCallback(postcodeInput, postcodeListener)
            TextViewBindingAdapter.setTextWatcher(postcodeInput, null, null, null, postcodeTextAttrChanged)
        }
        // From here on, each view is written only under the mask whose read block filled its
        // value.
        if ((dirtyFlags and 0x20200080L) != 0L) {
            birthdayInputLayout.visibility = birthdayVisibility
        }
        if ((dirtyFlags and 0x20200100L) != 0L) {
            BindingAdapters.setErrorText(birthdayInputLayout, birthdayError, null)
        }
        if ((dirtyFlags and 0x20200200L) != 0L) {
            emailInputLayout.visibility = emailVisibility
        }
        if ((dirtyFlags and 0x20200800L) != 0L) {
            BindingAdapters.setErrorText(emailInputLayout, emailError, null)
        }
        if ((dirtyFlags and 0x20220000L) != 0L) {
            homePhoneInputLayout.visibility = homePhoneVisibility
        }
        if ((dirtyFlags and 0x20201000L) != 0L) {
            BindingAdapters.setErrorText(homePhoneInputLayout, homePhoneError, null)
        }
        // Text fields are written back from the view model even when the change came from the
        // field itself. The inverse watchers and these writes meet at the same LiveData.
        if ((dirtyFlags and 0x20280000L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, emailValue)
        }
        if ((dirtyFlags and 0x20200010L) != 0L) {
            TextViewBindingAdapter.setText(homePhoneInput, homePhoneValue)
        }
        if ((dirtyFlags and 0x20240000L) != 0L) {
            TextViewBindingAdapter.setText(mobilePhoneInput, mobilePhoneValue)
        }
        if ((dirtyFlags and 0x20200400L) != 0L) {
            // The mobile number and prefix layouts are shown or hidden together.
            mobilePhoneInputLayout.visibility = mobilePhoneVisibility
            phonePrefixInputLayout.visibility = mobilePhoneVisibility
        }
        if ((dirtyFlags and 0x20200002L) != 0L) {
            // The mobile error is set on both the number and the prefix layouts. For the prefix,
            // the third argument comes from the boolean resource
            // hide_error_message_for_phone_prefix; the other fields pass null.
            BindingAdapters.setErrorText(mobilePhoneInputLayout, mobilePhoneError, null)
            val prefixLayout = phonePrefixInputLayout
            BindingAdapters.setErrorText(prefixLayout, mobilePhoneError,
                    prefixLayout.resources.getBoolean(R.bool.hide_error_message_for_phone_prefix))
        }
        if ((dirtyFlags and 0x20200040L) != 0L) {
            postcodeInputLayout.visibility = postcodeVisibility
        }
        if ((dirtyFlags and 0x20200004L) != 0L) {
            BindingAdapters.setErrorText(postcodeInputLayout, postcodeError, null)
        }
        // Runs on a full rebind or after setProductListener. The dropdown adapter is set before
        // the prefix value further down in the same pass.
        if ((dirtyFlags and 0x20100000L) != 0L) {
            setDropdownAdapter(phonePrefixDropdown, productListener)
        }
        if (itemClickFlags != 0L) {
            BindingAdapters.setOnItemClick(phonePrefixDropdown, itemClickListener)
        }
        if ((dirtyFlags and 0x20200008L) != 0L) {
            // The prefix text goes through setCreateAccountPrefix rather than setText.
            setCreateAccountPrefix(phonePrefixDropdown, phonePrefixValue)
        }
        // A new PostTrueAction wrapping the current view model is built each time this mask fires,
        // which is on a full rebind or a view model change.
        if ((dirtyFlags and 0x20200000L) != 0L) {
            // setSaveAction takes no null, so a missing action clears the listener instead.
            if (postAction != null) BindingAdapters.setSaveAction(formLayout, postAction) else formLayout.setOnClickListener(null)
        }
        if ((dirtyFlags and 0x20204000L) != 0L) {
            BindingAdapters.setInputType(houseNumberInput, houseNumberInputType)
        }
        if ((dirtyFlags and 0x20200020L) != 0L) {
            TextViewBindingAdapter.setText(houseNumberInput, houseNumberValue)
        }
        if ((dirtyFlags and 0x20200001L) != 0L) {
            houseNumberInputLayout.visibility = houseNumberVisibility
        }
        if ((dirtyFlags and 0x20202000L) != 0L) {
            BindingAdapters.setErrorText(houseNumberInputLayout, houseNumberError, null)
        }
        if ((dirtyFlags and 0x20208000L) != 0L) {
            // setEditTextFromModel receives the BirthdayData, which is null when no view model or
            // no value is set.
            setEditTextFromModel(birthdayInput, birthday)
        }
        if ((dirtyFlags and 0x20210000L) != 0L) {
            TextViewBindingAdapter.setText(postcodeInput, postcodeValue)
        }
        // The editor action listener goes on postcodeInput only.
        if (editorActionFlags != 0L) {
            BindingAdapters.setEditorAction(postcodeInput, editorActionListener)
        }
    }

    /**
     * Shared by all instances and filled once when the class is initialized. Views found by id are
     * put into slots 17 to 23 of the mapped array. Of these, only slot 18, the toolbar, is passed
     * on to the base binding.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.app_bar, 17)
            sViewsWithIds.put(R.id.toolbar, 18)
            sViewsWithIds.put(R.id.scroll_view, 19)
            sViewsWithIds.put(R.id.text_title, 20)
            sViewsWithIds.put(R.id.text_message, 21)
            sViewsWithIds.put(R.id.space, 22)
            sViewsWithIds.put(R.id.space2, 23)
        }
    }
}
