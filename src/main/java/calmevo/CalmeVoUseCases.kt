/*
 * Groups the info and legal-page use cases into one injectable holder.
 */
package calmevo

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

class CalmeVoUseCases @Inject constructor(
    val getCalmeVoInfoUseCase: GetCalmeVoInfoUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
)
