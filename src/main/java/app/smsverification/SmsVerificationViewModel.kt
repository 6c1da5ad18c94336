/*
 * Runs the SMS phone verification flow: it requests a verification and an SMS code, honours a
 * resend cooldown kept through the interactor, checks and confirms the entered code, and turns
 * failures into field errors, dialogs or navigator results. Starting goes through
 * startVerification, which either saves a given token and calls sendVerificationSms or calls
 * sendSmsCode. Both end in verifyPhoneNumber and then showVerificationInput. Entering a code runs
 * validateCode, then confirmPhone, then returnSuccess. The methods share verificationData,
 * lastSmsCounter, attemptCount, isResend and the phoneNumber LiveData. Each subscription works on
 * the io scheduler, delivers on the main thread and is added to disposables.
 */
package app.smsverification

import app.usecase.invoke
import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.AppException.ClientValidationException
import app.address.error.ServerErrorsException
import app.feature.sms.SmsVerificationNavigator
import app.module.LogSink
import app.platform.StringProvider
import app.sms.validation.SmsVerificationCodeForm
import app.sms.verification.SmsVerificationController
import app.sms.verification2.SmsVerificationTime
import app.sms.verification2.VerificationResult
import app.sms2.UserBlockedException
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.sms.verification.R
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import datetime.DateParser
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import validation.fields.InvalidField
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class SmsVerificationViewModel @Inject constructor(
    private val formErrorHandler: UnifiedErrorHandler,
    val interactor: SmsVerificationController,
    internal val stringRepository: StringProvider,
    internal val smsVerificationFeatureNavigator: SmsVerificationNavigator,
    val holder: SmsVerificationCodeForm,
    private val validator: SmsVerificationCodeValidator,
    log: LogSink,
    val timeParser: DateParser,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    val countdownText = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val phoneNumberError = MutableLiveData<String>()
    /**
     * Set only by startVerification and passed to requestVerification and getVerificationData; the
     * isResend parameters of sendSmsCode, sendVerificationSms and submitCode shadow it.
     */
    private var isResend = false
    /**
     * Counts consecutive invalidMobileNumberVerificationToken failures in handleVerifyPhoneErrors;
     * it goes back to 0 when requestSmsCode succeeds or when the fifth failure triggers a reset.
     */
    private var attemptCount = 0

    /**
     * Copied from the stored SmsVerificationTime each time it is read, so startResendTimer saves a
     * cooldown that keeps the same count.
     */
    internal var lastSmsCounter = 0
    /**
     * Stays null until a token is given or requestVerification/getVerificationData returns; if it
     * is null, confirmPhone sends an empty phone number and submitCode navigates back.
     */
    internal var verificationData: VerificationResult? = null

    fun validateCode(code: String) {
        // Each emitted InvalidField posts its message to the code field; only the completion
        // callback goes on to confirmPhone.
        val observer = validator.fetch(holder, "smsVerificationCode")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    holder.fieldError("smsVerificationCode").postValue(it.errorMessage)
                },
                this::handleError,
                {
                    confirmPhone()
                }
            )
        disposables.add(observer)
    }

    internal fun confirmPhone() {
        // The phone number comes from verificationData, while the code is read from the form
        // holder.
        val confirmation = interactor.confirmPhoneNumberUseCase(
            verificationData?.phoneNumber.orEmpty(),
            holder.code.value.value.orEmpty()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // clears the errors on failure, shows the loader on subscribe and hides it on any terminal event
        val withErrorReset = confirmation.doOnError { clearErrors() }
        val withLoading = withErrorReset.doOnSubscribe { showLoading() }
        val completable = withLoading.doOnEvent { hideLoading() }
        val observer = completable.subscribe(
            {
                // With no verificationData the completion does nothing.
                verificationData?.let { smsVerificationFeatureNavigator.returnSuccess(it) }
            },
            this::handleConfirmPhoneErrors
        )
        disposables.add(observer)
    }

    /**
     * Validation errors are posted per field, but only for fields the form holds; if none match,
     * the whole exception goes to the shared handler. Any other throwable is handed over with an
     * empty unhandledErrorAction.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is ClientValidationException) {
            val fieldNames = holder.fields.keys
            val knownFields = throwable.invalidFields.filter { fieldNames.contains(it.fieldType) }
            if (knownFields.isEmpty()) {
                formErrorHandler.onHandle(throwable)
            } else {
                knownFields.forEach {
                    holder.fieldError(it.fieldType).postValue(it.errorMessage)
                }
            }
        } else {
            formErrorHandler.onHandle(throwable, unhandledErrorAction = { })
        }
    }

    /**
     * Handle error from initial loading
     */
    private fun handleInitialLoadingErrors(throwable: Throwable) {
        // The first matching branch wins, so the featureDisabled check comes before the generic
        // ServerErrorsException/unknownIdentifier branch, and anything unmatched falls through to
        // the shared handler.
        when {
            throwable is ApiException && throwable.reasonCode == "featureDisabled" -> {
                smsVerificationFeatureNavigator.returnWithError(true, throwable.reasonCode)
            }
            throwable is ServerErrorsException || throwable is ApiException && throwable.reasonCode == "unknownIdentifier" -> {
                showInvalidPhoneNumber()
            }
            throwable is ApiException && throwable.reasonCode == "invalidMobileNumberVerificationToken" -> {
                // An expired token makes it fetch fresh verification data for the current number;
                // if phoneNumber holds no value, nothing happens.
                phoneNumber.value?.let {
                    fetchVerificationData(it)
                }
            }
            throwable is UserBlockedException -> {
                when {
                    throwable.reasonCode == "invalidVerificationCodeIssuing" -> {
                        // The blocked time is treated as minutes by startResendTimer; a null time
                        // skips both the timer and the countdown.
                        throwable.issuingBlockedTime?.toInt()?.let {
                            startResendTimer(it)
                            publishRemainingTime(it)
                        }
                    }
                    else -> {
                        formErrorHandler.onHandle(throwable)
                    }
                }
            }
            else -> formErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Handle error from confirm phone action
     */
    internal fun handleConfirmPhoneErrors(throwable: Throwable) {
        // Clears the phone number error first, so only the errors from this failure stay visible.
        clearErrors()
        when {
            throwable is ApiException && throwable.reasonCode == "featureDisabled" -> {
                smsVerificationFeatureNavigator.returnWithError(true, throwable.reasonCode)
            }
            throwable is ServerErrorsException -> {
                // Each server error is mapped on its own, so an unrecognised subject sets the
                // phone error and calls returnFailure(null) once per such error.
                throwable.errors.forEach {
                    if (it.subject == "confirmationCode") {
                        holder.fieldError("smsVerificationCode").value =
                            stringRepository[R.string.sms_verification_invalid_code]
                    } else if (it.subject == "phoneNumber") {
                        showInvalidPhoneNumber()
                    } else {
                        phoneNumberError.value =
                            stringRepository[R.string.sms_verification_invalid_phone_number_text]
                        smsVerificationFeatureNavigator.returnFailure(null)
                    }
                }
            }
            throwable is ApiException && throwable.reasonCode == "verificationCodeInvalid" -> {
                holder.fieldError("smsVerificationCode").value =
                    stringRepository[R.string.sms_verification_invalid_code]
            }
            // An expired token offers a dialog whose positive action sends a new SMS with the
            // resend flag set.
            throwable is ApiException && throwable.reasonCode == "invalidMobileNumberVerificationToken" -> showNewAttemptDialog()
            // The positive action of the max-attempts dialog restarts through confirmVerification
            // and sendSmsCode.
            throwable is ApiException && throwable.reasonCode == "verificationCodeMaxAttemptsReached" -> showMaxAttemptsDialog()
            throwable is ApiException && throwable.reasonCode == "unknownIdentifier" -> showInvalidPhoneNumber()
            throwable is UserBlockedException -> {
                when {
                    throwable.reasonCode == "invalidVerificationCodeIssuing" -> {
                        throwable.issuingBlockedTime?.toInt()?.let {
                            startResendTimer(it)
                            publishRemainingTime(it)
                        }
                    }
                    else -> formErrorHandler.onHandle(throwable)
                }
            }
            else -> formErrorHandler.onHandle(throwable)
        }
    }

    private fun showInvalidPhoneNumber() {
        smsVerificationFeatureNavigator.returnValidationError(stringRepository[R.string.sms_verification_invalid_phone_number_text])
    }

    /**
     * Clears the phone number error shown to the user
     */
    private fun clearErrors() {
        phoneNumberError.value = null
    }

    private fun showMaxAttemptsDialog() {
        smsVerificationFeatureNavigator.showDialog(
            title = R.string.sms_verification_max_attempts_alert_title,
            message = R.string.sms_verification_max_attempts_alert_massage,
            positive = R.string.sms_verification_max_attempts_alert_positive_button,
            negative = R.string.sms_verification_alert_cancel_button,
            positiveAction = { confirmVerification(false) }
        )
    }

    private fun showNewAttemptDialog() {
        smsVerificationFeatureNavigator.showDialog(
            title = R.string.sms_verification_code_expired_alert_title,
            message = R.string.sms_verification_code_expired_alert_message,
            positive = R.string.sms_verification_code_expired_alert_positive_button,
            negative = R.string.sms_verification_alert_cancel_button,
            positiveAction = {
                phoneNumber.value?.let { sendVerificationSms(it, true) }
            }
        )
    }

    /**
     * With a token, it stores a VerificationResult built from it, saves it, and then calls
     * sendVerificationSms, which respects the cooldown. Without a token, it requests a new
     * verification through sendSmsCode.
     */
    fun startVerification(phoneNumber: String, verificationToken: String?, resend: Boolean) {
        this.phoneNumber.value = phoneNumber
        isResend = resend
        verificationToken?.run {
            VerificationResult(false, phoneNumber, this, null).apply {
                verificationData = this
                val observer = interactor.saveSmsVerificationTokenUseCase(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ sendVerificationSms(this.phoneNumber, false) }, this@SmsVerificationViewModel::handleError)
                disposables.add(observer)
            }
        } ?: run {
            sendSmsCode(phoneNumber, false)
        }
    }

    /**
     * Reads the stored SMS time, requests a verification with the field isResend (not the
     * parameter), stores the result, and then sends the code. Unlike sendVerificationSms, it does
     * not check the cooldown. The parameter only reaches showVerificationInput, and failures go to
     * handleInitialLoadingErrors.
     */
    internal fun sendSmsCode(phoneNumber: String, isResend: Boolean) {
        val observer = interactor.getSmsTimeUseCase.execute(null).flatMapCompletable { smsTime: SmsVerificationTime ->
            lastSmsCounter = smsTime.count
            interactor.requestVerification(phoneNumber, this.isResend).flatMapCompletable { result: VerificationResult ->
                verificationData = result
                verifyPhoneNumber(phoneNumber, smsTime)
                    .doOnComplete { smsVerificationFeatureNavigator.showVerificationInput(phoneNumber, isResend) }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, this::handleInitialLoadingErrors)
        disposables.add(observer)
    }

    private fun startResendTimer(time: Int) {
        // Stores the end of the block as lastCallTime: for time 2 and now 1_000_000 ms, it gives
        // 1_000_000 + 120_000 = 1_120_000. sendVerificationSms sends again only once now passes
        // this value.
        val cacheTime = timeParser.currentTimeMillis() + TimeUnit.MINUTES.toMillis(time.toLong())
        val timer = SmsVerificationTime(time, cacheTime, lastSmsCounter)

        val observer = interactor.saveSmsTimeUseCase(timer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, this::handleError)
        disposables.add(observer)
    }

    /**
     * Saves the current verification data with the given flag
     */
    fun submitCode(isResend: Boolean) {
        clearErrors()
        // Copies the stored data with the given flag, preferring the number in the phoneNumber
        // LiveData over the stored one; when nothing is stored, it navigates back.
        verificationData?.let {
            VerificationResult(
                isResend,
                (phoneNumber.value ?: it.phoneNumber)!!,
                it.verificationToken,
                it.data
            )
        }?.let { result ->
            val saving = interactor.saveSmsVerificationTokenUseCase(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // hides the loader on any terminal event and shows it on subscribe
            val completable = saving.doOnEvent { hideLoading() }.doOnSubscribe { showLoading() }
            val observer = completable.subscribe(
                {
                    smsVerificationFeatureNavigator.returnSuccess(result)
                },
                this::handleConfirmPhoneErrors
            )
            disposables.add(observer)
        } ?: run {
            smsVerificationFeatureNavigator.goBack()
        }
    }

    fun publishRemainingTime(time: Int) {
        // postValue lets this be called off the main thread, as from inside the Rx chain in
        // sendVerificationSms.
        countdownText.postValue(interactor.remainingTimeFormatter.format(time))
    }

    /**
     * Turns the requestSmsCode Completable into a Single so that doOnSuccess can reset
     * attemptCount, then saves the time with the same duration and lastCallTime but count + 1, for
     * example 2 becomes 3. The returned Completable does nothing until a caller subscribes to it.
     */
    fun verifyPhoneNumber(phoneNumber: String, smsTime: SmsVerificationTime) = interactor.requestSmsCode(phoneNumber).toSingle({ phoneNumber }).doOnSuccess {
            attemptCount = 0
        }.flatMapCompletable { _: String ->
        interactor.saveSmsTimeUseCase(SmsVerificationTime(smsTime.durationInMins, smsTime.lastCallTime, smsTime.count + 1))
    }

    private fun fetchVerificationData(phoneNumber: String) {
        // Reloads the verification data with the field isResend, stores it, and then sends the SMS
        // through the cooldown check.
        val observer = interactor.getVerificationData(phoneNumber, isResend)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            verificationData = it
            sendVerificationSms(it.phoneNumber, false)
        }, this::handleError)
        disposables.add(observer)
    }

    /**
     * Sends an sms code unless the previous one is still valid
     */
    internal fun sendVerificationSms(phoneNumber: String, isResend: Boolean) {
        val observer = interactor.getSmsTimeUseCase.execute(null).flatMapCompletable { smsTime: SmsVerificationTime ->
            lastSmsCounter = smsTime.count
            // A lastCallTime in the past means the cooldown is over, so a new code is sent.
            // Otherwise the stored durationInMins, or 0 if it is null, is published as it stands,
            // without being derived from lastCallTime.
            if (smsTime.lastCallTime < timeParser.currentTimeMillis()) {
                verifyPhoneNumber(phoneNumber, smsTime)
                    .doOnComplete { smsVerificationFeatureNavigator.showVerificationInput(phoneNumber, isResend) }
            } else {
                // previous code still valid: only publish its time
                Completable.fromCallable({ publishRemainingTime(smsTime.durationInMins ?: 0) })
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, this::handleVerifyPhoneErrors)
        disposables.add(observer)
    }

    /**
     * Unlike the other two handlers, featureDisabled here calls returnFailure. The middle branch
     * covers everything except ServerErrorsException and unknownIdentifier, which fall to
     * showInvalidPhoneNumber.
     */
    private fun handleVerifyPhoneErrors(throwable: Throwable) {
        when {
            throwable is ApiException && throwable.reasonCode == "featureDisabled" -> {
                smsVerificationFeatureNavigator.returnFailure(throwable.reasonCode)
            }
            throwable !is ServerErrorsException &&
                    (throwable !is ApiException || throwable.reasonCode != "unknownIdentifier") -> {
                if (throwable is ApiException && throwable.reasonCode == "invalidMobileNumberVerificationToken") {
                    // The pre-increment allows four retries: failures 1 to 4 give 1–4 < 5 and call
                    // sendSmsCode, and the fifth gives 5, which resets. A failing retry reports to
                    // handleInitialLoadingErrors, not back here.
                    if (++attemptCount < 5) {
                        phoneNumber.value?.run { sendSmsCode(this, false) }
                    } else {
                        attemptCount = 0
                        // Errors from the reset are ignored, and the expired-code dialog appears
                        // only after the reset completes.
                        val observer = interactor.resetVerificationUseCase.execute(null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                            smsVerificationFeatureNavigator.showDialog(
                                title = R.string.sms_verification_code_expired_alert_title,
                                message = R.string.sms_verification_code_expired_alert_message,
                                positive = R.string.sms_verification_code_expired_alert_positive_button,
                                negative = R.string.sms_verification_alert_cancel_button,
                                positiveAction = { confirmVerification(false) }
                            )
                        }, { })
                        disposables.add(observer)
                    }
                } else if (throwable is UserBlockedException) {
                    when {
                        throwable.reasonCode == "invalidVerificationCodeIssuing" -> {
                            throwable.issuingBlockedTime?.toInt()?.let {
                                startResendTimer(it)
                                publishRemainingTime(it)
                            }
                        }
                        else -> {
                            formErrorHandler.onHandle(throwable)
                        }
                    }
                } else {
                    formErrorHandler.onHandle(throwable)
                }
            }
            else -> showInvalidPhoneNumber()
        }
    }

    /**
     * Restarts from sendSmsCode, doing nothing if phoneNumber holds no value.
     */
    private fun confirmVerification(isResend: Boolean) {
        phoneNumber.value?.run { sendSmsCode(this, isResend) }
    }
}
