/*
 * Groups thirteen injected collaborators into one object, so account-details code can take a
 * single dependency instead of many. It has no body and no logic of its own;
 * SmsVerificationErrorHandler, for one, receives the whole bundle through its constructor.
 */
package accountdetails

import app.async.tasks.ConfigurationLookupUseCase
import app.config3.ConfigurationLoader
import app.datetime.FormattedTimeUseCase
import app.di.factory2.ValidationErrorMapper
import app.sms.verification.VerificationCodeUseCase
import app.sms.verification.VerificationResponseUseCase
import app.user.FullUserInfoUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.MobileNumberConfirmationUseCase
import app.user.UpdateUserUseCase
import app.validation.VatValidator
import app.configuration.GetBooleanConfigUseCase
import javax.inject.Inject
import refdata2.ReferenceDataLoader

class AccountDetailsUseCases
/**
 * The injector builds the bundle through this constructor. Twelve parameters are declared val and
 * become public read-only properties; getBooleanConfigUseCase has no val, so it cannot be reached
 * after construction.
 */
@Inject constructor(
    val loadRefDataUseCase: ReferenceDataLoader,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
    val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
    val saveAccountDetailsUseCase: UpdateUserUseCase,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val vatNumberApiValidatorUseCase: VatValidator,
    val validationErrorHandler: ValidationErrorMapper,
    val getMinTimeStampUseCase: FormattedTimeUseCase,
    getBooleanConfigUseCase: GetBooleanConfigUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val changePhoneNumberPasswordEnabledUseCase: MobileNumberConfirmationUseCase,
    val clearSmsVerificationResultUseCase: VerificationCodeUseCase,
    val getVerificationResultForPhoneIfExistUseCase: VerificationResponseUseCase
)
