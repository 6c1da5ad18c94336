/*
 * Groups a benefit checker, a TaldeZo manager and a language use case into one injectable holder
 * with no behaviour of its own.
 */
package app.nutriscore.profile

import app.taldezo.TaldeZoManager
import app.language.GetSelectedLanguageUseCase
import benefits.BenefitAvailabilityChecker
import javax.inject.Inject

class NutriScoreInputs @Inject constructor(
    val benefitChecker: BenefitAvailabilityChecker,
    val taldeZoManager: TaldeZoManager,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase
)
