/*
 * Binds the add-card form layout to a GarviTecViewModel. Each dirty bit marks one view model value
 * that changed, and executeBindings reads only the flagged values into the text fields, error
 * texts, visibilities and the included error screen. LiveData registrations made in
 * executeBindings call back through onFieldChange, whose source index picks an onChange method
 * that sets the matching bit so a rebind follows. Typing flows the other way through three
 * InverseBindingListeners that write field text into the view model's input LiveData. Focus, touch
 * and click handlers route back into runWithValue, provide and onViewClicked, and onViewClicked
 * validates every field and then submits the card on the io scheduler.
 */
package app.ui.binding2

import garvitec.AddCardCall
import garvitec.AddCardFinally
import garvitec.GarviTecInteractor
import garvitec.GarviTecViewModel
import garvitec.AllValidCheck
import garvitec.CardNumberTypeCheck
import garvitec.ErrorHandlerReference as OnAddCardError
import garvitec.OnCompleteHandler as OnAddCardStart
import garvitec.ClearFieldsHandler as OnAddCardSubscribe
import garvitec.OnCardAdded
import garvitec.ValidationResultsCombiner
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ErrorScreenBinding
import app.drarivio.ListMapCallable
import app.listener.ActionInvoker
import app.listener.ClickListener
import app.listener.SupplierCall
import app.localization.SydalioViews
import app.misc.MiscUtils
import app.ui.base.PostTrueAction
import be.dralera.core.model.dto.addnewcart.AddPaymentCartData
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import card.validation.CvcData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import form.validation.validateAll
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The superclass receives views picked from the mapped bindings array by slot. For example, slot 0
 * is the NestedScrollView root and slot 13 is the included error screen. Dirty bits 0x1 to 0x400
 * each belong to one LiveData source, 0x800 belongs to the view model and 0x1000 to the one-time
 * setup.
 */
class AddCardFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : FragmentGarviTecBinding(bindingComponent, view, bindings[3] as TextInputLayout, bindings[11] as Button, bindings[1] as ConstraintLayout, bindings[9] as TextInputLayout, bindings[10] as TextInputEditText, bindings[13] as ErrorScreenBinding, bindings[7] as TextInputLayout, bindings[8] as TextInputEditText, bindings[5] as TextInputLayout, bindings[2] as RecyclerView, bindings[0] as NestedScrollView), SupplierCall.Source, ActionInvoker.IntAction, ClickListener.ViewAction {
    /**
     * Change callbacks, setViewModel and executeBindings all touch this under synchronized(this),
     * so a change that arrives while a rebind runs is never overwritten unseen.
     */
    private var dirtyFlags: Long
    private val group: Group
    private val cardNumberEdit: TextInputEditText
    private val cardHolderNameEdit: TextInputEditText
    /**
     * Built with index 5 and attached as the touch action on cvcEdit; this class is its Source, so
     * it reaches provide().
     */
    private val cardNumberClickHandler: SupplierCall
    /**
     * The four ActionInvoker handlers carry indices 1 to 4, which runWithValue turns into the name
     * of the field to validate.
     */
    private val cardNumberFocusHandler: ActionInvoker
    /**
     * This is the only ClickListener built here, with index 6, and it is attached to
     * scanCardButton; onViewClicked does not look at the index.
     */
    private val scanCardClickHandler: ClickListener
    private val cardHolderFocusHandler: ActionInvoker
    private val expiryFocusHandler: ActionInvoker
    private val cvcFocusHandler: ActionInvoker
    /**
     * The included error screen observes LiveData as well, so it is handed the same lifecycle
     * owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeFormError.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 217, the id that setViewModel announces, is accepted here. Any other id
     * returns false, so the caller knows it was not set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (217 == variableId) {
            setViewModel(variable as GarviTecViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x800, which is part of every 0x18xx mask in executeBindings. A new view model
     * therefore rereads every LiveData and moves each observer to the new instances.
     */
    override fun setViewModel(ViewModel: GarviTecViewModel?) {
        this.viewModelState = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    /**
     * Only field id 0, the LiveData value itself, marks bit 0x10; any other id returns false, and
     * no rebind is requested.
     */
    fun onChangeCvcLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 5 is registered on cardNumberInput, so bit 0x20 rewrites the card number text.
     */
    fun onChangeExpiryLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 3 is cardNumberMaxLength, and bit 0x8 reapplies the length filter on cardNumberEdit.
     */
    fun onChangeErrorLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 9 is cvcInput, and bit 0x200 rewrites the text of cvcEdit.
     */
    fun onChangeViewModelFlag(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 6 is cvcError, and bit 0x40 updates the error on the cvc layout.
     */
    fun onChangeCardHolderLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 0 is isRetrying, and bit 0x1 switches the visibility of the form group and of the
     * error screen.
     */
    fun onChangeCardNumberLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 1 is expirationDateError, and bit 0x2 updates the error on the expiration date
     * layout.
     */
    fun onChangeCvvLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 8 is cardHolderNameInput, and bit 0x100 rewrites the card holder text.
     */
    fun onChangeDeleteLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 7 is cardHolderNameError, and bit 0x80 updates the error on the card holder layout.
     */
    fun onChangeRetryLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Source 2 is errorItem, and bit 0x4 updates the item and retry action of the included error
     * screen.
     */
    fun onChangeErrorItemLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Does nothing without a view model. Null inputs become empty strings in AddPaymentCartData,
     * and a null payment method type list becomes an empty list, so validation never receives null
     * text.
     */
    override fun onViewClicked(view: View, index: Int) {
        val ViewModel: GarviTecViewModel?
        ViewModel = viewModelState
        if (ViewModel != null) {
            val newCardData: AddPaymentCartData
            newCardData = AddPaymentCartData(ViewModel.cardType, ViewModel.cardNumberInput.value ?: "", ViewModel.cardHolderNameInput.value ?: "", CvcData(ViewModel.cvcInput.value, MiscUtils.isTrue(ViewModel.cvcRequired.value)), ViewModel.expirationDateInput.value ?: "", "current")
            val paymentMethodTypeList: List<PaymentMethodTypeData>
            paymentMethodTypeList = ViewModel.paymentMethodTypes.value ?: emptyList()
            val interactor: GarviTecInteractor
            interactor = ViewModel.interactor
            // every field is validated first; the card is only submitted once all checks have run
            val cardNumberCheck = Single.fromCallable(ListMapCallable(paymentMethodTypeList, 1)).flatMapMaybe(CardNumberTypeCheck(interactor, newCardData.cardNumber))
            // validateAll gathers the four checks, and ValidationResultsCombiner merges their
            // outcomes into one result.
            val validations = validateAll(listOf(cardNumberCheck, interactor.cardHolderNameValidatorUseCase(newCardData.cardHolderName), interactor.cvvValidatorUseCase(newCardData.cvvData), interactor.expirationDateValidatorUseCase(newCardData.expirationDate)), ValidationResultsCombiner(interactor))
            // AllValidCheck maps the combined result, and AddCardCall turns it into the
            // Completable that adds the card. The chain is subscribed on the io scheduler and its
            // results are delivered on the main thread, so the handlers below can update LiveData.
            val addCard = validations.map(AllValidCheck).flatMapCompletable(AddCardCall(interactor, newCardData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The view model hooks run when the chain is subscribed, and doOnEvent runs on either
            // completion or error.
            val completable = addCard.doOnSubscribe(OnAddCardSubscribe(ViewModel)).doOnEvent(AddCardFinally(ViewModel)).doOnSubscribe(OnAddCardStart(ViewModel))
            val disposable = completable.subscribe(OnCardAdded(ViewModel, 0), OnAddCardError(ViewModel))
            // The view model keeps the disposable, so it can cancel a request that is still
            // running. Each click builds and subscribes a separate chain.
            ViewModel.disposables.add(disposable)
        }
    }

    /**
     * For example, the card holder focus handler was built with index 2, so it arrives here with
     * value 2 and validates "cardHolderName". Values outside 1 to 4 do nothing, and so does a
     * missing view model.
     */
    override fun runWithValue(value: Int) {
        val ViewModel: GarviTecViewModel?
        ViewModel = viewModelState
        when (value) {
            0x1 -> {
                ViewModel?.let { it.validateField("cardNumber") }
            }
            0x2 -> {
                ViewModel?.let { it.validateField("cardHolderName") }
            }
            0x3 -> {
                ViewModel?.let { it.validateField("expirationDate") }
            }
            0x4 -> {
                ViewModel?.let { it.validateField("cvc") }
            }
        }
    }

    /**
     * Stores the string resource id add_new_card_cvc_explanation_text in cardNumberLengthHint. The
     * null return carries no value back to the caller.
     */
    override fun provide(): Unit? {
        val drive: GarviTecViewModel?
        drive = viewModelState
        if (drive != null) {
            drive.cardNumberLengthHint.value = R.string.add_new_card_cvc_explanation_text
        }
        return null
    }

    /**
     * Works in two phases. First it reads each flagged LiveData into locals and re-registers it
     * under its source index. Then it pushes only the locals whose bits are set into the views, so
     * views untouched by a change are not rewritten.
     */
    override fun executeBindings() {
        var actionObj: PostTrueAction? = null
        var retryAction: (() -> Unit)? = null
        var cardExpiryDateError: String? = null
        var cardHolderName: String? = null
        var cardNumber: String? = null
        var cvvError: String? = null
        var maxLength: Int? = null
        var isVisible: Boolean = false
        var isVisibleBinding = 0
        var cachedPaymentMethodTypesJson = 0
        var cardHolderNameError: String? = null
        var cardNumberErrorField: String? = null
        var localDirtyFlagsBinding: Long = 0
        var cardExpiryDateErrorField: String? = null
        var cachedDeviceInfo: ErrorItem? = null
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            localDirtyFlagsBinding = dirtyFlags
            dirtyFlags = 0
        }
        val vm: GarviTecViewModel?
        vm = viewModelState
        // 0x1fef covers every bit read below except 0x10, so when none of those bits is set the
        // whole read phase is skipped.
        if (0x1fefL and localDirtyFlagsBinding != 0L) {
            if (0x1801L and localDirtyFlagsBinding != 0L) {
                val localPagingWaitLiveData: MutableLiveData<Boolean>?
                localPagingWaitLiveData = vm?.isRetrying
                // Observes isRetrying under id 0, which onFieldChange maps to bit 0x1. Without a
                // view model, null is passed and the earlier registration is dropped.
                updateLiveDataRegistration(0, localPagingWaitLiveData)
                // safeUnbox turns a null value into false, so a missing flag counts as not
                // retrying.
                isVisible = ViewDataBinding.safeUnbox(localPagingWaitLiveData?.value)
                localDirtyFlagsBinding = localDirtyFlagsBinding or if (isVisible) 0x14000L else 0xa000L
                // the error include and the form group are shown alternately
                isVisibleBinding = if (isVisible) 0 else 4
                // With isRetrying true, the include gets 0 (VISIBLE) and the group gets 8 (GONE).
                // With false, the include gets 4 (INVISIBLE) and the group gets 0.
                cachedPaymentMethodTypesJson = if (isVisible) 8 else 0
            }
            if (0x1802L and localDirtyFlagsBinding != 0L) {
                val expiryLiveData: MutableLiveData<String?>?
                expiryLiveData = vm?.expirationDateError
                updateLiveDataRegistration(1, expiryLiveData)
                if (expiryLiveData != null) {
                    cardExpiryDateError = expiryLiveData.value
                }
            }
            if (0x1804L and localDirtyFlagsBinding != 0L) {
                val serverErrorLiveData: MutableLiveData<ErrorItem?>?
                serverErrorLiveData = vm?.errorItem
                updateLiveDataRegistration(2, serverErrorLiveData)
                if (serverErrorLiveData != null) {
                    cachedDeviceInfo = serverErrorLiveData.value
                }
                // Without an error item, retryAction stays null, which clears the retry callback
                // on the include.
                if (cachedDeviceInfo != null) {
                    retryAction = cachedDeviceInfo.retryAction
                }
            }
            if (0x1808L and localDirtyFlagsBinding != 0L) {
                val cardNumberMaxLength: MutableLiveData<Int>?
                cardNumberMaxLength = vm?.cardNumberMaxLength
                updateLiveDataRegistration(3, cardNumberMaxLength)
                // A missing view model or value leaves maxLength null for setMaxLengthFilter.
                maxLength = cardNumberMaxLength?.value
            }
            if (0x1820L and localDirtyFlagsBinding != 0L) {
                val cardNumberLiveData: MutableLiveData<String>?
                cardNumberLiveData = vm?.cardNumberInput
                updateLiveDataRegistration(5, cardNumberLiveData)
                if (cardNumberLiveData != null) {
                    cardNumber = cardNumberLiveData.value
                }
            }
            if (0x1840L and localDirtyFlagsBinding != 0L) {
                val cvcLiveData: MutableLiveData<String?>?
                cvcLiveData = vm?.cvcError
                updateLiveDataRegistration(6, cvcLiveData)
                if (cvcLiveData != null) {
                    cvvError = cvcLiveData.value
                }
            }
            if (0x1880L and localDirtyFlagsBinding != 0L) {
                val cardHolderLiveData: MutableLiveData<String?>?
                cardHolderLiveData = vm?.cardHolderNameError
                updateLiveDataRegistration(7, cardHolderLiveData)
                if (cardHolderLiveData != null) {
                    cardHolderNameError = cardHolderLiveData.value
                }
            }
            if (0x1900L and localDirtyFlagsBinding != 0L) {
                // Reads cardHolderNameInput into cardHolderName, and that text goes to
                // cardHolderNameEdit.
                val cardExpiryDateLiveData: MutableLiveData<String>?
                cardExpiryDateLiveData = vm?.cardHolderNameInput
                updateLiveDataRegistration(8, cardExpiryDateLiveData)
                if (cardExpiryDateLiveData != null) {
                    cardHolderName = cardExpiryDateLiveData.value
                }
            }
            if (0x1a00L and localDirtyFlagsBinding != 0L) {
                // Reads cvcInput, whose value is written into cvcEdit further down.
                val cardNumberErrorLiveData: MutableLiveData<String>?
                cardNumberErrorLiveData = vm?.cvcInput
                updateLiveDataRegistration(9, cardNumberErrorLiveData)
                if (cardNumberErrorLiveData != null) {
                    cardNumberErrorField = cardNumberErrorLiveData.value
                }
            }
            // The PostTrueAction wrapping the view model is built only when the view model changed
            // or everything was invalidated. Without a view model it stays null, and the touch
            // listeners below receive null.
            if (0x1800L and localDirtyFlagsBinding != 0L && vm != null) {
                actionObj = PostTrueAction(vm)
            }
            if (0x1c00L and localDirtyFlagsBinding != 0L) {
                // Reads cardNumberError, which ends up as the error on the card number layout.
                val cvcErrorLiveData: MutableLiveData<String?>?
                cvcErrorLiveData = vm?.cardNumberError
                updateLiveDataRegistration(10, cvcErrorLiveData)
                cardExpiryDateErrorField = cvcErrorLiveData?.value
            }
        }
        // Only invalidateAll sets bit 0x1000. Hints and the click, focus, touch and text listeners
        // are therefore installed once per full invalidation, not on every value change.
        if (0x1000L and localDirtyFlagsBinding != 0L) {
            // Each hint comes from SydalioViews.getString with the layout's own resources.
            cardNumberLayout.hint = SydalioViews.getString(R.string.add_new_card_number_hint, cardNumberLayout.resources)
            scanCardButton.setOnClickListener(this.scanCardClickHandler)
            cvcLayout.hint = SydalioViews.getString(R.string.add_new_card_cvc_hint, cvcLayout.resources)
            addFocusChangeListener(cvcEdit, this.cvcFocusHandler)
            setOnTouchActionListener(cvcEdit, this.cardNumberClickHandler)
            // The three callback slots stay null. Only the inverse listener is passed, and it
            // copies the field text into cvcInput on each change.
            TextViewBindingAdapter.setTextWatcher(cvcEdit, null, null, null, this.cvcTextListener)
            expirationDateLayout.hint = SydalioViews.getString(R.string.add_new_card_expiry_date_hint, expirationDateLayout.resources)
            addFocusChangeListener(expirationDateEdit, this.expiryFocusHandler)
            addFocusChangeListener(cardNumberEdit, this.cardNumberFocusHandler)
            TextViewBindingAdapter.setTextWatcher(cardNumberEdit, null, null, null, this.cardNumberTextListener)
            addFocusChangeListener(cardHolderNameEdit, this.cardHolderFocusHandler)
            TextViewBindingAdapter.setTextWatcher(cardHolderNameEdit, null, null, null, this.cardHolderTextListener)
            cardHolderNameLayout.hint = SydalioViews.getString(R.string.add_new_card_name_hint, cardHolderNameLayout.resources)
        }
        if (0x1c00L and localDirtyFlagsBinding != 0L) {
            // Bit 0x400 comes from cardNumberError, and its value is shown as the card number
            // layout's error.
            setErrorOrSpace(cardNumberLayout, cardExpiryDateErrorField, null)
        }
        if (0x1800L and localDirtyFlagsBinding != 0L) {
            // rootLayout and optionsList share the same PostTrueAction instance.
            setGroupTouchListener(rootLayout, actionObj)
            setGroupTouchListener(optionsList, actionObj)
        }
        if (0x1840L and localDirtyFlagsBinding != 0L) {
            setErrorOrSpace(cvcLayout, cvvError, null)
        }
        if (0x1a00L and localDirtyFlagsBinding != 0L) {
            TextViewBindingAdapter.setText(cvcEdit, cardNumberErrorField)
        }
        if (0x1801L and localDirtyFlagsBinding != 0L) {
            // Both visibilities are set together from the two values derived from isRetrying.
            includeFormError.rootLayout.visibility = isVisibleBinding
            group.visibility = cachedPaymentMethodTypesJson
        }
        if (0x1804L and localDirtyFlagsBinding != 0L) {
            // The item and the retry action are assigned together from the same errorItem value.
            includeFormError.item = cachedDeviceInfo
            includeFormError.onRetry = retryAction
        }
        if (0x1802L and localDirtyFlagsBinding != 0L) {
            setErrorOrSpace(expirationDateLayout, cardExpiryDateError, null)
        }
        if (0x1808L and localDirtyFlagsBinding != 0L) {
            setMaxLengthFilter(cardNumberEdit, maxLength)
        }
        if (0x1820L and localDirtyFlagsBinding != 0L) {
            TextViewBindingAdapter.setText(cardNumberEdit, cardNumber)
        }
        if (0x1900L and localDirtyFlagsBinding != 0L) {
            TextViewBindingAdapter.setText(cardHolderNameEdit, cardHolderName)
        }
        if (0x1880L and localDirtyFlagsBinding != 0L) {
            setErrorOrSpace(cardHolderNameLayout, cardHolderNameError, null)
        }
        // Runs the include's own pending bindings in this same pass, after its item and onRetry
        // were assigned above.
        ViewDataBinding.executeBindingsOn(includeFormError)
    }

    /**
     * Reports pending work when this binding has dirty bits or the included error screen does.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (includeFormError.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x1000 alone. Every read mask above contains 0x1000, directly or
     * through 0x1800 and 0x1fef, so this forces a full reread and the listener setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L
        }
        includeFormError.invalidateAll()
        requestRebind()
    }

    /**
     * sourceId is the index given to updateLiveDataRegistration. Ids without a match, including
     * any above 10, return false.
     */
    override fun onFieldChange(sourceId: Int, observable: Any?, fieldId: Int): Boolean {
        when (sourceId) {
            0 -> {
                return onChangeCardNumberLiveData(fieldId)
            }
            0x1 -> {
                return onChangeCvvLiveData(fieldId)
            }
            0x2 -> {
                return onChangeErrorItemLiveData(fieldId)
            }
            0x3 -> {
                return onChangeErrorLiveData(fieldId)
            }
            0x4 -> {
                return onChangeCvcLiveData(fieldId)
            }
            0x5 -> {
                return onChangeExpiryLiveData(fieldId)
            }
            0x6 -> {
                return onChangeCardHolderLiveData(fieldId)
            }
            0x7 -> {
                return onChangeRetryLiveData(fieldId)
            }
            0x8 -> {
                return onChangeDeleteLiveData(fieldId)
            }
            0x9 -> {
                return onChangeViewModelFlag(fieldId)
            }
            0xa -> {
                return onChangeViewModelPagedData(observable, fieldId)
            }
        }
        return false
    }

    /**
     * Only field id 0 sets bit 0x400, which belongs to cardNumberError.
     */
    private fun onChangeViewModelPagedData(PagedData: Any?, fieldId: Int): Boolean {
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

    companion object {
        /**
         * Describes 14 binding slots, with include_form_error placed inside slot 1. Its binding is
         * stored in slot 13, which the private constructor casts to ErrorScreenBinding.
         */
        private val includes: IncludedLayouts

        init {
            includes = IncludedLayouts(0xe)
            includes.setIncludes(0x1, arrayOf("include_form_error"), intArrayOf(0xd), intArrayOf(R.layout.include_form_error))
        }
    }

    /**
     * mapBindings walks the view tree once and fills the 14-slot array that the private
     * constructor reads by index.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0xe, includes, null as SparseIntArray?))

    private val cvcTextListener: InverseBindingListener
    private val cardNumberTextListener: InverseBindingListener
    private val cardHolderTextListener: InverseBindingListener

    init {
        // All bits stay set until invalidateAll at the end of this block replaces them with
        // 0x1000.
        dirtyFlags = -0x1
        cardNumberLayout.tag = null
        scanCardButton.tag = null
        rootLayout.tag = null
        cvcLayout.tag = null
        cvcEdit.tag = null
        // Registers the include as a child binding of this one.
        setContainedBinding(includeFormError)
        expirationDateLayout.tag = null
        expirationDateEdit.tag = null
        // These three views are not passed to the superclass, so they are taken here from slots
        // 12, 4 and 6.
        group = bindings[0xc] as Group
        group.tag = null
        cardNumberEdit = bindings[0x4] as TextInputEditText
        cardNumberEdit.tag = null
        cardHolderNameEdit = bindings[0x6] as TextInputEditText
        cardHolderNameEdit.tag = null
        cardHolderNameLayout.tag = null
        optionsList.tag = null
        scrollView.tag = null
        // setRootTag attaches this binding to the root view.
        setRootTag(view)
        // Each inverse listener reads the current field text and stores it in the view model;
        // without a view model the text is dropped.
        cvcTextListener = object : InverseBindingListener {
            override fun onChange() {
                val ViewModel: GarviTecViewModel?
                val cvcValue = TextViewBindingAdapter.getTextString(cvcEdit)
                ViewModel = viewModelState
                if (ViewModel != null) {
                    ViewModel.cvcInput.value = cvcValue
                }
            }
        }
        cardNumberTextListener = object : InverseBindingListener {
            override fun onChange() {
                val ViewModel: GarviTecViewModel?
                val cardNumberValue = TextViewBindingAdapter.getTextString(cardNumberEdit)
                ViewModel = viewModelState
                if (ViewModel != null) {
                    ViewModel.cardNumberInput.value = cardNumberValue
                }
            }
        }
        cardHolderTextListener = object : InverseBindingListener {
            override fun onChange() {
                val ViewModel: GarviTecViewModel?
                val cardHolderValue = TextViewBindingAdapter.getTextString(cardHolderNameEdit)
                ViewModel = viewModelState
                if (ViewModel != null) {
                    ViewModel.cardHolderNameInput.value = cardHolderValue
                }
            }
        }
        // These indices come back as the value or index argument: 1 to 4 pick the field for
        // runWithValue, 5 goes to provide, and 6 to onViewClicked.
        cardNumberClickHandler = SupplierCall(this, 0x5)
        cardNumberFocusHandler = ActionInvoker(this, 0x1)
        scanCardClickHandler = ClickListener(this, 0x6)
        cardHolderFocusHandler = ActionInvoker(this, 0x2)
        expiryFocusHandler = ActionInvoker(this, 0x3)
        cvcFocusHandler = ActionInvoker(this, 0x4)
        // Called last, so the first rebind finds every handler and listener above already
        // assigned.
        invalidateAll()
    }
}
