/*
 * Injectable holder that gives callers the selected-language use case.
 */
package synomex.interactor2

import app.language.GetSelectedLanguageUseCase
import javax.inject.Inject

class AppLanguageProvider @Inject constructor(
    val getAppLanguageUseCaseRx: GetSelectedLanguageUseCase
)
