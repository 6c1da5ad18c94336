/*
 * Binds the additional-details checkout form, with a company name field and a masked VAT number
 * field, to an AdditionalDetailsFormViewModel. Each observed LiveData in the view model's state
 * owns one bit in mDirtyFlags: onFieldChange sets that bit, and executeBindings clears the set and
 * pushes only the matching values into the views. Typed text flows back through the two
 * InverseBindingListeners into the state's input LiveData. Button clicks come back as ids through
 * onViewClicked, which starts either the VAT lookup or the RxJava submission chain, and IME
 * actions come back through runWithValue, which forwards them to onTextSubmitted. Every one of
 * these actions needs a view model to be set first.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.additionaldetails.AdditionalDetailsFormViewModel
import app.additionaldetails.CompanyDataSavedFunction
import app.additionaldetails.CompanyNameSearchSource
import app.additionaldetails.ThrowableFunction as SaveFailureHandler
import app.additionaldetails.SaveFailureCallback as SubmitCompletedHandler
import app.additionaldetails.SubmitCompletedCallback as SubmitStartedHandler
import app.additionaldetails.ValidationResultHandler
import app.additionaldetails.VatLookupFailureHandler
import app.additionaldetails.SaveFailureHandler as VatLookupFinishedHandler
import app.additionaldetails.SubmitCompletedHandler as VatLookupStartedHandler
import app.additionaldetails.VatValidationResultHandler
import app.alternatives.LambdaDispatcher
import app.cart3.FunctionAdapter
import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect
import checkout.timeslot.KotlinLambdaAdapter
import app.listener.ActionInvoker
import app.listener.ClickListener
import app.localization.SydalioViews
import be.dralera.core.view.MaskedEditText
import be.dralera.my.R
import app.alternatives.LambdaDispatcher as ConsumerAdapter
import company.data.CompanyData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import company.data2.ClearStateFunction
import company.data2.CompanyDetailsFunction
import company.data2.DeepRedirectFunction
import company.data2.RedirectIdAccessor
import company.data2.SubmitCompanyFunction
import form.validation.validateAll
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Maybe
import io.reactivex.Single
import utils.StringUtils
import strings.StringMatcher
import io.reactivex.Completable
import io.reactivex.functions.Function
import be.dralera.core.model.dto.cart.UserCart
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The secondary constructor fills an 11-slot array through mapBindings, and the casts here hand
 * those slots to MaskedFormBinding by position. The slot order must therefore match the layout,
 * with slots 8 to 10 taken from sViewsWithIds.
 */
class AdditionalDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MaskedFormBinding(
    bindingComponent,
    root,
    bindings[7] as Button,
    bindings[5] as TextInputLayout,
    bindings[6] as TextInputEditText,
    bindings[8] as ConstraintLayout,
    bindings[1] as CoordinatorLayout,
    bindings[0] as LinearLayout,
    bindings[4] as Button,
    bindings[2] as TextInputLayout,
    bindings[3] as MaskedEditText
),
    ActionInvoker.IntAction,
    ClickListener.ViewAction {

    // MaskedFormBinding keeps the views and the view model under generic names; these are the
    // names of this form.
    private val submitButton get() = firstButton
    private val companyNameLayout get() = firstLayout
    private val companyNameInput get() = firstEdit
    private val coordinatorLayout get() = coordinator
    private val vatLookupButton get() = secondButton
    private val vatNumberLayout get() = secondLayout
    private val vatNumberInput get() = maskedEdit
    // Its setter is renamed on the JVM so it does not clash with the binding's setViewModel.
    @set:JvmName("assignViewModel")
    private var viewModel: AdditionalDetailsFormViewModel?
        get() = mViewModel
        set(value) {
            mViewModel = value
        }

    // Writes the typed company name back into the view model
    @JvmField
    val companyNameInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(companyNameInput)
            val currentViewModel = viewModel
            // Any link in the chain may be null: the view model, its state or the input LiveData.
            // If any of them is, the typed text is dropped without an error.
            if (currentViewModel != null) {
                val state = currentViewModel.state
                if (state != null) {
                    val input = state.companyNameField().input
                    if (input != null) {
                        input.value = text
                    }
                }
            }
        }
    }

    // Writes the typed VAT number back into the view model
    @JvmField
    val vatNumberInputAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the text through ViewBindingAdapters.getMaskedText, not the plain text getter
            // used for the company name. As above, a null view model, state or input LiveData
            // drops the value.
            val text = ViewBindingAdapters.getMaskedText(vatNumberInput)
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val state = currentViewModel.state
                if (state != null) {
                    val input = state.vatNumberField().input
                    if (input != null) {
                        input.value = text
                    }
                }
            }
        }
    }

    /**
     * Starts with every bit set, then invalidateAll in init replaces that with 0x400 alone.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Created in init with id 1 and attached in executeBindings as the VAT field's IME action.
     * runWithValue maps id 1 to onTextSubmitted("vatNumber").
     */
    @JvmField
    val mCallback1: ActionInvoker

    /**
     * Created with id 4 and attached to the submit button; onViewClicked treats id 4 as the
     * submission path.
     */
    @JvmField
    val mCallback4: ClickListener

    /**
     * Created with id 2 and attached to the VAT lookup button; onViewClicked treats id 2 as the
     * lookup path.
     */
    @JvmField
    val mCallback2: ClickListener

    /**
     * Created with id 3 as the company name field's IME action; runWithValue maps id 3 to
     * onTextSubmitted("companyName").
     */
    @JvmField
    val mCallback3: ActionInvoker

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 11-slot array, using
     * sViewsWithIds for the views it finds by id. The private constructor then unpacks that array.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    init {
        // Clears the layout tags that mapBindings used to locate these views.
        submitButton.setTag(null)
        companyNameLayout.setTag(null)
        companyNameInput.setTag(null)
        coordinatorLayout.setTag(null)
        container.setTag(null)
        vatLookupButton.setTag(null)
        vatNumberLayout.setTag(null)
        vatNumberInput.setTag(null)
        // Tags the root with this binding so that data binding can find the binding again from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback1 = ActionInvoker(this, 1)
        mCallback4 = ClickListener(this, 4)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ActionInvoker(this, 3)
        // Schedules the first rebind with only the 0x400 bit set, so the first executeBindings
        // attaches the listeners and reads every field.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // Only variable id 223 is accepted, and it goes to setViewModel. Any other id returns
        // false, so the caller learns the variable was not handled.
        if (223 == variableId) {
            setViewModel(value as AdditionalDetailsFormViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setViewModel(viewModel: AdditionalDetailsFormViewModel?) {
        this.viewModel = viewModel
        // mDirtyFlags is read and reset under the same lock in executeBindings, so a bit set from
        // another thread is not lost between that read and the reset.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x200L
        }

        // Notifies observers of property 223, then requestRebind schedules executeBindings. There,
        // bit 0x200 makes every field group re-read from the new view model and re-register its
        // LiveData.
        this.notifyPropertyChanged(223)
        this.requestRebind()
    }

    /**
     * Called from onFieldChange for local field 7, the company name input LiveData. Only a field
     * id of 0 sets bit 0x80 and returns true; any other id leaves the flags alone and returns
     * false.
     */
    fun onChangeCompanyNameInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Local field 0, the company name error LiveData; a field id of 0 sets bit 0x1.
     */
    fun onChangeCompanyNameError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Local field 2, the company name maximum length; a field id of 0 sets bit 0x4.
     */
    fun onChangeCompanyNameMaxLength(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Local field 1, the company name optional flag; a field id of 0 sets bit 0x2.
     */
    fun onChangeCompanyNameOptional(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Local field 6, the VAT number input; a field id of 0 sets bit 0x40.
     */
    fun onChangeVatNumberInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Local field 4, the fields-enabled flag; a field id of 0 sets bit 0x10.
     */
    fun onChangeFieldsEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Local field 3, the VAT number optional flag; a field id of 0 sets bit 0x8.
     */
    fun onChangeVatNumberOptional(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Local field 5, the VAT country prefix; a field id of 0 sets bit 0x20.
     */
    fun onChangeVatNumberCountryPrefix(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Id 2 comes from mCallback2 on the VAT lookup button and id 4 from mCallback4 on the submit
     * button. Any other id, or a null view model, does nothing.
     */
    override fun onViewClicked(view: View?, id: Int) {
        if (id != 2) {
            if (id == 4) {
                val currentViewModel = viewModel
                if (currentViewModel != null) {
                    val state = currentViewModel.state
                    // A null VAT input value becomes an empty entered number, and an empty entry
                    // skips the validation check below.
                    val vatNumber = state.vatNumberField().input.value
                    val countryPrefix = state.vatNumberCountryPrefix
                    var validatedNumber: String? = null
                    val empty = ""
                    var enteredNumber: String?
                    if (vatNumber != null) {
                        val prefix = countryPrefix.value
                        // The entered number and the last validated number both pass through
                        // StringMatcher.withPrefix with the same country prefix, which is empty
                        // when the prefix is null. That way the comparison below is made the same
                        // way on both sides.
                        enteredNumber = StringMatcher.withPrefix(prefix ?: "", vatNumber)
                    } else {
                        enteredNumber = null
                    }
                    if (enteredNumber == null) {
                        enteredNumber = ""
                    }
                    // validatedNumber stays null when nothing has been validated yet. Example: a
                    // non-empty entry with no validated value is unequal and non-empty, so the
                    // alert is posted and nothing is submitted. An empty entry always goes on to
                    // submission.
                    val lastValidated = state.validatedVatNumber.value
                    if (lastValidated != null) {
                        val prefix = countryPrefix.value
                        validatedNumber = StringMatcher.withPrefix(prefix ?: empty, lastValidated)
                    }
                    // The entered VAT number has to be validated before the form can be submitted
                    if (enteredNumber != validatedNumber && enteredNumber.length != 0) {
                        state.alertMessage.postValue(R.string.additional_details_vat_validation_required_error)
                    } else {
                        // This validation completable gates everything else. saved is built with
                        // validation.andThen, so the company steps run only after it completes,
                        // and an error from it skips them and reaches the error consumer.
                        val validation = currentViewModel.validator.validateAll(state)
                        val data = state.buildAdditionalDetailsData()
                        val interactor = currentViewModel.interactor
                        val companyData = data.companyData
                        // The company data held by getCompanyDataUseCase is used when its Maybe
                        // emits one. When the Maybe completes empty, toSingle falls back to the
                        // data just built from the form.
                        val companySingle = (StringUtils.requireValue(interactor.getCompanyDataUseCase) as Maybe<CompanyData>).toSingle(companyData)
                        val submitCompany = SubmitCompanyFunction(interactor, companyData)
                        val submitAdapter = Function<CompanyData, Single<Any>> { submitCompany(it) as Single<Any> }
                        // Each step feeds the next: the company is submitted, the result is cast
                        // to CompanyData for ClearStateFunction, which yields a UserCart, and that
                        // cart goes to CompanyDetailsFunction as a Completable.
                        val submitted = companySingle.flatMap(submitAdapter)
                        val clearState = ClearStateFunction(interactor)
                        val clearAdapter = Function<Any, Single<UserCart>> { clearState(it as CompanyData) as Single<UserCart> }
                        val cleared = submitted.flatMap(clearAdapter)
                        val companyDetails = CompanyDetailsFunction(interactor, data)
                        val detailsWrapper = Function<UserCart, Completable> { companyDetails(it) as Completable }
                        val saved = validation.andThen(cleared.flatMapCompletable(detailsWrapper))
                        // Once the details are saved, the cart is observed, turned into a Redirect
                        // by DeepRedirectFunction and mapped to an Int by RedirectIdAccessor. That
                        // Int is the value the success consumer gets.
                        val cartSingle = interactor.userCartHelper.observeCart()
                        val deepRedirect = DeepRedirectFunction(interactor)
                        val redirectAdapter = Function<UserCart, Single<Redirect>> { deepRedirect(it) as Single<Redirect> }
                        val redirected = cartSingle.flatMap(redirectAdapter)
                        val redirectId = RedirectIdAccessor
                        val redirectWrapper = Function<Redirect, Int> { redirectId.get(it) }
                        // Nothing runs until subscribe below. The work is subscribed on the io
                        // scheduler, and its outcome is delivered on the Android main thread.
                        val result = saved.andThen(redirected.map(redirectWrapper)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val started = SubmitStartedHandler(currentViewModel)
                        val startedConsumer = ConsumerAdapter(4, started)
                        // The started handler runs on subscription, before any work. doOnEvent
                        // then calls the completed handler once, with either the result or the
                        // error, so it runs on success and on failure alike.
                        val subscribed = result.doOnSubscribe(startedConsumer)
                        val finallyAction = BiConsumer(SubmitCompletedHandler(currentViewModel)::invoke)
                        val single = subscribed.doOnEvent(finallyAction)
                        val savedFunction = CompanyDataSavedFunction(currentViewModel)
                        val successConsumer = LambdaDispatcher(5, savedFunction)
                        val failureHandler = SaveFailureHandler(currentViewModel)
                        val failureConsumer = LambdaDispatcher(10, failureHandler)
                        val observer = single.subscribe(successConsumer, failureConsumer)
                        // The subscription is kept in the view model's disposables rather than in
                        // the binding.
                        currentViewModel.disposables.add(observer)
                    }
                }
            }
        } else {
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                // Validates the VAT number and looks up the matching company
                val lookup = validateAll(
                    listOf(currentViewModel.validator.fetch(currentViewModel.state, "vatNumber")),
                    CompanyNameSearchSource(currentViewModel)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // Same shape as the submit chain: work on io, results on the main thread, a
                // started handler on subscribe and a finished handler through doOnEvent for both
                // outcomes. Success and failure then go to separate handlers.
                val started = VatLookupStartedHandler(currentViewModel)
                val startedConsumer = ConsumerAdapter(5, started)
                val subscribed = lookup.doOnSubscribe(startedConsumer)
                val validationResult = ValidationResultHandler(currentViewModel)
                val validationConsumer = LambdaDispatcher(6, validationResult)
                val validated = subscribed.doOnSubscribe(validationConsumer)
                val finallyAction = BiConsumer(VatLookupFinishedHandler(currentViewModel)::invoke)
                val single = validated.doOnEvent(finallyAction)
                val resultHandler = VatValidationResultHandler(currentViewModel)
                val successConsumer = LambdaDispatcher(11, resultHandler)
                val failureHandler = VatLookupFailureHandler(currentViewModel)
                val failureConsumer = ConsumerAdapter(6, failureHandler)
                val observer = single.subscribe(successConsumer, failureConsumer)
                currentViewModel.disposables.add(observer)
            }
        }
    }

    /**
     * IME actions: id 1 is the VAT field's mCallback1 and id 3 is the company name field's
     * mCallback3. Each passes its field key to onTextSubmitted; a null view model or any other id
     * does nothing.
     */
    override fun runWithValue(id: Int) {
        when (id) {
            1 -> {
                val vatNumberViewModel = viewModel
                vatNumberViewModel?.onTextSubmitted("vatNumber")
            }
            3 -> {
                val companyNameViewModel = viewModel
                companyNameViewModel?.onTextSubmitted("companyName")
            }
        }
    }

    // Bits 0-8 track the observed LiveData fields, 0x200 the view model and 0x400 the one-time listener setup
    public override fun executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives during the bind
        // therefore sets fresh bits and triggers a later pass instead of being wiped.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val currentViewModel = viewModel
        var companyNameHint: String? = null
        var vatNumberInputValue: String? = null
        var vatNumberErrorValue: String? = null
        var companyNameMaxLengthValue: Int? = null
        var vatNumberHint: String? = null
        var fieldsEnabledValue: Boolean? = null
        var fieldsEnabledMissing = false
        var companyNameErrorValue: String? = null
        var companyNameInputValue: String? = null
        var vatNumberCountryPrefixValue: String? = null
        // 0x7ff covers every tracked bit. Each group below uses its own bit or-ed with 0x600, so a
        // new view model or invalidateAll re-reads every field. Example: a companyNameOptional
        // change sets 0x2, and 0x2 and 0x602 is non-zero, so only the company hint is rebuilt.
        if ((0x7ffL and dirtyFlags) != 0L) {
            val state = currentViewModel?.state

            val companyNameOptionalFlags = dirtyFlags and 0x602L
            if (companyNameOptionalFlags != 0L) {
                val companyNameOptional = state?.companyNameOptional
                // Observes this LiveData under local field id 1, replacing any LiveData registered
                // there before, so its next change returns through onFieldChange(1).
                this.updateLiveDataRegistration(1, companyNameOptional)
                // safeUnbox turns a null value into false, so a missing flag gives the plain hint.
                // A true value wraps the hint in the optional-field format string.
                val optional = ViewDataBinding.safeUnbox(companyNameOptional?.value)
                if (companyNameOptionalFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (optional) 4096L else 2048L
                }
                companyNameHint = if (optional)
                    SydalioViews.getFormattedString(
                        companyNameLayout.resources,
                        arrayOf<Any?>(SydalioViews.getString(R.string.additional_details_company_name_hint, companyNameLayout.resources)),
                        R.string.application_optional_field_hint_format
                    )
                else
                    SydalioViews.getString(R.string.additional_details_company_name_hint, companyNameLayout.resources)
            }

            // 0x740 joins the VAT input bit 0x40 and the VAT error bit 0x100, so vatNumberField()
            // is fetched once for either of them.
            if ((dirtyFlags and 0x740L) != 0L) {
                val vatNumberField = state?.vatNumberField()
                if ((dirtyFlags and 0x640L) != 0L) {
                    val input = vatNumberField?.input
                    this.updateLiveDataRegistration(6, input)
                    vatNumberInputValue = input?.value
                }
                if ((dirtyFlags and 0x700L) != 0L) {
                    val error = vatNumberField?.error
                    this.updateLiveDataRegistration(8, error)
                    vatNumberErrorValue = error?.value
                }
            }

            if ((dirtyFlags and 0x604L) != 0L) {
                val maxLength = state?.companyNameMaxLength
                this.updateLiveDataRegistration(2, maxLength)
                companyNameMaxLengthValue = maxLength?.value
            }

            val vatNumberOptionalFlags = dirtyFlags and 0x608L
            if (vatNumberOptionalFlags != 0L) {
                val vatNumberOptional = state?.vatNumberOptional
                this.updateLiveDataRegistration(3, vatNumberOptional)
                val optional = ViewDataBinding.safeUnbox(vatNumberOptional?.value)
                if (vatNumberOptionalFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (optional) 65536L else 32768L
                }
                vatNumberHint = if (optional)
                    SydalioViews.getFormattedString(
                        vatNumberLayout.resources,
                        arrayOf<Any?>(SydalioViews.getString(R.string.additional_details_vat_number_hint, vatNumberLayout.resources)),
                        R.string.application_optional_field_hint_format
                    )
                else
                    SydalioViews.getString(R.string.additional_details_vat_number_hint, vatNumberLayout.resources)
            }

            // A null enabled value is recorded in fieldsEnabledMissing, and the block after these
            // groups turns that into enabled.
            val fieldsEnabledChangeFlags = dirtyFlags and 0x610L
            if (fieldsEnabledChangeFlags != 0L) {
                val enabledLiveData = state?.fieldsEnabled
                this.updateLiveDataRegistration(4, enabledLiveData)
                fieldsEnabledValue = enabledLiveData?.value
                fieldsEnabledMissing = fieldsEnabledValue == null
                if (fieldsEnabledChangeFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (fieldsEnabledMissing) 16384L else 8192L
                }
            }

            if ((dirtyFlags and 0x620L) != 0L) {
                val countryPrefix = state?.vatNumberCountryPrefix
                this.updateLiveDataRegistration(5, countryPrefix)
                vatNumberCountryPrefixValue = countryPrefix?.value
            }

            // 0x681 joins the company error bit 0x1 and the company input bit 0x80.
            if ((dirtyFlags and 0x681L) != 0L) {
                val companyNameField = state?.companyNameField()
                if ((dirtyFlags and 0x601L) != 0L) {
                    val error = companyNameField?.error
                    this.updateLiveDataRegistration(0, error)
                    companyNameErrorValue = error?.value
                }
                if ((dirtyFlags and 0x680L) != 0L) {
                    val input = companyNameField?.input
                    this.updateLiveDataRegistration(7, input)
                    companyNameInputValue = input?.value
                }
            }
        }

        // Example: an enabled LiveData holding false gives false, and one holding null gives true.
        // When no 0x610 bit is set the value is not used, because the views are left untouched.
        val fieldsEnabledFlags = 0x610L and dirtyFlags
        // Fields stay enabled while the view model has not decided yet
        val fieldsEnabled: Boolean
        if (fieldsEnabledFlags != 0L) {
            fieldsEnabled = if (fieldsEnabledMissing) true else fieldsEnabledValue == true
        } else {
            fieldsEnabled = false
        }
        // Listener and text-watcher setup runs only on bit 0x400, which in this code only
        // invalidateAll sets. A new view model therefore keeps the same listeners.
        if ((0x400L and dirtyFlags) != 0L) {
            submitButton.setOnClickListener(mCallback4)
            ViewBindingAdapters.setOnImeAction(companyNameInput, mCallback3)
            // Closes the two-way loop. Typing calls companyNameInputAttrChanged, which writes the
            // input LiveData; that change sets 0x80, and the next pass writes the text back into
            // the field.
            TextViewBindingAdapter.setTextWatcher(companyNameInput, null, null, null, companyNameInputAttrChanged)
            vatLookupButton.setOnClickListener(mCallback2)
            ViewBindingAdapters.setOnImeAction(vatNumberInput, mCallback1)
            TextViewBindingAdapter.setTextWatcher(vatNumberInput, null, null, null, vatNumberInputAttrChanged)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            companyNameLayout.setHint(companyNameHint)
        }
        if ((0x601L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setError(companyNameLayout, companyNameErrorValue, null)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            ViewBindingAdapters.setMaxLength(companyNameInput, companyNameMaxLengthValue)
        }
        if ((0x680L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(companyNameInput, companyNameInputValue)
        }
        // Only the VAT lookup button and the VAT input follow fieldsEnabled; the company name
        // field and the submit button are not changed here.
        if (fieldsEnabledFlags != 0L) {
            vatLookupButton.isEnabled = fieldsEnabled
            vatNumberInput.isEnabled = fieldsEnabled
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            vatNumberLayout.setHint(vatNumberHint)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            ViewBindingAdapters.setError(vatNumberLayout, vatNumberErrorValue, null)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            ViewBindingAdapters.setMaskedText(vatNumberInput, vatNumberInputValue)
        }
        // A prefix change rebuilds the VAT mask from the prefix plus the digit string, the
        // separator string and the separator index array read from resources.
        if ((dirtyFlags and 0x620L) != 0L) {
            val text = vatNumberInput
            ViewBindingAdapters.setMask(
                text,
                vatNumberCountryPrefixValue,
                SydalioViews.getString(R.string.vat_number_digits, text.resources),
                SydalioViews.getString(R.string.vat_number_separator, vatNumberInput.resources),
                vatNumberInput.resources.getIntArray(R.array.vat_number_separator_indexes),
                null
            )
        }
    }

    /**
     * Stays true while any bit, including the 0x400 setup bit, is still waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x400 rather than or-ing it in. Because every group mask includes 0x400, no pending
     * change is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L
        }

        this.requestRebind()
    }

    /**
     * Maps each local field id given to updateLiveDataRegistration back to its bit. Id 8, the VAT
     * error, is handled inline and sets 0x100; unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> return this.onChangeCompanyNameError(fieldId)
            1 -> return this.onChangeCompanyNameOptional(fieldId)
            2 -> return this.onChangeCompanyNameMaxLength(fieldId)
            3 -> return this.onChangeVatNumberOptional(fieldId)
            4 -> return this.onChangeFieldsEnabled(fieldId)
            5 -> return this.onChangeVatNumberCountryPrefix(fieldId)
            6 -> return this.onChangeVatNumberInput(fieldId)
            7 -> return this.onChangeCompanyNameInput(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Slots 8 to 10 of the bindings array come from these ids, and slot 8 becomes the
     * ConstraintLayout passed to MaskedFormBinding.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.constraint, 8)
            sViewsWithIds.put(R.id.additional_details_description, 9)
            sViewsWithIds.put(R.id.checkout_button_container, 10)
        }
    }
}
