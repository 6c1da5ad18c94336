package registration2

import app.language.GetCommunicationLanguagesUseCase
import app.language.GetSelectedLanguageUseCase
import app.reference.ReferenceDataSource
import legal.LoadLegalPageContentUseCase

import javax.inject.Inject
import javax.inject.Named

/**
 * passwordValidator needs a binding provided under exactly this name.
 * loyaltyProgramRegistrationUseCase is a constructor parameter only and not kept as a property.
 */
class RegistrationDependencies @Inject constructor(
    @Named(value = "IbizaCreateAccountpassword") val passwordValidator: PasswordErrorsProvider,
    val realTimePasswordValidator: PasswordRulesProvider,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val loadPasswordValidationRulesUseCase: ReferenceDataSource,
    val registrationUseCase: RegistrationUseCase,
    loyaltyProgramRegistrationUseCase: RegisterAndLoginUseCase,
    val loadCommLanguageItemsUseCase: GetCommunicationLanguagesUseCase,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase
)
