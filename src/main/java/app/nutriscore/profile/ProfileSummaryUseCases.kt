/*
 * Bundles legal page content, profile summary and month name use cases for injection.
 */
package app.nutriscore.profile

import javax.inject.Inject
import legal.LoadLegalPageContentUseCase

class ProfileSummaryUseCases @Inject constructor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val loadProfileSummaryUseCase: NutriProfileSummaryUseCase,
    val getMonthForProfileSummaryUseCase: MonthNameProvider,
)
