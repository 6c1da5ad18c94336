package loyalty

import app.callables2.ConfigurationRepository
import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Reads from the configuration whether loyalty points are shown in order and payment summaries
 * and whether their amount is shown. A missing or unreadable setting counts as false.
 */
class LoyaltyPointsConfigurationLoader @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {

    fun execute(): Single<LoyaltyPointsData> =
        Single.zip(
            readFlag(POINTS_VISIBLE_KEY),
            readFlag(POINTS_SHOW_AMOUNT_KEY),
            BiFunction<Boolean, Boolean, LoyaltyPointsData> { visible, showAmount ->
                LoyaltyPointsData(visible, showAmount)
            }
        )

    private fun readFlag(key: String): Single<Boolean> =
        configurationRepository.getSetting(key)
            .toSingle("")
            .onErrorReturnItem("")
            .map { it.toBoolean() }

    private companion object {
        const val POINTS_VISIBLE_KEY = "feature.loyalty.points.visible"
        const val POINTS_SHOW_AMOUNT_KEY = "feature.loyalty.points.show.amount"
    }
}
