/*
 * Builds the Nutri-Score top section from a balance response. It picks the newer profile header
 * mapper or the older health header mapper by one flag in Params. Both mappers get the same
 * response, tier and profile type, and the result is wrapped in the matching NutriScoreTopSection
 * subtype.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import app.nutriscore.HealthHeaderMapper
import app.nutriscore.ProfileHeaderMapper
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import javax.inject.Inject
import nutriscore.NutriScoreTopSection

class NutriScoreBalanceMapper @Inject constructor(
    private val oldMapper: HealthHeaderMapper,
    private val newMapper: ProfileHeaderMapper,
) : UseCase<NutriScoreTopSection, NutriScoreBalanceMapper.Params> {

    override fun execute(params: Params): NutriScoreTopSection {
        // True selects ProfileHeaderMapper and NewTopSection, and false keeps the
        // HealthHeaderMapper path.
        return if (params.nutriV2Enabled) {
            NutriScoreTopSection.NewTopSection(
                newMapper.map(
                    ProfileHeaderMapper.Params(
                        response = params.response,
                        nutriScoreTier = params.nutriScoreTier,
                        profileType = params.profileType
                    )
                )
            )
        } else {
            NutriScoreTopSection.OldTopSection(
                oldMapper.map(
                    HealthHeaderMapper.Param(
                        response = params.response,
                        nutriScoreTier = params.nutriScoreTier,
                        profileType = params.profileType
                    )
                )
            )
        }
    }

    /**
     * All data fields are nullable and are passed on unchecked. Only the flag steers the choice.
     */
    data class Params(
        val response: NutriScoreBalanceResponse?,
        val nutriScoreTier: NutriScoreTier?,
        val profileType: String?,
        val nutriV2Enabled: Boolean
    )
}
