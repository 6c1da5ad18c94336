/*
 * Groups the two PDF use cases so they can be injected as one dependency.
 */
package braveria

import javax.inject.Inject

class BraveriaPdfUseCases @Inject constructor(
    val braveriaDownloadPdfUseCase: BraveriaDownloadPdfUseCase,
    val loadBraveriaPdfDataUseCase: LoadBraveriaPdfDataUseCase
)
