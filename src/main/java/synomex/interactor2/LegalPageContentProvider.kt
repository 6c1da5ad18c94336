/*
 * Injectable holder that gives callers the legal-page content use case.
 */
package synomex.interactor2

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

class LegalPageContentProvider @Inject constructor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
