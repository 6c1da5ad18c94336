/*
 * Groups three injected use cases for the empties feature, so a single constructor dependency
 * carries all of them.
 */
package empties4

import app.featuretoggles.FeatureToggleFlowByType
import app.home.ProductDetailsUseCase
import velladex.EmptiesRequestUseCase
import javax.inject.Inject

class EmptiesInteractors @Inject constructor(
    val identifyEmptiesUseCase: EmptiesRequestUseCase,
    val searchProductByBarcodeUseCase: ProductDetailsUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
)
