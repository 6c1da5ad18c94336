package app.sms.verification

import app.checkout2.SupportPhoneNumberUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.user.FullUserInfoUseCase
import app.user.UpdateUserUseCase
import app.sms.verification2.VerificationResult
import be.dralera.feature.sms.verification.model.data.ConfirmPhoneNumberRequest
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import userdata.UserFactory

class SmsVerificationController @Inject constructor(
    private val createVerificationTokenUseCase: VerificationTokenUseCase,
    private val confirmPhoneNumberUseCase: ConfirmPhoneNumberUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    private val getErrorMessageUseCase: BlockedTimeMessageFormatter,
    internal val saveSmsVerificationTimeUseCase: LockDurationUseCase,
    private val getSmsVerificationTimeUseCase: VerificationStatusUseCase,
    internal val saveSmsVerificationTokenUseCase: SubmitVerificationUseCase,
    private val getSmsVerificationResultForPhoneIfExistUseCase: VerificationResponseUseCase,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    saveAccountUseCase: UpdateUserUseCase,
    getAccountDetailsUseCase: FullUserInfoUseCase,
    accountFormDataWithUpdateUserUpdater: UserFactory
) {

    /** When the last code was sent and how long sending is blocked; empty before the first one. */
    internal val getSmsTimeUseCase: VerificationStatusUseCase get() = getSmsVerificationTimeUseCase

    internal val saveSmsTimeUseCase: LockDurationUseCase get() = saveSmsVerificationTimeUseCase

    /** Reads the support phone number the app shows for help. */
    internal val getSupportUseCase: SupportPhoneNumberUseCase get() = getSupportPhoneNumberUseCase

    /** Words the minutes left before another code may be sent. */
    internal val remainingTimeFormatter: BlockedTimeMessageFormatter get() = getErrorMessageUseCase

    /** Forgets the stored token and send times, so verification starts over. */
    internal val resetVerificationUseCase = VerificationCodeUseCase(createVerificationTokenUseCase.verificationRepository)

    /** Sends the code the user typed for this phone number; completes once it is accepted. */
    fun confirmPhoneNumberUseCase(phoneNumber: String, code: String): Completable =
        confirmPhoneNumberUseCase.execute(ConfirmPhoneNumberRequest(phoneNumber = phoneNumber, confirmationCode = code))

    /** Asks the backend to send a code by SMS to this number, with the stored token. */
    fun requestSmsCode(phoneNumber: String): Completable = verifyPhoneNumberUseCase.execute(phoneNumber) as Completable

    /** A new verification token for this number, saved before it is emitted. */
    fun requestVerification(phoneNumber: String, forSaving: Boolean): Single<VerificationResult> =
        createVerificationToken(phoneNumber, forSaving)

    /** The verification already stored for this number, or a new one when there is none. */
    fun getVerificationData(phoneNumber: String, forSaving: Boolean): Single<VerificationResult> =
        getSmsVerificationResultForPhoneIfExistUseCase.execute(phoneNumber)
            .switchIfEmpty(createVerificationToken(phoneNumber, forSaving))

    /**
     * Calls the repository held by createVerificationTokenUseCase directly, without going through
     * that use case. The second argument is always null. Each response goes to a
     * TokenResponseMapper that holds this controller, which saves the token before emitting it.
     * The flag is sent as the request's forSaving.
     */
    fun createVerificationToken(phoneNumber: String, isIbiza: Boolean): Single<VerificationResult> = createVerificationTokenUseCase.verificationRepository.createVerificationToken(
            VerificationTokenRequest(phoneNumber = phoneNumber, forSaving = isIbiza),
            null
        ).flatMap { response -> TokenResponseMapper(this).invoke(response) }
}
