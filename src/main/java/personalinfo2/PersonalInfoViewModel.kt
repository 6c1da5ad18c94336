/*
 * Drives the personal-info form. On creation it marks the screen as shown and loads reference
 * data, account details, validation rules and the birth-date lower bound, zipped with the login
 * state and the filled-out flag, then fills the form through setupInitialData. validateField and
 * refreshAccountData write per-field errors and the whole-form result into holder and loading.
 * saveAccountData maps holder to an update, pairs it with a phone verification token, validates
 * again, updates the account and then makes one of two navigator calls. Every subscription is
 * bound so that onCleared disposes it, and most chains send failures to handleError, which sorts
 * them by type.
 */
package personalinfo2

import app.usecase.invoke
import common.CommonUtils
import a9.SmsVerificationErrorHandler
import account.MyAccountInitalData as MyAccountInitialData
import account3.AccountUseCases
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.address.error.MessageException
import app.address.error.ServerErrorsException
import app.data2.Event2
import app.feature.personalinfo.PersonalInfoFormFields
import app.inject2.Gateway
import app.module.LogSink
import app.navigation16.LinkNavigation
import app.platform.StringProvider
import app.scope.DateFormatting
import app.sms.verification2.VerificationResult
import app.sms2.SmsVerificationException
import app.ui.base.BaseViewModel
import app.user.GetGeneralUserInfoUseCase
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.personal.info.R
import datepicker.DatePickerDialogData
import datepicker.parseDatePickerData
import datetime.DateParser
import ibiza.analytics.list.ObneTiaEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import validation.phone.isPhoneField
import javax.inject.Inject

/**
 * holder is the form state that every method reads or writes. validator, interactor and mapper
 * supply the Rx chains, and navigator receives the outcome of a save.
 */
class PersonalInfoViewModel @Inject constructor(
    log: LogSink,
    @JvmField internal val holder: PersonalInfoFormFields,
    private val validator: AccountValidationProvider,
    private val timeParser: DateParser,
    internal val timeFormatter: DateFormatting,
    private val interactor: AccountUseCases,
    private val mapper: Gateway,
    internal val navigator: ObneTiaEvents,
    private val stringRepository: StringProvider,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val smsVerificationErrorHandler: SmsVerificationErrorHandler,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /**
     * Null until setupInitialData sets it. publishSnapshot passes it as the last
     * DatePickerDialogData argument.
     */
    private val timestamp = MutableLiveData<Long>()
    /**
     * Each value is a one-shot event for the view. This view model also observes it, so every
     * publish triggers refreshAccountData.
     */
    internal val resultEvent = MutableLiveData<Event2<DatePickerDialogData>>()
    /**
     * Starts false. refreshAccountData sets it to true when validateAll completes and to false
     * when validateAll signals an error.
     */
    @JvmField internal val loading = MutableLiveData<Boolean>(false)
    val progress = MutableLiveData<Int>()

    /**
     * Ignores the event's payload. A published snapshot only serves as a cue to revalidate the
     * whole form.
     */
    private val resultObserverFunction: (Event2<DatePickerDialogData>) -> Unit = {
        refreshAccountData()
    }

    init {
        // observeForever needs no lifecycle owner, so only the removeObserver call in onCleared
        // detaches this observer.
        resultEvent.observeForever(resultObserverFunction)

        // Success needs no action, and an error goes to handleError.
        interactor.markTransitionFlowScreenIsShownUseCase("personal_info_screen")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { }, ::handleError)
            .bind()

        // The inner zip builds MyAccountInitialData from four sources, and the outer zip adds the
        // first emitted login state and the filled-out flag. A failure in any source fails the
        // whole chain, so setupInitialData runs only after all six succeed. doOnEvent hides the
        // loading indicator on success and on error alike.
        Single.zip(
            Single.zip(
                interactor.loadRefDataUseCase(1),
                interactor.getAccountDetailsUseCase(1),
                interactor.getRulesUseCase(
                    listOf(
                        "validation.rule.optional.generic.title",
                        "validation.rule.maxLength.generic.firstName",
                        "validation.rule.optional.generic.firstName",
                        "validation.rule.maxLength.generic.lastName",
                        "validation.rule.optional.generic.lastName",
                        "validation.rule.optional.GroceryCustomer.dateOfBirth",
                        "validation.rule.optional.GroceryCustomer.mobileNumber",
                        "validation.rule.optional.generic.homeNumber",
                        "vat.number.country.prefix",
                        "validation.rule.optional.GroceryCompanyCustomer.vatNumber",
                        "validation.rule.maxLength.generic.companyName",
                        "validation.rule.optional.GroceryCompanyCustomer.companyName"
                    )
                ),
                // The birth-date picker runs from 1 January 1900 to today, as on the loyalty card check.
                Single.fromCallable { timeParser.parseDefaultDate("01/01/1900 00:00:00") },
                ::MyAccountInitialData
            ),
            interactor.loginStateRepository
                .observeLoginState().firstOrError(),
            interactor.getIsAccountDataFilledOutUseCase(),
            ::AccountModelInitialData
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribe({ initialData ->
                setupInitialData(initialData)
            }, ::handleError)
            .bind()
    }

    /**
     * Checks the whole form first, then the one field. An emitted invalid field puts its message
     * into that field's error, and completion sets that error to null.
     */
    fun validateField(fieldName: String) {
        refreshAccountData()
        validator.validateField(holder, fieldName)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { invalidField ->
                    holder.fieldError(fieldName).value = invalidField.errorMessage
                },
                ::handleError,
                {
                    holder.fieldError(fieldName).value = null
                }
            )
            .bind()
    }

    /**
     * The order of the branches matters. ServerErrorsException is checked only inside the
     * CauseException branch, and any type that no branch matches goes to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is MessageException -> {
                // Logged under this class's simple name only, with nothing passed on to the user.
                log.e(
                    CommonUtils.getSimpleClassName(this),
                    throwable.message
                )
            }
            is SmsVerificationException -> {
                // The shared SMS handler runs first for every reason code. The when below adds
                // follow-ups for two codes and does nothing for any other code.
                smsVerificationErrorHandler.handleException(throwable)
                when (throwable.reasonCode) {
                    "phoneNumberVerificationRequired" -> {
                        val phoneParts = arrayOf(
                            holder.prefix.valueLiveData.value?.phoneCode,
                            holder.phoneNumber.valueLiveData.value
                        )
                        // Returns when either the prefix code or the number is missing, so the
                        // filtered list always holds both parts, code first.
                        if (phoneParts.any { it == null }) return
                        val mobilePhone = phoneParts.filterNotNull()

                        // The phone_number_format resource receives the prefix code, then the
                        // number.
                        val destination = stringRepository.getFormattedString(
                            R.string.phone_number_format, mobilePhone[0], mobilePhone[1]
                        )
                        navigator.trackPhoneCall(
                            destination = destination,
                            onError = null
                        )

                    }

                    "invalidMobileNumberVerificationToken" -> {
                        // Clears the stored SMS verification result. A failure while clearing
                        // comes back through handleError.
                        interactor.clearSmsVerificationResultUseCase()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { },
                                ::handleError
                            )
                            .bind()
                    }
                }
            }
            is AppException.CauseException -> {
                when (throwable) {
                    is ServerErrorsException -> {
                        // Maps the server's errors to the same ClientValidationException type, so
                        // both server and client validation errors reach showFieldErrors.
                        val error = interactor.validationErrorHandler.mapToValidationState(throwable)
                        showFieldErrors(error)
                    }
                    else -> unifiedErrorHandler.onHandle(throwable)
                }
            }
            is AppException.ClientValidationException -> showFieldErrors(throwable)
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Revalidates the entire holder and records the outcome in loading. Errors here become loading
     * = false and never reach handleError.
     */
    fun refreshAccountData() {
        validator.validateAll(holder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = true
                },
                {
                    loading.value = false
                }
            )
            .bind()
    }

    /**
     * Does nothing until timestamp is set. With a saved birthday such as day 5, month 3, year
     * 1990, the dialog data carries that date plus the parser's current time and the lower bound.
     * Without a saved birthday, parseDatePickerData builds the data from the parser and the lower
     * bound.
     */
    fun publishSnapshot() {
        timestamp.value?.let { timestamp ->
            resultEvent.value = Event2(
                holder.birthday.valueLiveData.value?.let {
                    DatePickerDialogData(
                        it.day,
                        it.month,
                        it.year,
                        timeParser.currentTimeMillis(),
                        timestamp
                    )
                } ?: parseDatePickerData(timeParser, timestamp)
            )
        }
    }

    /**
     * isView chooses which navigator call follows a successful save, and skipPhone goes unchanged
     * to updateAccount.
     */
    fun saveAccountData(isView: Boolean, skipPhone: Boolean,
                         verificationResult: VerificationResult?) {
        // A given verification result supplies the token directly. Otherwise the stored result for
        // "+" plus prefix code plus number is looked up, so code 32 and number 470 give "+32470",
        // and toSingle turns an empty lookup into the token "".
        val single = if (verificationResult != null) {
            Single.fromCallable { verificationResult.verificationToken }
        } else {
            val phoneNumber = "+${holder.prefix.valueLiveData.value?.phoneCode}${holder.phoneNumber.valueLiveData.value}"

            interactor.getVerificationResultForPhoneIfExistUseCase(phoneNumber)
                    .map { it.verificationToken }
                    .toSingle("")
        }

        // Pairs the mapped update with the token. The two non-null assertions below throw inside
        // the chain if either callable returns null, and that error reaches handleError.
        CommonUtils.zipWithSingle(Single.fromCallable { mapper.map(holder) }, single)
            .flatMapCompletable { (updateUser, phoneNumberVerificationToken) ->
                val initialData = accountInitialData
                val user = updateUser!!
                val token = phoneNumberVerificationToken!!
                // The form is validated again right before updateAccount, so a validation error
                // ends the chain before any update is sent.
                validator.validateAll(holder)
                    .andThen(
                        interactor.updateAccount(
                            user,
                            initialData.userInfo,
                            token,
                            skipPhone
                        )
                    )
            }
            .andThen(interactor.markAccountDataFilledOutUseCase())
            .andThen(
                interactor.getGeneralUserInfoUseCase(GetGeneralUserInfoUseCase.Params(1))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribe(
                {
                    // Both calls receive whatever navigationTarget and analyticsData the caller
                    // set beforehand, and either may still be null.
                    if (isView) navigator.trackListView(navigationTarget, analyticsData)
                    else navigator.trackListAction(navigationTarget, analyticsData)
                },
                ::handleError
            )
            .bind()
    }

    /**
     * Fields whose type is customerWsDTO skip the first block. The others post their message to
     * the phone number's keyLiveData if they are phone fields, and to the error for their own type
     * if not. The second block applies the same routing to fields typed mobileNumber.
     */
    private fun showFieldErrors(error: AppException.ClientValidationException) {
        for (invalidField in error.invalidFields) {
            val isCustomer = invalidField.fieldType == "customerWsDTO"
            if (!isCustomer) {
                if (invalidField.isPhoneField()) {
                    holder.phoneNumber.keyLiveData.postValue(invalidField.errorMessage)
                } else {
                    holder.fieldError(invalidField.fieldType).postValue(invalidField.errorMessage)
                }
            }
            invalidField.fieldType.takeIf { it == "mobileNumber" }?.let { fieldName ->
                if (invalidField.isPhoneField()) {
                    holder.phoneNumber.keyLiveData.postValue(invalidField.errorMessage)
                } else {
                    holder.fieldError(fieldName).postValue(invalidField.errorMessage)
                }
            }
        }
    }

    override fun onCleared() {
        // Detaches the forever-observer before the base class clears, so that resultEvent no
        // longer calls back into this view model.
        resultEvent.removeObserver(resultObserverFunction)
        super.onCleared()
    }
    /**
     * Set only by setupInitialData. saveAccountData reads its userInfo for the account update.
     */
    lateinit var accountInitialData: MyAccountInitialData

    /**
     * Keeps the loaded initial data and starts the form from the saved details: the reference
     * data's phone prefixes (the saved one selected), the names and the mobile number.
     */
    fun setupInitialData(initialData: AccountModelInitialData) {
        accountInitialData = initialData.data
        // The birth-date picker's lower bound, as the loyalty card form keeps its own
        // (RefDataLoadedHandler); until it is set, a tap on the birth date opens no picker.
        timestamp.value = initialData.data.minTimeStamp
        val user = initialData.data.userInfo
        holder.prefix.setItems(initialData.data.refDataItems.prefixes, true, accountdetails.MobilePrefixMatcher(user))
        holder.firstName.valueLiveData.value = user.firstName
        holder.lastName.valueLiveData.value = user.lastName
        holder.phoneNumber.valueLiveData.value = user.phoneNumber
    }

    // The form fields under the name the account screen uses.
    internal val accountStore: PersonalInfoFormFields get() = holder

    // Keeps a subscription with the view model's others, so onCleared disposes it.
    private fun Disposable.bind() {
        disposables.add(this)
    }
    /**
     * The caller sets these two before saving. saveAccountData passes them unchanged to whichever
     * navigator call follows a successful save.
     */
    var analyticsData: ObneTiaData? = null

    var navigationTarget: LinkNavigation? = null

    /**
     * The outer zip in init produces this value, and setupInitialData reads only its data.
     */
    data class AccountModelInitialData(
        val data: MyAccountInitialData,
        val loginState: String,
        val isRegistrationProcessRestored: Boolean
    )
}
