package app.di.provider

import app.async.tasks.ConfigurationLookupUseCase
import javax.inject.Inject

/**
 * Only holds the injected ConfigurationLookupUseCase and declares no members.
 */
class ShoppingListRulesFactory @Inject constructor(
    private val getRulesUseCase: ConfigurationLookupUseCase
)
