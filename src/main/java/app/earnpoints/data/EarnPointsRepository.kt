package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.RawEarnPointsActionConfig
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Configs are observed through Single; saved lists may hold null entries.
 */
interface EarnPointsRepository {
	fun observeEarnPoints(): Single<*>
	fun saveEarnPointsConfigs(configs: List<RawEarnPointsActionConfig>): Completable
}
