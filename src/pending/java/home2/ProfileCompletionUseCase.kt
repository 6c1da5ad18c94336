package home2

import app.account.UserRepository
import app.config3.ConfigurationLoader
import domain.auth.GuestStatusUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.platform.StringProvider
import app.sms.verification.VerifyEmailUseCase
import app.usecase.execute
import app.user.LocalUserClearFetch
import javax.inject.Inject

class ProfileCompletionUseCase @Inject constructor(
    fetchLoyaltyProgramToggleValueUseCase: FeatureToggleFlowByType,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val verifyEmailAddressUseCase: VerifyEmailUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val fetchProfileCompletionStateUseCase: ProfileCompletionUseCase2,
    val stringRepository: StringProvider,
    val userInfoRepository: UserRepository,
    val rememberPendingProfileCompletedEventUseCase: LocalUserClearFetch,
    val loadConfigurationUseCase: ConfigurationLoader
) {

    /**
     * Checks login state first, then loads the state through ProfileCompletionStateLoader with
     * this instance and maps it. Any upstream error, including one from the mapping, is replaced
     * through ProfileCompletionErrorHandler instead of failing.
     */
    fun buildProfileCompletionState() =
        checkLoginStateUseCase.execute()
            .flatMap(ProfileCompletionStateLoader(this)::invoke)
            .map(ProfileCompletionResultMapper::invoke)
            .onErrorResumeNext(ProfileCompletionErrorHandler::invoke)

}
