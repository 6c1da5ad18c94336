/*
 * View model for the account details form: it exposes LiveData for notification visibility, save
 * button state, a general error text and date picker data, and keeps per-field errors in the
 * shared holder. Single fields are checked through validator.fetch, and the result is posted to
 * the holder's field error. A save validates the VAT number and phone number, obtains an SMS
 * verification token, updates and refreshes the user, then navigates. Every failure goes through
 * handleError, which dispatches on the exception type. Every subscription is added to disposables,
 * so it ends with the view model.
 */
package accountdetails

import androidx.lifecycle.MutableLiveData
import changeemail.FieldErrorNotifier
import app.address.error.AppException.DetailedException
import app.address.error.AppException.InvalidFieldsException
import app.address.error.MessageException
import app.address.error.ServerErrorsException
import common.CommonUtils
import a9.SmsVerificationErrorHandler
import datepicker.DatePickerDialogData
import app.datepicker.toDatePickerData
import datetime.DateParser
import app.feature.sms.SmsVerificationNavigator
import app.misc.MiscUtils
import app.module.LogSink
import app.navigation.debug.DebugNavigator
import app.navigation16.ProfileCompletionNavigator
import app.platform.StringProvider
import app.scope.DateFormatting
import app.sms.verification2.VerificationResult
import app.sms2.SmsVerificationException
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import app.platform.TaskCallable
import app.user.GetGeneralUserInfoUseCase
import account.JsonConverter
import app.user.UpdateUserUseCase
import utils.StringUtils
import data.RemoteDataSource
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.RefDataItems
import be.dralera.my.R
import validation.fields.InvalidField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class AccountDetailsViewModel(
    private val accountDetailsInteractor: AccountDetailsInteractor,
    val holder: AccountDetailsHolder,
    private val validator: RemoteDataSource<AccountDetailsHolder>,
    internal val stringRepository: StringProvider,
    private val timeParser: DateParser,
    private val timeFormatter: DateFormatting,
    private val errorNotifier: FieldErrorNotifier,
    private val smsVerificationFeatureNavigator: SmsVerificationNavigator,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val smsVerificationErrorHandler: SmsVerificationErrorHandler,
    internal val accountDetailsNavigator: DebugNavigator,
    private val completeProfileNavigation: ProfileCompletionNavigator,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {
    /**
     * When true, a successful save opens the profile completion NEXT step instead of general info.
     * When the change-phone-number-password flag is on, it also forces notifications visible. The
     * exit callback of profile completion resets it to false.
     */
    var isNextFlow = false
    /**
     * Gates setSaveEnabled: while false, the save button stays disabled whatever the validity.
     */
    var isEditable = false
    val notificationsVisible = MutableLiveData<Boolean>()
    val isSaveEnabled = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Filled only by updateTimeDisplay, from the birthday and remainingSeconds.
     */
    val remainingTime = MutableLiveData<DatePickerDialogData>()
    val remainingAttempts = MutableLiveData<Int>()
    val remainingSeconds = MutableLiveData<Long>()

    /**
     * Combines the "account.update.show.sms" setting with the change-phone-number-password flag. A
     * missing setting defaults to "false", and toBoolean treats any text other than "true"
     * (ignoring case) as false. Both are read on io and delivered on the main thread.
     */
    init {
        Single.zip(
            accountDetailsInteractor.configRepository.getSetting("account.update.show.sms").toSingle("false")
                .map { it.toBoolean() },
            StringUtils.checkNotNull(accountDetailsInteractor.changePhoneNumberPasswordEnabled),
            BiFunction<Boolean, Boolean, AccountDetailsConfigs> { t1: Boolean, t2: Boolean ->
                AccountDetailsConfigs(
                    t1,
                    t2
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // isNextFlow is read when the result arrives, not at construction. For example,
                // setting false, flag on and isNextFlow true gives visible true; with the flag
                // off, only the setting counts.
                if (it.isChangePhoneNumberPasswordEnabled) {
                    notificationsVisible.value = isNextFlow || it.isNotificationsVisible
                } else {
                    notificationsVisible.value = it.isNotificationsVisible
                }
            }, {
                handleError(it)
            })
            .addTo(disposables)
    }

    /** Runs the screen's load tracking, which records its traces on analyticsTracker. */
    fun trackScreenLoaded(trackAction: () -> Unit) {
        trackAction()
    }

    /**
     * An emitted InvalidField posts its message to the field's error LiveData. Completing without
     * one clears that field's error to an empty string, and a failure goes to handleError.
     */
    fun validateField(fieldType: String) {
        validator.fetch(holder, fieldType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(this::onFieldFailedValidation), Consumer(this::handleError),
                Action { holder.fieldError(fieldType).postValue("") })
            .addTo(disposables)
    }


    /**
     * Routes failures by type: logged only, SMS verification handling, server or field validation
     * shown on the form, or the unified handler for everything else.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is MessageException -> {
                // A MessageException is only logged, under this class's name with its message and
                // cause, and never reaches the UI.
                val tag = CommonUtils.getSimpleClassName(this)
                val message = throwable.message
                val cause = throwable.cause
                log.e("$tag: $message, cause: $cause")
            }
            is SmsVerificationException -> {
                // The SMS error handler always sees the exception first; the reason code then
                // decides any extra step, and other codes get none.
                smsVerificationErrorHandler.handleException(throwable)
                when (throwable.reasonCode) {
                    "phoneNumberVerificationRequired" -> {

                        // Navigates only when both the prefix code and the number are non-null.
                        // The two are joined through the phone_number_format string, and
                        // navigateToVerification is given true.
                        arrayOf(holder.phoneNumberPrefix.data.value?.phoneCode, holder.phoneNumber.data.value)
                            .takeIf { it.all { data -> data != null } }
                            ?.let {
                                val splitPhoneNumber = it.filterNotNull()

                                smsVerificationFeatureNavigator.navigateToVerification(
                                    stringRepository.getFormattedString(
                                        R.string.phone_number_format,
                                        splitPhoneNumber[0],
                                        splitPhoneNumber[1]
                                    ),
                                    true
                                )
                            }
                    }
                    "invalidMobileNumberVerificationToken" -> {
                        // The user is refreshed and then a new token is requested by calling
                        // requestSmsVerification with null. A failing refresh is ignored, so no
                        // new request is made.
                        StringUtils.checkNotNull(accountDetailsInteractor.refreshUser)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                requestSmsVerification(null)
                            }, { })
                            .addTo(disposables)
                    }
                }
            }
            is DetailedException, is ServerErrorsException -> {
                // Server errors are mapped to field validation state and shown on the form; a
                // DetailedException goes to the unified handler.
                when (throwable) {
                    is ServerErrorsException -> {
                        showValidationErrors(accountDetailsInteractor.serverErrorMapper.mapToValidationState(throwable))
                    }
                    else -> unifiedErrorHandler.onHandle(throwable)
                }
            }
            is InvalidFieldsException -> {
                showValidationErrors(throwable)
            }
            else -> {
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    /**
     * Does nothing while remainingSeconds is null. With a birthday set, it builds picker data from
     * that date, the current time and the seconds; without one, timeParser derives the data from
     * the seconds alone.
     */
    fun updateTimeDisplay() {
        remainingSeconds.value?.let {
            remainingTime.value = holder.birthday.data.value
                ?.let { date ->
                    with(date) {
                        DatePickerDialogData(day, month, year, timeParser.currentTimeMillis(), it)
                    }
                } ?: timeParser.toDatePickerData(it)
        }
    }

    /**
     * The token comes from the given result if there is one. Otherwise it is requested for "+" +
     * prefix code + number, and an empty token becomes "". The save only runs when
     * holder.accountDetails is set; without it, the call does nothing.
     */
    fun requestSmsVerification(data: VerificationResult?) {
        (data?.let { result -> Single.fromCallable { result.verificationToken } }
            ?: accountDetailsInteractor.smsVerificationRepository.requestVerification(with(holder) {
                "+${phoneNumberPrefix.data.value?.phoneCode}${phoneNumber.data.value}"
            }, true)
                .filter { it.verificationToken.isNotEmpty() }
                .map { it.verificationToken }
                .toSingle("")
            ).let { oldDataObservable ->
            holder.accountDetails?.let { oldUserData ->
                with(holder) {
                    // The VAT number is only validated when it differs from the saved one
                    val updateVatNumber = if (vatNumber.data.value.orEmpty().isNotEmpty() &&
                        oldUserData.vatNumber != vatNumber.data.value.orEmpty()
                    ) {
                        // An emitted invalid field is posted to the form and then fails the chain
                        // with its message. Completion clears the VAT error. The default
                        // InvalidField has an empty fieldType, which is how "no error" is told
                        // apart from a real one.
                        this@AccountDetailsViewModel.validator.fetch(holder, "vatNumber")
                            .doOnSuccess { onFieldFailedValidation(it) }
                            .doOnComplete { holder.fieldError("vatNumber").postValue("") }
                            .defaultIfEmpty(InvalidField("", "", -1))
                            .flatMapCompletable { invalidField ->
                                if (invalidField.fieldType.isEmpty()) {
                                    Completable.complete()
                                } else {
                                    Completable.error(IllegalStateException(invalidField.errorMessage))
                                }
                            }
                    } else {
                        Completable.complete()
                    }
                    // The phone check runs only after the VAT step succeeds. Any invalid field it
                    // emits fails the save with its message, and completion clears the phone error
                    // on the main thread before switching back to io.
                    updateVatNumber
                        .andThen(
                            this@AccountDetailsViewModel.validator.fetch(this, "mobileTelephone")
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { holder.fieldError("mobileTelephone").postValue("") }
                                .observeOn(Schedulers.io())
                                .flatMapCompletable { invalidField ->
                                    Completable.error(IllegalStateException(invalidField.errorMessage))
                                }
                        )
                        .toSingle { TaskCallable(this@AccountDetailsViewModel, 20).call() as JsonConverter }
                        .let { CommonUtils.zipWithSingle(it, oldDataObservable) }
                        .flatMapCompletable {
                            // The pair is the update payload built by TaskCallable and the
                            // verification token ("" when none was returned).
                            val (updateUser, phoneNumberVerificationToken) = it
                            // validator.observe must complete before the update starts. After a
                            // successful update, the user is refreshed. On failure, the user is
                            // still refreshed and then the original error is rethrown, so the
                            // stored user stays current either way.
                            this@AccountDetailsViewModel.validator.observe(this).andThen(
                                accountDetailsInteractor.updateUserUseCase.execute(
                                    UpdateUserUseCase.Params(
                                        updateUser,
                                        oldUserData,
                                        phoneNumberVerificationToken
                                    )
                                )
                                    .andThen(StringUtils.checkNotNull(accountDetailsInteractor.refreshUser))
                                    .onErrorResumeNext { error ->
                                        accountDetailsInteractor.refreshUser.andThen(Completable.error(error))
                                    }
                            )

                        }
                        .andThen(accountDetailsInteractor.getUserUseCase.execute(GetGeneralUserInfoUseCase.Params(0)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(Consumer { showLoading() })
                        .doOnEvent(BiConsumer { _, _ -> hideLoading() })
                        .subscribe(Consumer { result ->
                            errorMessage.value = ""
                            // The loaded general user info is passed to openGeneralInfo, either at
                            // once or through the completion callback after the profile completion
                            // step.
                            if (isNextFlow) {
                                completeProfileNavigation.openProfileCompletion(
                                    step = ProfileCompletionNavigator.ProfileCompletionStep.NEXT,
                                    completionCallback = { accountDetailsNavigator.openGeneralInfo(result) },
                                    onExitCallback = { isNextFlow = false }
                                )

                                // Returning here stops the direct openGeneralInfo below, so the
                                // user is not navigated there twice.
                                return@Consumer
                            }

                            accountDetailsNavigator.openGeneralInfo(result)
                        }, Consumer(::handleError))
                        .addTo(disposables)
                }
            }
        }
    }

    /**
     * Enabled only when the form is editable, the caller reports it valid, and
     * AccountDetailsFormModel.canSave accepts the holder.
     */
    fun setSaveEnabled(valid: Boolean) {
        isSaveEnabled.value = isEditable && valid && AccountDetailsFormModel.canSave(holder)
    }

    private fun onFieldFailedValidation(invalidField: InvalidField) {
        val field = invalidField.fieldType
        holder.fieldError(field).postValue(invalidField.errorMessage)

        // A phone number error also disables save right away, without waiting for the next
        // validity report.
        if (field == "mobileTelephone") {
            setSaveEnabled(false)
        }
    }


    /**
     * Each entry is handled on its own. A "customerWsDTO" entry is a whole-form server error and
     * is never posted to a field. Entries that MiscUtils reports as phone fields are posted under
     * "mobileTelephone".
     */
    fun showValidationErrors(exception: InvalidFieldsException) {
        exception.invalidFields.forEach {
            val isServerErrorField = it.fieldType == "customerWsDTO"

            with(holder) {
                if (!isServerErrorField) {
                    val errorMessage = it.errorMessage
                    val fieldType = it.fieldType

                    when {
                        MiscUtils.isPhoneNumberField(it) -> fieldError("mobileTelephone").postValue(errorMessage)
                        else -> fieldError(fieldType).postValue(errorMessage)
                    }
                }

                // Applies only to "mobileNumber" and "password" entries, using the same
                // phone-field mapping.
                it.fieldType
                    .takeIf { type -> type == "mobileNumber" || type == "password" }
                    ?.let { filedType ->
                        val errorMessage = it.errorMessage
                        when {
                            MiscUtils.isPhoneNumberField(it) -> fieldError("mobileTelephone").postValue(errorMessage)
                            else -> fieldError(filedType).postValue(errorMessage)
                        }
                    }
            }

            // Only a "customerWsDTO" entry with reason -1 goes to errorNotifier; every other entry
            // sets the generic save error text.
            if (it.reason == -1 && isServerErrorField) {
                errorNotifier.onFieldError(it)
            } else {
                errorMessage.value =
                    stringRepository.getString(R.string.my_account_details_save_error)
            }
        }
    }

    /**
     * Pairs the "account.update.show.sms" setting with the change-phone-number-password flag for
     * the init subscription.
     */
    data class AccountDetailsConfigs(
        val isNotificationsVisible: Boolean,
        val isChangePhoneNumberPasswordEnabled: Boolean
    )

    companion object {
        @JvmStatic
        fun resolvePhonePrefix(
            referenceDataItems: RefDataItems,
            phoneNumber: String?
        ): String? {
            // Falls back to the first prefix's code only when phoneNumber is null or empty and
            // prefixes exist. For example, with no number and a first prefix coded "32", the
            // result is "32"; with any non-empty phoneNumber, it is returned unchanged. A null
            // first code also falls through to phoneNumber.
            return referenceDataItems.prefixes.firstOrNull()?.phoneCode
                .takeIf { phoneNumber.isNullOrEmpty() && referenceDataItems.prefixes.isNotEmpty() }
                ?: phoneNumber
        }
    }

}
