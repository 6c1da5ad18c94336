/*
 * Binds a personal-account creation form's views to a CreateAccountViewModel and a set of listener
 * variables, recording what needs refreshing in one 64-bit mask. The variable setters and the
 * LiveData change callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the lock and updates only the views whose bits are set. A full
 * pass, started by invalidateAll() from init, also attaches the fixed click, IME, dropdown and
 * text-watcher callbacks. The only value read from the model is emailFocused: focus changes on the
 * email field are written into it through LiveDataSetter, and its observer shows or hides the
 * suggestion list on the next pass.
 */
package app.ui.binding2

import app.adapter.PrefixDropdownAdapter
import app.adapter.TitleDropdownDelegate
import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.view.Dropdown
import be.dralera.core.view.TextInputLayoutWithFullHintLabel
import be.dralera.my.R
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.listener.ClickListener as OnClickListener
import app.listener.ActionInvoker as RunCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.createaccount.CreateAccountViewModel
import app.ui.base.PostTrueAction
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Each FormBinding property is cast from a fixed slot of the mapped array, for example slot 0 to
 * the NestedScrollView and slot 1 to the ConstraintLayout. These casts are nullable, so an absent
 * view reaches the base class as null instead of failing here. The constructor is private and is
 * reached through the two-argument constructor at the end of the class.
 */
class CreatePersonalAccountBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : FormBinding(component, view,
    bindings[21] as Button?,
    bindings[17] as CheckBox?,
    bindings[2] as TextInputLayout?,
    bindings[12] as TextInputEditText?,
    bindings[8] as TextInputLayout?,
    bindings[18] as TextView?,
    bindings[4] as TextInputLayout?,
    bindings[11] as TextInputLayout?,
    bindings[10] as RecyclerView?,
    bindings[15] as TextInputLayout?,
    bindings[16] as TextInputEditText?,
    bindings[13] as TextInputLayoutWithFullHintLabel?,
    bindings[14] as Dropdown?,
    bindings[6] as TextInputLayout?,
    bindings[20] as Button?,
    bindings[19] as Button?,
    bindings[3] as Dropdown?,
    bindings[24] as RecyclerView?,
    bindings[1] as ConstraintLayout?
    ,bindings[0] as NestedScrollView?
) , OnClickListener.ViewAction, RunCallback.IntAction {

    /**
     * Created once and afterwards only retargeted. This keeps the same instance across passes, so
     * the identity check that chains the email focus listener sees no change and does not wrap it
     * again.
     */
    @JvmField
    var viewModelHolder: LiveDataSetter? = null

    /**
     * Holds the LiveDataSetter already chained into the email field's focus listener.
     * executeBindings compares it by identity with the current setter before wrapping.
     */
    private var wrappedFocusSetter: LiveDataSetter? = null

    @JvmField
    val checkBoxCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            checkBox.isChecked
        }
    }
    @JvmField
    val firstFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            TextViewBindingAdapter.getTextString(emailInput)
        }
    }
    @JvmField
    val secondFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            TextViewBindingAdapter.getTextString(cityInput)
        }
    }
    @JvmField
    val thirdFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            TextViewBindingAdapter.getTextString(firstInputField)
        }
    }
    @JvmField
    val fourthFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            TextViewBindingAdapter.getTextString(secondInputField)
        }
    }
    @JvmField
    val fifthFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            TextViewBindingAdapter.getTextString(thirdInputField)
        }
    }
    /**
     * Bit layout: bits 0..24 are observed slots 0..24 (bit n is 1 shl n). Bits 26..31 are the
     * variables: first item click, click listener, second item click, type handler, selection
     * handler, model. Bit 32 (0x100000000) forces a full pass. The start value -1 is replaced by
     * invalidateAll() in init.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Read from slot 5 with a non-null cast in init, so the layout must supply this view. Slots 7
     * and 9 are read the same way for the next two fields.
     */
    @JvmField
    val firstInputField: TextInputEditText

    @JvmField
    val secondInputField: TextInputEditText

    @JvmField
    val thirdInputField: TextInputEditText

    /**
     * Each callback field from here on is built in init from this binding and a fixed id. Ids 6 to
     * 8 are the ones onViewClicked tests, and ids 1 to 5 are the ones runWithValue tests.
     */
    @JvmField
    val saveButtonClickCallback: OnClickListener

    @JvmField
    val checkBoxClickCallback: OnClickListener

    @JvmField
    val cityInputImeCallback: RunCallback

    @JvmField
    val thirdInputImeCallback: RunCallback

    @JvmField
    val secondInputImeCallback: RunCallback

    @JvmField
    val firstInputImeCallback: RunCallback

    @JvmField
    val cancelButtonClickCallback: OnClickListener

    @JvmField
    val typeDropdownCallback: RunCallback

    /**
     * The tag resets must come before the dataBinding tag is set and before invalidateAll() schedules the
     * first pass.
     */
    init {
        submitButton.tag = null
        checkBox.tag = null
        emailLayout.tag = null
        emailInput.tag = null
        nameLayout.tag = null
        titleText.tag = null
        phoneLayout.tag = null
        addressLayout.tag = null
        suggestionList.tag = null
        cityLayout.tag = null
        cityInput.tag = null
        labelLayout.tag = null
        countryDropdown.tag = null
        stateLayout.tag = null
        cancelButton.tag = null
        saveButton.tag = null
        typeDropdown.tag = null
        firstInputField = bindings[5] as TextInputEditText
        firstInputField.tag = null
        secondInputField = bindings[7] as TextInputEditText
        secondInputField.tag = null
        thirdInputField = bindings[9] as TextInputEditText
        thirdInputField.tag = null
        contentLayout.tag = null
        scrollView.tag = null
        // Storing the binding under the library's dataBinding id lets the data binding library
        // find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        saveButtonClickCallback = OnClickListener(this, 7)
        checkBoxClickCallback = OnClickListener(this, 6)
        cityInputImeCallback = RunCallback(this, 5)
        thirdInputImeCallback = RunCallback(this, 4)
        secondInputImeCallback = RunCallback(this, 3)
        firstInputImeCallback = RunCallback(this, 2)
        cancelButtonClickCallback = OnClickListener(this, 8)
        typeDropdownCallback = RunCallback(this, 1)
        // Sets only the full-pass bit. Every mask in executeBindings includes that bit, so the
        // first pass refreshes every view and attaches the fixed listeners.
        invalidateAll()
    }

    /**
     * True while any bit is pending, including the full-pass bit left by invalidateAll().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            run { if(dirtyFlags != 0L){ return true } else return false }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not ORed, so bits already pending are dropped. Nothing is
            // lost, because bit 32 is part of every test in executeBindings.
            dirtyFlags = 0x100000000L
        }
        // Schedules executeBindings, which the bit set above turns into a full pass.
        requestRebind()
    }

    /**
     * Slot n maps to dirty bit n (1 shl n). For example, slot 10, where executeBindings registers
     * the model's emailFocused LiveData, sets 0x400. Only fieldId 0 marks a change. Any other
     * fieldId, or a slot outside 0..24, returns false and leaves the mask untouched. A true result
     * is what makes the library request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> { `object` as MutableLiveData<*>?; return onProperty0Changed(fieldId) }
            1 -> { `object` as MutableLiveData<*>?; return onProperty1Changed(fieldId) }
            2 -> { `object` as MutableLiveData<*>?; return onProperty2Changed(fieldId) }
            3 -> { `object` as MutableLiveData<*>?; return onProperty3Changed(fieldId) }
            4 -> { `object` as MutableLiveData<*>?; return onProperty4Changed(fieldId) }
            5 -> { `object` as MutableLiveData<*>?; return onProperty5Changed(fieldId) }
            6 -> { `object` as MutableLiveData<*>?; return onProperty6Changed(fieldId) }
            7 -> { `object` as MutableLiveData<*>?; return onProperty7Changed(fieldId) }
            8 -> { `object` as MutableLiveData<*>?; return onProperty8Changed(fieldId) }
            9 -> { `object` as MutableLiveData<*>?; return onProperty9Changed(fieldId) }
            10 -> { `object` as MutableLiveData<*>?; return onProperty10Changed(fieldId) }
            11 -> { `object` as MutableLiveData<*>?; return onProperty11Changed(fieldId) }
            12 -> { `object` as MutableLiveData<*>?; return onProperty12Changed(fieldId) }
            13 -> { `object` as MutableLiveData<*>?; return onProperty13Changed(fieldId) }
            14 -> { `object` as MutableLiveData<*>?; return onProperty14Changed(fieldId) }
            15 -> { `object` as MutableLiveData<*>?; return onProperty15Changed(fieldId) }
            16 -> { `object` as MutableLiveData<*>?; return onProperty16Changed(fieldId) }
            17 -> { `object` as MutableLiveData<*>?; return onProperty17Changed(fieldId) }
            18 -> { `object` as MutableLiveData<*>?; return onProperty18Changed(fieldId) }
            19 -> { `object` as MutableLiveData<*>?; return onProperty19Changed(fieldId) }
            20 -> { `object` as MutableLiveData<*>?; return onProperty20Changed(fieldId) }
            21 -> { `object` as MutableLiveData<*>?; return onProperty21Changed(fieldId) }
            22 -> { `object` as MutableLiveData<*>?; return onProperty22Changed(fieldId) }
            23 -> { `object` as MutableLiveData<*>?; return onProperty23Changed(fieldId) }
            24 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Each onPropertyNChanged helper works the same way. When fieldId is 0 it ORs bit N into
     * dirtyFlags under the lock (for example, onProperty3Changed sets 0x8) and returns true;
     * otherwise it returns false.
     */
    fun onProperty0Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onProperty1Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onProperty2Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onProperty3Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onProperty4Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onProperty5Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onProperty6Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onProperty7Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onProperty8Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onProperty9Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 10 belongs to emailFocused. Setting it makes the next pass read the focus state again
     * and refresh the suggestion list's visibility.
     */
    fun onProperty10Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun onProperty11Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun onProperty12Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    fun onProperty13Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun onProperty14Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    fun onProperty15Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    fun onProperty16Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    fun onProperty17Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    fun onProperty18Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    fun onProperty19Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    fun onProperty20Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    fun onProperty21Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    fun onProperty22Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    fun onProperty23Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    override fun onViewClicked(
        sourceView: View, id: Int
    ) {
        when (id) {
            6 -> if ((model != null)) {
                throw NullPointerException()
            }
            7 -> if ((model != null)) {
                throw NullPointerException()
            }
            8 -> if ((model != null)) {
                throw NullPointerException()
            }
        }
    }

    override fun runWithValue(id: Int) {
        when (id) {
            1 -> if ((model != null)) {
                throw NullPointerException()
            }
            2 -> if ((model != null)) {
                throw NullPointerException()
            }
            3 -> if ((model != null)) {
                throw NullPointerException()
            }
            4 -> if ((model != null)) {
                throw NullPointerException()
            }
            5 -> if ((model != null)) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Executes bindings
     *
     * Every view whose dirty flags are set is updated from the bound variables.
     */
    override fun executeBindings() {
        // The mask is copied and cleared in one locked step. A change reported while the pass runs
        // therefore sets fresh bits for the next pass instead of being wiped when this pass ends.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The variables are copied into locals once, so the rest of the pass sees a single value
        // for each.
        val firstItemClickListener = this.firstItemClickListener
        val clickListener = this.clickListener
        val secondItemClickListener = this.secondItemClickListener
        val clickHandler = this.clickHandler
        val selectionHandler = this.selectionHandler
        val model = this.model
        // Each of these masks pairs one variable bit with the full-pass bit 32. For example,
        // 0x104000000 is bit 32 plus bit 26, so the type dropdown's item listener is reapplied
        // only after setFirstItemClickListener or a full pass.
        val firstItemClickFlags = dirtyFlags and 0x104000000L
        val clickFlags = dirtyFlags and 0x108000000L
        val secondItemClickFlags = dirtyFlags and 0x110000000L
        val clickHandlerFlags = dirtyFlags and 0x120000000L
        val selectionHandlerFlags = dirtyFlags and 0x140000000L
        val focusSetter: LiveDataSetter?
        val showSuggestions: Boolean
        val touchAction: PostTrueAction?
        val checked: Boolean
        // 0x181ffffff covers observed slots 0..24 plus the model bit 31 and the full-pass bit 32.
        // When none of these is set, the else branch gives every model-derived local null or
        // false.
        if (dirtyFlags and 0x181ffffffL != 0L) {
            // 0x180000400 is the emailFocused slot plus the model and full-pass bits. With a null
            // model, null is registered, which clears any observer in slot 10, and safeUnbox turns
            // the missing value into false.
            if (dirtyFlags and 0x180000400L != 0L) {
                val emailFocused: LiveData<Boolean>? = model?.emailFocused
                updateLiveDataRegistration(10, emailFocused)
                showSuggestions = ViewDataBinding.safeUnbox(emailFocused?.value)
            } else {
                showSuggestions = false
            }
            // This is the same mask minus bit 10, because emailFocused was handled just above.
            if (dirtyFlags and 0x181fffbffL != 0L) {
                if (dirtyFlags and 0x180048004L != 0L) {
                    if (dirtyFlags and 0x180000004L != 0L) {
                        // Registering null clears whatever observer slot 2 held. Each slot below
                        // is cleared the same way when its own bit, the model bit or the full-pass
                        // bit is set.
                        updateLiveDataRegistration(2, null)
                    }
                    if (dirtyFlags and 0x180008000L != 0L) {
                        updateLiveDataRegistration(15, null)
                    }
                    if (dirtyFlags and 0x180040000L != 0L) {
                        updateLiveDataRegistration(18, null)
                    }
                }
                if (dirtyFlags and 0x180104003L != 0L) {
                    if (dirtyFlags and 0x180000001L != 0L) {
                        updateLiveDataRegistration(0, null)
                    }
                    if (dirtyFlags and 0x180000002L != 0L) {
                        updateLiveDataRegistration(1, null)
                    }
                    if (dirtyFlags and 0x180004000L != 0L) {
                        updateLiveDataRegistration(14, null)
                    }
                    if (dirtyFlags and 0x180100000L != 0L) {
                        updateLiveDataRegistration(20, null)
                    }
                }
                if (dirtyFlags and 0x181220000L != 0L) {
                    if (dirtyFlags and 0x181000000L != 0L) {
                        updateLiveDataRegistration(24, null)
                    }
                    if (dirtyFlags and 0x180020000L != 0L) {
                        updateLiveDataRegistration(17, null)
                    }
                    if (dirtyFlags and 0x180200000L != 0L) {
                        updateLiveDataRegistration(21, null)
                    }
                }
                if (dirtyFlags and 0x180000010L != 0L) {
                    updateLiveDataRegistration(4, null)
                }
                if (dirtyFlags and 0x180890008L != 0L) {
                    if (dirtyFlags and 0x180000008L != 0L) {
                        updateLiveDataRegistration(3, null)
                    }
                    if (dirtyFlags and 0x180010000L != 0L) {
                        updateLiveDataRegistration(16, null)
                    }
                    if (dirtyFlags and 0x180080000L != 0L) {
                        updateLiveDataRegistration(19, null)
                    }
                    if (dirtyFlags and 0x180800000L != 0L) {
                        updateLiveDataRegistration(23, null)
                    }
                }
                if (dirtyFlags and 0x180003180L != 0L) {
                    if (dirtyFlags and 0x180000080L != 0L) {
                        updateLiveDataRegistration(7, null)
                    }
                    if (dirtyFlags and 0x180000100L != 0L) {
                        updateLiveDataRegistration(8, null)
                    }
                    if (dirtyFlags and 0x180001000L != 0L) {
                        updateLiveDataRegistration(12, null)
                    }
                    if (dirtyFlags and 0x180002000L != 0L) {
                        updateLiveDataRegistration(13, null)
                    }
                }
                if (dirtyFlags and 0x180400840L != 0L) {
                    if (dirtyFlags and 0x180000040L != 0L) {
                        updateLiveDataRegistration(6, null)
                    }
                    if (dirtyFlags and 0x180000800L != 0L) {
                        updateLiveDataRegistration(11, null)
                    }
                    if (dirtyFlags and 0x180400000L != 0L) {
                        updateLiveDataRegistration(22, null)
                    }
                }
                if (dirtyFlags and 0x180000220L != 0L) {
                    if (dirtyFlags and 0x180000020L != 0L) {
                        updateLiveDataRegistration(5, null)
                        checked = ViewDataBinding.safeUnbox(null as Boolean?)
                    } else {
                        checked = false
                    }
                    if (dirtyFlags and 0x180000200L != 0L) {
                        updateLiveDataRegistration(9, null)
                    }
                } else {
                    checked = false
                }
            } else {
                checked = false
            }
            // The focus setter and touch action are built only when the model bit or the full-pass
            // bit is set and the model is non-null. Otherwise both stay null.
            if (dirtyFlags and 0x180000000L != 0L && model != null) {
                var setter = viewModelHolder
                if (setter == null) {
                    setter = LiveDataSetter()
                    viewModelHolder = setter
                }
                // Retargeting here, before the setter is handed on, guarantees viewModel is
                // non-null by the time LiveDataSetter.invoke dereferences it.
                setter.viewModel = model
                focusSetter = setter
                touchAction = PostTrueAction(model)
            } else {
                focusSetter = null
                touchAction = null
            }
        } else {
            touchAction = null
            checked = false
            showSuggestions = false
            focusSetter = null
        }
        // clickFlags is nonzero after setClickListener (bit 27) or on a full pass.
        if (clickFlags != 0L) {
            submitButton.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x180000020L != 0L) {
            BindingAdapters.setCheckedState(checkBox, checked)
        }
        // The full-pass block attaches listeners that are final fields of this binding, so
        // ordinary passes have no need to attach them again. A later invalidateAll() attaches the
        // same instances again.
        if (dirtyFlags and 0x100000000L != 0L) {
            checkBox.setOnClickListener(checkBoxClickCallback)
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxCallback)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, firstFieldCallback)
            BindingAdapters.setOnSubmitAction(cityInput, cityInputImeCallback)
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, secondFieldCallback)
            cancelButton.setOnClickListener(cancelButtonClickCallback)
            saveButton.setOnClickListener(saveButtonClickCallback)
            BindingAdapters.setupDropdown(typeDropdown, true, phoneLayout, typeDropdownCallback)
            BindingAdapters.setOnSubmitAction(firstInputField, firstInputImeCallback)
            TextViewBindingAdapter.setTextWatcher(firstInputField, null, null, null, thirdFieldCallback)
            BindingAdapters.setOnSubmitAction(secondInputField, secondInputImeCallback)
            TextViewBindingAdapter.setTextWatcher(secondInputField, null, null, null, fourthFieldCallback)
            BindingAdapters.setOnSubmitAction(thirdInputField, thirdInputImeCallback)
            TextViewBindingAdapter.setTextWatcher(thirdInputField, null, null, null, fifthFieldCallback)
        }
        if (dirtyFlags and 0x180000200L != 0L) {
            checkBox.setError(null)
            setTextOrHide(titleText, null)
        }
        if (dirtyFlags and 0x180000004L != 0L) {
            setHintWithOptional(emailLayout, null, null)
        }
        if (dirtyFlags and 0x180040000L != 0L) {
            setErrorOrSpace(emailLayout, null, null)
        }
        if (dirtyFlags and 0x180020000L != 0L) {
            TextViewBindingAdapter.setText(emailInput, null)
        }
        // Runs after setModel or on a full pass. A new model therefore retargets the shared setter
        // and rebuilds the touch action.
        if (dirtyFlags and 0x180000000L != 0L) {
            val view: View = emailInput
            // Chains the focus listener already on the view with the model's focus setter
            val onFocusChangeListener = view.onFocusChangeListener
            val setter = focusSetter
            // The listener is wrapped only when the setter differs from the one already chained,
            // which keeps wrappers from nesting on every pass. The wrapper calls the earlier
            // listener first and then writes hasFocus into emailFocused. That LiveData's observer
            // in slot 10 then sets bit 10, and the next pass updates suggestionList.
            if (setter != null && wrappedFocusSetter !== setter) {
                wrappedFocusSetter = setter
                view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                    onFocusChangeListener?.onFocusChange(focusedView, hasFocus)
                    setter.invoke(hasFocus)
                }
            }
            setHintRes(labelLayout, null)
            // When there is no touch action, an empty lambda is passed instead, so the call always
            // gets a non-null action.
            setGroupTouchListener(contentLayout, touchAction ?: {})
        }
        if (dirtyFlags and 0x180000002L != 0L) {
            setHintWithOptional(nameLayout, null, null)
        }
        if (dirtyFlags and 0x180004000L != 0L) {
            setErrorOrSpace(nameLayout, null, null)
        }
        if (dirtyFlags and 0x180080000L != 0L) {
            setHintWithOptional(phoneLayout, null, null)
        }
        if (dirtyFlags and 0x180010000L != 0L) {
            setErrorOrSpace(phoneLayout, null, null)
        }
        if (dirtyFlags and 0x181000000L != 0L) {
            setHintWithOptional(addressLayout, null, null)
        }
        if (dirtyFlags and 0x180200000L != 0L) {
            setErrorOrSpace(addressLayout, null, null)
        }
        // The visibility follows showSuggestions, which comes from emailFocused and is false
        // whenever the model is null.
        if (dirtyFlags and 0x180000400L != 0L) {
            setVisible(suggestionList, showSuggestions)
        }
        if (dirtyFlags and 0x180000040L != 0L) {
            setHintWithOptional(cityLayout, null, null)
        }
        // Bit 11 refreshes both the city layout error and the label layout error. The label call
        // also takes a boolean resource, read from the view's resources at bind time.
        if (dirtyFlags and 0x180000800L != 0L) {
            setErrorOrSpace(cityLayout, null, null)
            val label = labelLayout
            setErrorOrSpace(label, null,
                label.resources.getBoolean(R.bool.hide_error_message_for_phone_prefix))
        }
        if (dirtyFlags and 0x180400000L != 0L) {
            TextViewBindingAdapter.setText(cityInput, null)
        }
        // The adapter from setTypeHandler (bit 29) goes to countryDropdown. The one from
        // setSelectionHandler (bit 30) goes to typeDropdown further down.
        if (clickHandlerFlags != 0L) {
            setDropdownAdapter(countryDropdown, clickHandler)
        }
        // Bit 28, from setSecondItemClickListener, drives the country dropdown's item listener.
        // Bit 26, from setFirstItemClickListener, drives the type dropdown's item listener below.
        if (secondItemClickFlags != 0L) {
            BindingAdapters.setOnItemClick(countryDropdown, secondItemClickListener)
        }
        if (dirtyFlags and 0x180000010L != 0L) {
            setCreateAccountPrefix(countryDropdown, null)
        }
        if (dirtyFlags and 0x180001000L != 0L) {
            setHintWithOptional(stateLayout, null, null)
        }
        if (dirtyFlags and 0x180000100L != 0L) {
            setErrorOrSpace(stateLayout, null, null)
        }
        if (dirtyFlags and 0x180008000L != 0L) {
            TextViewBindingAdapter.setText(typeDropdown, null)
        }
        if (selectionHandlerFlags != 0L) {
            setDropdownAdapter(typeDropdown, selectionHandler)
        }
        if (firstItemClickFlags != 0L) {
            BindingAdapters.setOnItemClick(typeDropdown, firstItemClickListener)
        }
        // Each extra input field gets its length filter and its text from separate observed slots.
        // The first field uses slots 23 and 3, the second slots 13 and 7, and the third slots 0
        // and 20.
        if (dirtyFlags and 0x180800000L != 0L) {
            setMaxLengthFilter(firstInputField, null)
        }
        if (dirtyFlags and 0x180000008L != 0L) {
            TextViewBindingAdapter.setText(firstInputField, null)
        }
        if (dirtyFlags and 0x180002000L != 0L) {
            setMaxLengthFilter(secondInputField, null)
        }
        if (dirtyFlags and 0x180000080L != 0L) {
            TextViewBindingAdapter.setText(secondInputField, null)
        }
        if (dirtyFlags and 0x180000001L != 0L) {
            setMaxLengthFilter(thirdInputField, null)
        }
        if (dirtyFlags and 0x180100000L != 0L) {
            TextViewBindingAdapter.setText(thirdInputField, null)
        }
    }

    /**
     * Every variable setter from here on follows one order: store the value, OR in its bit (here
     * bit 27, 0x8000000), notify the property id, then request a rebind. The new listener reaches
     * submitButton on the next pass.
     */
    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    /**
     * Routes each variable id to its typed setter and returns true once an id is matched. A value
     * of the wrong type fails its cast with ClassCastException. An unknown id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variableVariable: Any?): Boolean {
        var variable = variableVariable
        var variableSet = true
        if (158 == variableId) {
            variable = variable as TextView.OnEditorActionListener?
        } else if (153 == variableId) {
            setFirstItemClickListener(variable as AdapterView.OnItemClickListener?)
        } else if (27 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else if (140 == variableId) {
            setSecondItemClickListener(variable as AdapterView.OnItemClickListener?)
        } else if (168 == variableId) {
            setTypeHandler(variable as PrefixDropdownAdapter?)
        } else if (209 == variableId) {
            setSelectionHandler(variable as TitleDropdownDelegate?)
        } else if (217 == variableId) {
            setModel(variable as CreateAccountViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 26 (0x4000000) and notifies property 153, the id setVariable uses for this
     * listener.
     */
    override fun setFirstItemClickListener(firstItemClickListenerParam: AdapterView.OnItemClickListener?) {
        firstItemClickListener = firstItemClickListenerParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        notifyPropertyChanged(153)
        requestRebind()
    }

    /**
     * Sets bit 28 (0x10000000) and notifies property 140.
     */
    override fun setSecondItemClickListener(secondItemClickListenerParam: AdapterView.OnItemClickListener?) {
        secondItemClickListener = secondItemClickListenerParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(140)
        requestRebind()
    }

    /**
     * Sets bit 29 (0x20000000) and notifies property 168; the next pass hands the adapter to
     * countryDropdown.
     */
    override fun setTypeHandler(clickHandlerParam: PrefixDropdownAdapter?) {
        clickHandler = clickHandlerParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        notifyPropertyChanged(168)
        requestRebind()
    }

    /**
     * Sets bit 30 (0x40000000) and notifies property 209; the next pass hands the delegate to
     * typeDropdown.
     */
    override fun setSelectionHandler(selectionHandlerParam: TitleDropdownDelegate?) {
        selectionHandler = selectionHandlerParam
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        notifyPropertyChanged(209)
        requestRebind()
    }

    /**
     * Bit 31 makes the next pass register emailFocused again, retarget the focus setter and
     * rebuild the touch action. With a null model, the suggestion list is hidden and the content
     * layout gets the no-op action.
     */
    override fun setModel(model: CreateAccountViewModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewIds: SparseIntArray = SparseIntArray()

        init {
            sViewIds.put(R.id.create_personal_account_title, 22)
            sViewIds.put(R.id.create_personal_account_error_guideline, 23)
            sViewIds.put(R.id.create_personal_subscription_list, 24)
            sViewIds.put(R.id.create_personal_account_links_guideline, 25)
        }
    }

    /**
     * Receives hasFocus from the chained email focus listener, and invoke writes it into the
     * model's emailFocused LiveData. invoke needs viewModel to be set and a Boolean argument. A
     * null or non-Boolean argument fails the cast, and an unset viewModel throws
     * NullPointerException.
     */
    class LiveDataSetter : ValueCallback<Boolean, Unit> {
        @JvmField
        var viewModel: CreateAccountViewModel? = null

        override fun invoke(p0: Any?) {
            val focused: Boolean = p0 as Boolean
            this.viewModel!!.emailFocused.value = focused
        }

    }

    /**
     * mapBindings walks the view tree and fills an array of 26 slots, using sViewIds for the views
     * found by id. The private constructor then casts each slot to its view type.
     */
    constructor(
        view: View,
        component: DataBindingComponent?
    ) : this(
        view, component,
        ViewDataBinding.mapBindings(component, view, 26, null, sViewIds)
    )
}
