/*
 * Wraps a ResultScreenUseCase so that it can be injected as one object.
 */
package velladex

import javax.inject.Inject

class ResultScreenUseCaseHolder @Inject constructor(
    val getResultScreenUiDataUseCase: ResultScreenUseCase
)
