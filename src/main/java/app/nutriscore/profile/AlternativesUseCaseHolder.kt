/*
 * Groups the alternatives loader into one injectable holder object.
 */
package app.nutriscore.profile

import javax.inject.Inject

class AlternativesUseCaseHolder @Inject constructor(
    val loadAlternativesUseCase: LoadAlternativesUseCase,
)
