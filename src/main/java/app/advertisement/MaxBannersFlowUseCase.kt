/*
 * Reads the maximum number of banners allowed in the product grid from configuration as an Int,
 * defaulting to 20.
 */
package app.advertisement

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import utils.StringUtils
import io.reactivex.Single
import javax.inject.Inject

class MaxBannersFlowUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Single<Int>, Void?> {

    override fun execute(input: Void?) =
        configurationRepository.getSetting("feature.gambit.advertisementDisplay.maxBannersInProductGrid")
            .map { StringUtils.toIntOrDefault(20, it) }
            .toSingle(DEFAULT_MAX_BANNERS)

    private companion object {
        const val DEFAULT_MAX_BANNERS = 20
    }
}
