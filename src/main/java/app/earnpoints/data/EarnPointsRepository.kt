package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import kw0.h_2
import pw0.s_2

/**
 * Configs are observed through s_2; saved lists may hold null entries.
 */
interface EarnPointsRepository {
	fun observeEarnPoints(): s_2
	fun saveEarnPointsConfigs(configs: List<EarnPointsActionConfig?>): h_2
}
