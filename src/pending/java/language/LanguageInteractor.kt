package language

import communication.GetUserCommLanguageUseCase
import communication.UpdateUserCommLanguageUseCase
import sync.SyncDataUseCase
import translation.GetAppLanguageUseCase
import translation.LoadCommLanguagesUseCase
import translation.UpdateTranslationsUseCase
import javax.inject.Inject

/**
 * Groups the app- and communication-language use cases behind one injected dependency. View models
 * reach each one through these public properties.
 */
class LanguageInteractor @Inject constructor(
        val loadLanguagesUseCase: LoadLanguagesUseCase,
        val getAppLanguageUseCase: GetAppLanguageUseCase,
        val changeLanguageUseCase: LanguageStatusUseCase,
        val cleanLanguageSensitiveDataUseCase: CategoriesRefreshUseCase,
        val syncDataUseCase: SyncDataUseCase,
        val updateTranslations: UpdateTranslationsUseCase,
        val loadCommLanguagesUseCase: LoadCommLanguagesUseCase,
        val getUserCommLanguageUseCase: GetUserCommLanguageUseCase,
        val updateUserCommLanguageUseCase: UpdateUserCommLanguageUseCase)
