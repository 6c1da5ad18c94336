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
import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ProfileCompletionUseCase @Inject constructor(
    fetchLoyaltyProgramToggleValueUseCase: FeatureToggleFlowByType,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val verifyEmailAddressUseCase: VerifyEmailUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val fetchProfileCompletionStateUseCase: FetchProfileCompletionStateUseCase,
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

    /**
     * Loads the current customer from the backend, with the customer id that
     * LoginStatusPointsLoader picks from the login state, wrapped so a missing customer reads as
     * empty.
     */
    /** Reloads the full user info from the backend, dropping the value; a fresh one per read. */
    val refreshProfile: Completable
        get() = userInfoRepository.getFullUserInfo(0).ignoreElement()

    @Suppress("UNCHECKED_CAST")
    fun loadCustomer(): Single<OptionalValue<FullUserData?>> =
        checkLoginStateUseCase.execute()
            .flatMap { LoginStatusPointsLoader(this)(it) as Single<FullUserData> }
            .map { OptionalValue<FullUserData?>(it) }

}
