/*
 * Reads the points count from an optional earn-points config and yields an empty OptionalValue
 * when no config is present.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig

internal object EarnPointsExtractor :
    (OptionalValue<EarnPointsActionConfig>) -> OptionalValue<Int?> {
    override fun invoke(it: OptionalValue<EarnPointsActionConfig>) =
        OptionalValue<Int?>(it.value?.points)
}
