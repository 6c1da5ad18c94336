/*
 * Builds the complete status model from one profile response by passing parts of it to four
 * injected mappers. The banner mapper and the status mapper each receive the whole response. The
 * progress mapper receives the tier block together with the toggle flag. The savings mapper
 * receives only the total block.
 */
package app.nutriscore

import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreStatus

class NutriScoreProfileMapper @Inject constructor(
    private val tierMapper: NutriScoreProgressMapper,
    private val totalBoostMapperTotalSavings: TotalSavingsMapper,
    private val headerMapper: BetterValueBannerMapper,
    private val hmcInfoMapper: NutriScoreStatusMapper,

    ) :
    Mapper<NutriScoreProfileMapper.Params, NutriScoreStatus> {

    override fun map(param: Params): NutriScoreStatus =
        NutriScoreStatus(
            nutriScoreHeader = headerMapper.map(param.nutriScoreProfileResponse),
            spendInfo = tierMapper.map(NutriScoreProgressMapper.Params(param.nutriScoreProfileResponse.ixvoRioTier,param.nutriToggleEnabled)),
            totalBoost = totalBoostMapperTotalSavings.map(param.nutriScoreProfileResponse.ixvoRioTotal),
            hmcInfo = hmcInfoMapper.map(param.nutriScoreProfileResponse),
        )

    /**
     * Keeps the response together with the toggle flag, which only the progress mapper receives.
     */
    data class Params (
        val nutriScoreProfileResponse: NutriScoreProfileResponse,
        val nutriToggleEnabled: Boolean
    )

}
