/*
 * Collects the use cases and stores that the account screens need, all supplied by injection
 * through one constructor. Parameters declared with val stay reachable as public properties. The
 * rest are accepted but not stored, so nothing can reach them through this object later. The only
 * behaviour here is updateAccount: it wraps its arguments in UpdateUserUseCase.Params, runs
 * saveAccountUseCase, and passes any error to SmsVerificationErrorHandler. That handler can turn
 * some server errors into SmsVerificationException before the Completable fails.
 */
package account3

import account.FullUserInfo
import account.JsonConverter
import io.reactivex.Completable
import app.async.tasks.ConfigurationLookupUseCase
import app.config3.ConfigurationLoader
import app.datetime.FormattedTimeUseCase
import app.delivery.GetAddressesUseCase
import app.di.factory2.ValidationErrorMapper
import app.di.providers2.LoginStore
import app.di15.CacheStoreProvider
import app.guest.GuestSessionUseCase
import app.navigation3.NavigationScreenLookup
import app.params.CustomizedParamsConverter
import app.reference.ReferenceDataSource
import app.sms.verification.VerificationCodeUseCase
import app.sms.verification.VerificationResponseUseCase
import app.user.FullUserInfoUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.MobileNumberConfirmationUseCase
import app.user.TokenFlagSetter
import app.user.UpdateUserUseCase
import onboarding.CheckIfUidExistsUseCase
import onboarding.FetchConfigUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase
import onboarding.ResetFlagUseCase
import onboarding.ResetTransitionFlowUseCase
import refdata2.ReferenceDataLoader
import registration2.GuestRegistrationUseCase
import registration2.CreateAccountUseCase
import legal.LoadLegalPageContentUseCase

import javax.inject.Inject

/**
 * Several property names do not match their types, such as logoutUseCase being a
 * CustomizedParamsConverter, so go by the type when choosing a dependency. Adding a val to a
 * parameter such as getGuestUseCase is what makes it reachable from callers.
 */
class AccountUseCases @Inject constructor(
    val loadRefDataUseCase: ReferenceDataLoader,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
    val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
    val saveAccountUseCase: UpdateUserUseCase,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val validationErrorHandler: ValidationErrorMapper,
    val getMinTimeStampUseCase: FormattedTimeUseCase,
    loadConfigurationUseCase: ConfigurationLoader,
    changePhoneNumberPasswordEnabledUseCase: MobileNumberConfirmationUseCase,
    val loginStateRepository: LoginStore,
    val markTransitionFlowScreenIsShownUseCase: MarkTransitionFlowScreenShownUseCase,
    val getIsAccountDataFilledOutUseCase: ResetFlagUseCase,
    val markAccountDataFilledOutUseCase: FetchConfigUseCase,
    val clearSmsVerificationResultUseCase: VerificationCodeUseCase,
    val getVerificationResultForPhoneIfExistUseCase: VerificationResponseUseCase,
    val logoutUseCase: CustomizedParamsConverter,
    setGuestAccountUseCase: TokenFlagSetter,
    saveNavigationScreenUseCase: NavigationScreenLookup,
    convertGuestToRegisteredUseCase: GuestRegistrationUseCase,
    getGuestUseCase: GuestSessionUseCase,
    loadPasswordValidationRulesUseCase: ReferenceDataSource,
    checkIfUidExistsUseCase: CheckIfUidExistsUseCase,
    createAccountUseCase: CreateAccountUseCase,
    clearNavigationScreenUseCase: NavigationScreenLookup,
    resetTransitionFlowUseCase: ResetTransitionFlowUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    vatNumberApiValidatorUseCase: VatNumberValidator,
    loadAddressesUseCase: GetAddressesUseCase,
    getCheckoutManageAddressRequestUseCase: CacheStoreProvider
) {

    /**
     * Saves the profile changes against the stored account; the token is the phone verification
     * result, and skipPhone saves without asking for one. The server's phone verification errors
     * come back as SmsVerificationException (SmsVerificationErrorHandler).
     */
    fun updateAccount(
        user: JsonConverter,
        userInfo: FullUserInfo,
        phoneNumberVerificationToken: String?,
        skipPhone: Boolean
    ): Completable = saveAccountUseCase.execute(
        UpdateUserUseCase.Params(user, userInfo, phoneNumberVerificationToken, skipPhone)
    ).onErrorResumeNext(SmsVerificationErrorHandler(this))
}
