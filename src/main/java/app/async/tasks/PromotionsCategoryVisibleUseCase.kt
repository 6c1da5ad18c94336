/*
 * Reads whether the promotions category is visible from one fixed configuration key, as a Single
 * of Boolean typed as Any.
 */
package app.async.tasks

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import javax.inject.Inject

class PromotionsCategoryVisibleUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Any, Void?> {

    override fun execute(params: Void?): Any {
        // A missing setting becomes an empty string, which BooleanFlagParser turns into false.
        return configurationRepository.getSetting("mobile.appx.promotions.category.visible").toSingle("").map(BooleanFlagParser)
    }
}
