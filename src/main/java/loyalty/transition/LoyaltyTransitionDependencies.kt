/*
 * Groups four use cases into one injectable object, which SaveLoyaltyAction receives whole. The
 * constructor is annotated with @Inject, so Dagger can build it. The field named
 * markTransitionFlowFinishedUseCase holds a FetchSessionUseCase.
 */
package loyalty.transition

import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import javax.inject.Inject
import onboarding.FetchSessionUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase

class LoyaltyTransitionDependencies @Inject constructor(val markTransitionFlowScreenIsShownUseCase: MarkTransitionFlowScreenShownUseCase,
                                                        val markTransitionFlowFinishedUseCase: FetchSessionUseCase,
                                                        val saveLoyaltyUseCase: SaveLoyaltyUseCase,
                                                        val getLoyaltyUseCase: GetLoyaltyUseCase)
