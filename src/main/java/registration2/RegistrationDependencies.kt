/*
 * Bundles what the create-account screen uses: two password checkers, legal page content, password
 * rules, the registration use case and the language lookups. initialData calls the reference data
 * source with a null argument and casts the result to Single<List<PasswordRule>>. Because it is a
 * getter, every read calls execute again and yields a new Single.
 */
package registration2

import app.language.GetCommunicationLanguagesUseCase
import app.language.GetSelectedLanguageUseCase
import app.reference.ReferenceDataSource
import legal.LoadLegalPageContentUseCase

import be.dralera.core.model.reference.PasswordRule
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * passwordValidator is chosen by the name IbizaCreateAccountpassword, so injection needs a
 * PasswordErrorsProvider bound under exactly that name. loyaltyProgramRegistrationUseCase is
 * accepted but not stored.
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
) {
    /** What the create-account screen loads first: the password rules, none passed yet. */
    @Suppress("UNCHECKED_CAST")
    val initialData: Single<List<PasswordRule>>
        get() = loadPasswordValidationRulesUseCase.execute(null) as Single<List<PasswordRule>>
}
