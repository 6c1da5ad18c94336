/*
 * Bundles the language-related use cases into one injectable object, so a view model takes a
 * single dependency. It holds no logic of its own. Its public properties are called directly by
 * their users, as LanguageViewModel does for loading, reading the app language, changing it,
 * updating translations, cleanup and sync.
 */
package language

import app.user.GetUserLanguageUseCase as GetUserCommLanguageUseCase
import app.user.UpdateUserLanguageUseCase as UpdateUserCommLanguageUseCase
import app.callables.SessionSyncUseCase as SyncDataUseCase
import app.language.GetSelectedLanguageUseCase as GetAppLanguageUseCase
import app.language.GetRefDataLanguagesUseCase as LoadCommLanguagesUseCase
import app.language.UpdateLanguagesUseCase as UpdateTranslationsUseCase
import javax.inject.Inject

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
