package app.di.provider

import app.async.tasks.ConfigurationLookupUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Gives the list name length limit from the configuration.
 */
class ShoppingListRulesFactory @Inject constructor(
    private val getRulesUseCase: ConfigurationLookupUseCase
) {

    /**
     * Reads the configured list name limit. A missing key fails the call, as the mapper gives null.
     */
    suspend operator fun invoke(): Int =
        getRulesUseCase.getConfigurations(listOf("validation.rule.maxLength.generic.listName"))
            .await()
            .let { ListNameMaxLengthMapper(it)!! }
}
