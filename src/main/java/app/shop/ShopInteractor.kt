/*
 * Injected holder for the feature toggle flow and the TaldeZoManager that ShopViewModel reads
 * directly.
 */
package app.shop

import app.featuretoggles.FeatureToggleFlowByType
import app.taldezo.TaldeZoManager
import javax.inject.Inject

class ShopInteractor @Inject constructor(
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val taldeZoManager: TaldeZoManager
)
