/*
 * Gathers seven injected dependencies the Nutri-Score screen uses, such as login status,
 * navigation lookup, profile type and the v2 switch state, into one object.
 */
package app.nutriscore.profile

import app.loyalty4.LoyaltyProfileSource
import app.navigation3.NavigationScreenLookup
import benefits.BenefitAvailabilityChecker
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

class NutriScoreScreenUseCases @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val handleLoginStatusUseCase: NutriScoreProfileStateUseCase,
    val loadWrongProfileScreenDataUseCase: IxvoRioStateFactory,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
)
