/*
 * Groups nine injected collaborators, from savings loading to configuration and loyalty mapping,
 * into one holder so a consumer receives them as a single constructor parameter. Every property is
 * a public val set at construction, and the class adds no logic of its own.
 */
package app.di2

import app.user.FullUserInfoUseCase
import benefits.BenefitAvailabilityChecker
import app.userprefs.LoadSelroRelUseCase
import app.config3.ConfigurationLoader
import javax.inject.Inject
import app.loyalty4.LoyaltyProfileSource
import loyalty.support.OptGroupMapper
import app.navigation3.NavigationScreenLookup

class SavingsScreenUseCases @Inject constructor(
    val loadSavingsItemsUseCase: LoadSavingsItemsUseCase,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val benefitChecker: BenefitAvailabilityChecker,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val loadConfigurationUseCase: ConfigurationLoader,
    val getSelroRelUseCase: LoadSelroRelUseCase,
    val loyaltyPrefsMapper: OptGroupMapper
)
