/*
 * Bundles the Nutri-Score header lookup and per-score product use cases for injection.
 */
package app.nutriscore.profile

import javax.inject.Inject

class NutriScoreProductsUseCases @Inject constructor(
    val loadNutriScoreProductsHeaderUseCase: NutriScoreLookupUseCase,
    val loadNutriScoreProductsPerScoreUseCase: NutriProductsUseCase,
)
