/*
 * Holds the injected legal-page content provider as a single dependency.
 */
package recipe

import javax.inject.Inject

import synomex.interactor2.LegalPageContentProvider

class LegalPageDependencies @Inject constructor(
    val loadLegalPageUseCase: LegalPageContentProvider
)
