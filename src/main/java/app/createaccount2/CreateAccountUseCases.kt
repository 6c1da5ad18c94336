/*
 * Injected holder that bundles what the create-account view model uses: sources for reference
 * data, password rules and subscriptions, a configuration lookup, and a list of configuration
 * strings.
 */
package app.createaccount2

import app.async.tasks.ConfigurationLookupUseCase
import app.async.tasks.GetSubscriptionsUseCase
import app.reference.ReferenceDataSource
import refdata2.ReferenceDataLoader
import javax.inject.Inject

class CreateAccountUseCases @Inject constructor(
    val loadRefDataUseCase: ReferenceDataLoader,
    val loadPasswordValidationRulesUseCase: ReferenceDataSource,
    val loadSubscriptionsUseCase: GetSubscriptionsUseCase,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val configs: List<String>
)
