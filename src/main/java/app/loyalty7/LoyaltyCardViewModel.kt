/*
 * Backs a loyalty-card form: it holds each field's input and error text as LiveData, validates one
 * field at a time, submits the whole card and turns failures into field errors or dialogs.
 * validateField picks a Maybe validator by field key. An emitted invalid field sets that field's
 * error, and an empty completion clears it. validate snapshots every input into one request, runs
 * it, then loads the loyalty account, with results routed to handler objects that receive this
 * view model. updateDateOfBirthSummary does nothing until timestamp has been set.
 */
package app.loyalty7

import androidx.lifecycle.MutableLiveData

import app.address.error.AppException.ClientValidationException
import app.address.error.AppException.LoyaltyCardValidationException
import app.birthday.BirthdayData
import app.loyalty.navigation.LoyaltyNavigator
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.scope.DateFormatting
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.PhoneNumberItem
import be.dralera.core.model.reference.RefDataItems
import be.dralera.my.R
import datepicker.DatePickerDialogData
import datepicker.parseDatePickerData
import datetime.DateParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import be.dralera.core.model.dto.loyalty.ValidateLoyalty
import navigation.strategy.NavigationStrategy
import phone.prefix.PhonePrefixItem
import country.Country2
import validation.fields.InvalidField

/**
 * Every stream below is added to disposables, so its lifetime follows the base view model's
 * disposal.
 */
class LoyaltyCardViewModel @Inject constructor(
    private val interactor: LoyaltyFormFieldsProvider,
    private val timeParser: DateParser,
    internal val timeFormatter: DateFormatting,
    private val alertMessageNavigator: ErrorDialogPresenter,
    log: LogSink,
    internal val loyaltyNavigator: LoyaltyNavigator,
    private val unifiedErrorHandler: UnifiedErrorHandler,
) : BaseViewModel(log) {

    /**
     * These keys are shared by three places: validateField's branches, the fieldErrors map and the
     * fieldType values read in handleError. Renaming one key without the others silently drops
     * that field's errors.
     */
    companion object {
        const val EMAIL_ADDRESS = "email"
        const val HOME_TELEPHONE_NUMBER = "homeTelephone"
        const val DATE_OF_BIRTH = "dob"
        const val MOBILE_TELEPHONE_NUMBER = "mobileTel"
        const val HOUSE_NUMBER = "houseNumberName"
        const val POSTCODE = "postcode"

        /**
         * Compared against LoyaltyCardValidationException.reason to choose which dialog
         * handleError shows.
         */
        private const val INVALID_LOYALTY_CARD_OWNER_CODE = "invalidLoyaltyCardOwner"
        private const val LOYALTY_CARD_ALREADY_IN_USE = "loyaltyCardAlreadyInUse"
        private const val ABSTRACT_RETALIX_EXCEPTION = "abstractRetalixException"
        private const val INACTIVE_LOYALTY_CARD = "inactiveLoyaltyCard"

        /**
         * Gives the first prefix's phoneCode, or null when the list is empty. Example: no prefixes
         * gives null.
         */
        @JvmStatic
        fun firstPrefixCode(items: RefDataItems): String? =
            items.prefixes.firstOrNull()?.phoneCode.takeIf { items.prefixes.isNotEmpty() }
    }

    internal val prefixItems = MutableLiveData<List<PhonePrefixItem>>()
    internal val options = MutableLiveData<List<PhonePrefixItem>>()
    val emailValue = MutableLiveData<String>()
    val mobilePrefix = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val houseNumberNameValue = MutableLiveData<String>()
    val postcodeValue = MutableLiveData<String>()

    val countryCode = MutableLiveData<String>()
    val homeNumber = MutableLiveData<String>()

    val birthDateItem = MutableLiveData<BirthdayData>()
    val emailError = MutableLiveData<String>()
    val mobileTelError = MutableLiveData<String>()
    val houseNumberNameError = MutableLiveData<String>()
    val postcodeError = MutableLiveData<String>()
    val dobError = MutableLiveData<String>()
    val homeTelephoneError = MutableLiveData<String>()
    val dob = MutableLiveData<DatePickerDialogData>()
    val ageInYears = MutableLiveData<Int>()
    val isSaving = MutableLiveData<Boolean>()
    val isValid = MutableLiveData<Boolean>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val isCompleted = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val timestamp = MutableLiveData<Long>()

    /**
     * Lets validateField post to the right error without a second when. A key missing here makes
     * the lookup null, so nothing is posted.
     */
    val fieldErrors = mapOf(
        EMAIL_ADDRESS to emailError,
        MOBILE_TELEPHONE_NUMBER to mobileTelError,
        HOUSE_NUMBER to houseNumberNameError,
        POSTCODE to postcodeError,
        DATE_OF_BIRTH to dobError,
        HOME_TELEPHONE_NUMBER to homeTelephoneError,
    )

    /**
     * An unknown key falls to Maybe.empty, which completes at once and only toggles loading,
     * because it has no fieldErrors entry.
     */
    fun validateField(field: String) {
        val validator = when (field) {
            EMAIL_ADDRESS ->
                interactor.emailField.value.execute(emailValue.value)
            HOUSE_NUMBER ->
                interactor.houseNumberField.value.execute(houseNumberNameValue.value)
            POSTCODE -> {
                // Read before the country lookup, so the postcode checked is the one present when
                // validation was requested.
                val postcode = postcodeValue.value
                (interactor.searchCountryUseCase.execute(null) as Single<Country2>).flatMapMaybe {
                    interactor.validatePostCodeUseCase.execute(postcode to it.postCodeStructure)
                }
            }
            MOBILE_TELEPHONE_NUMBER ->
                interactor.phoneValidator.execute(
                    PhoneNumberItem(
                        prefix = mobilePrefix.value,
                        phoneNumber = mobileNumber.value,
                    ),
                )
            // The prefix is fixed to "32". countryCode is not read here.
            HOME_TELEPHONE_NUMBER ->
                interactor.homeNumberValidator.execute(
                    PhoneNumberItem(
                        prefix = "32",
                        phoneNumber = homeNumber.value,
                    ),
                )
            // Passes null when no birth date has been picked, leaving the validator to decide how
            // to treat the empty field.
            DATE_OF_BIRTH ->
                interactor.dateOfBirthField.value.execute(birthDateItem.value?.formattedDate)
            else -> Maybe.empty<InvalidField>()
        }

        // doOnEvent runs on success, error and completion, so loading always hides. Success means
        // an invalid field was found, an error goes to handleError, and completion means the field
        // passed.
        disposables.add(
            validator.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe(
                    { invalidField ->
                        fieldErrors[field]?.postValue(invalidField.errorMessage)
                    },
                    ::handleError,
                ) {
                    // A valid field clears its error
                    fieldErrors[field]?.postValue(null)
                },
        )
    }

    /**
     * Shared by validateField's error path. Invalid fields with an unrecognised fieldType, and
     * validation reasons not matched below, produce no visible change.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ClientValidationException -> {
                // One exception can carry several invalid fields, and each one sets only its own
                // error LiveData.
                throwable.invalidFields.forEach { invalidField ->
                    when (invalidField.fieldType) {
                        HOME_TELEPHONE_NUMBER -> homeTelephoneError.postValue(invalidField.errorMessage)
                        DATE_OF_BIRTH -> dobError.postValue(invalidField.errorMessage)
                        HOUSE_NUMBER -> houseNumberNameError.postValue(invalidField.errorMessage)
                        EMAIL_ADDRESS -> emailError.postValue(invalidField.errorMessage)
                        MOBILE_TELEPHONE_NUMBER -> mobileTelError.postValue(invalidField.errorMessage)
                        POSTCODE -> postcodeError.postValue(invalidField.errorMessage)
                    }
                }
            }
            is LoyaltyCardValidationException -> {
                // In the try-again dialogs the first button does nothing and the second opens the
                // dialer. In the other two, call service is the first button and only its action
                // is passed.
                when (throwable.reason) {
                    INACTIVE_LOYALTY_CARD -> alertMessageNavigator.showCustomDialog(
                        throwable.title,
                        throwable.message,
                        R.string.loyalty_card_validation_try_again_dialog_button,
                        R.string.loyalty_card_validation_call_service_dialog_button,
                        {
                            // Do nothing
                        },
                        {
                            navigateToCallApp()
                        },
                    )
                    ABSTRACT_RETALIX_EXCEPTION -> alertMessageNavigator.showCustomDialog(
                        throwable.title,
                        throwable.message,
                        R.string.loyalty_card_validation_call_service_dialog_button,
                        R.string.loyalty_card_validation_cancel_dialog_button,
                        {
                            navigateToCallApp()
                        },
                    )
                    LOYALTY_CARD_ALREADY_IN_USE -> alertMessageNavigator.showCustomDialog(
                        throwable.title,
                        throwable.message,
                        R.string.loyalty_card_validation_try_again_dialog_button,
                        R.string.loyalty_card_validation_call_service_dialog_button,
                        {
                            // Do nothing
                        },
                        {
                            navigateToCallApp()
                        },
                    )
                    INVALID_LOYALTY_CARD_OWNER_CODE -> alertMessageNavigator.showCustomDialog(
                        throwable.title,
                        throwable.message,
                        R.string.loyalty_card_validation_call_service_dialog_button,
                        R.string.loyalty_card_validation_cancel_dialog_button,
                        {
                            navigateToCallApp()
                        },
                    )
                }
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Loads the form's phone prefixes and the birth-date bound; loading shows until either the
     * data or an error arrives.
     */
    fun getLoyalty() {
        // Loading state, data and errors are handled by separate handler objects, each given this
        // view model. Data is loaded on the IO scheduler and delivered on the main thread.
        disposables.add(
            interactor.loadFormData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(OnRefreshHandler(this))
                .doOnEvent(OnErrorHandler(this))
                .subscribe(RefDataLoadedHandler(this), HandleErrorReference(this)),
        )
    }

    /**
     * Sends the requested fields of the card as filled in, then loads the loyalty account and
     * opens the screen the navigation strategy names, or the card screen. Field errors are
     * cleared when the request starts; a failure goes to handleError.
     */
    fun validate(
        cardId: String?,
        fields: List<String>,
        navigationStrategy: NavigationStrategy?,
        isFromBottomMenu: Boolean,
    ) {
        // Takes a snapshot of the current inputs. Fields the user never filled are sent as null,
        // and edits made after this point are not in the request.
        val request = ValidateLoyalty(
            cardId = cardId,
            validationFields = fields,
            mobileTelCode = mobilePrefix.value,
            mobileTel = mobileNumber.value,
            formattedBirthDay = birthDateItem.value?.formattedDate,
            houseNumberName = houseNumberNameValue.value,
            postcode = postcodeValue.value,
            email = emailValue.value,
            homeTelephone = homeNumber.value,
        )
        // defer builds the validation call only when subscribed. loadLoyalty runs only after
        // validation completes, so a validation failure skips loading and goes straight to the
        // error callback.
        disposables.add(
            Completable.defer(ValidateLoyaltyCallable(interactor, request))
                .andThen(interactor.loadLoyalty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ClearErrorsHandler(this))
                .doOnSubscribe(OnCompleteHandler(this))
                .doOnEvent(BiConsumerAdapter(ErrorHandler(this)))
                .subscribe(LoyaltyResultHandler(navigationStrategy, this, isFromBottomMenu), HandleErrorListener(this)),
        )
    }

    /**
     * The support number comes synchronously from the use case called with a null argument.
     */
    fun navigateToCallApp() {
        loyaltyNavigator.openDialer(interactor.getSupportPhoneNumberUseCase.execute(null))
    }

    /**
     * Rebuilds the date-picker data. With a chosen birthday, the picker preselects that day, month
     * and year, bounded by timestamp as minDate and the current time as maxDate. Without one,
     * parseDatePickerData builds the default from the same timestamp.
     */
    fun updateDateOfBirthSummary() {
        timestamp.value?.let { now ->
            dob.value =
                birthDateItem.value?.let { dob ->
                    DatePickerDialogData(
                        selectedDay = dob.day,
                        selectedMonth = dob.month,
                        selectedYear = dob.year,
                        maxDate = timeParser.currentTimeMillis(),
                        minDate = now,
                    )
                } ?: parseDatePickerData(timeParser, now)
        }
    }
}
