/*
 * Finds the earn-points action config whose code equals the given string and wraps it in
 * OptionalValue, so a missing match yields an empty value rather than an error.
 */
package app.earnpoints2

import app.binding.combine.OptionalValue
import app.checkout2.UseCase
import app.earnpoints.data.EarnPointsRepository
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import io.reactivex.Single
import javax.inject.Inject

class EarnPointsActionConfigLoader @Inject constructor(
    private val repository: EarnPointsRepository
) : UseCase<Single<OptionalValue<EarnPointsActionConfig?>>, String> {

    override fun execute(params: String): Single<OptionalValue<EarnPointsActionConfig?>> {
        // With duplicate codes, the first one in list order wins; null entries never match,
        // because params is a non-null String.
        @Suppress("UNCHECKED_CAST")
        return (repository.observeEarnPoints() as Single<List<EarnPointsActionConfig?>>)
            .map { configs ->
                OptionalValue(configs.firstOrNull { it?.code == params })
            }
    }
}
