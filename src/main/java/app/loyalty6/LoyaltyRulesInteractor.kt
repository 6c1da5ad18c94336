/*
 * Wraps the configuration lookup use case that LoyaltyViewModel reads flags through.
 */
package app.loyalty6

import app.async.tasks.ConfigurationLookupUseCase
import javax.inject.Inject

class LoyaltyRulesInteractor @Inject internal constructor(val getRulesUseCase: ConfigurationLookupUseCase) 
{

}
