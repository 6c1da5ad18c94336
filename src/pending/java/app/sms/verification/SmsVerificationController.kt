package app.sms.verification

import app.checkout2.SupportPhoneNumberUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.user.FullUserInfoUseCase
import app.user.UpdateUserUseCase
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import javax.inject.Inject
import productlisting.ConsumerFunctionAdapter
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

    /**
     * Calls the repository held by createVerificationTokenUseCase directly, without going through
     * that use case. The second argument is always null. Responses are routed to a
     * VerificationTokenCallback that holds this controller, wrapped in ConsumerFunctionAdapter
     * with the number 17.
     */
    fun createVerificationToken(phoneNumber: String, isIbiza: Boolean) = createVerificationTokenUseCase.verificationRepository.createVerificationToken(
            VerificationTokenRequest(phoneNumber = phoneNumber, isIbiza = isIbiza),
            null
        ).flatMap(ConsumerFunctionAdapter(17, VerificationTokenCallback(this)))
}
