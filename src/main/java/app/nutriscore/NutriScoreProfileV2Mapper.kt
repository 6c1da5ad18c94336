/*
 * Builds a NutriScoreStatusV2 from one profile response by handing its parts to four injected
 * mappers. The whole response goes to the header and hmcInfo mappers. ixvoRioTier goes with the
 * toggle flag to the tier mapper, and ixvoRioTotal goes to the total-savings mapper.
 */
package app.nutriscore

import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreStatusV2

class NutriScoreProfileV2Mapper @Inject constructor(
    private val tierMapper: NutriScoreProgressV2Mapper,
    private val totalBoostMapperTotalSavings: TotalSavingsMapper,
    private val headerMapper: BetterValueBannerMapper,
    private val hmcInfoMapper: NutriScoreStatusMapper
) : Mapper<NutriScoreProfileV2Mapper.Params, NutriScoreStatusV2> {

    /**
     * nutriToggleEnabled reaches only the tier mapper; the other three mappers see response data
     * alone.
     */
    data class Params(
        val nutriScoreProfileResponse: NutriScoreProfileResponse,
        val nutriToggleEnabled: Boolean
    )

    override fun map(param: Params): NutriScoreStatusV2 {
        return param.run {
            NutriScoreStatusV2(
                nutriScoreHeader = headerMapper.map(nutriScoreProfileResponse),
                spendInfo = tierMapper.map(
                    NutriScoreProgressV2Mapper.Params(
                        nutriScoreTier = nutriScoreProfileResponse.ixvoRioTier,
                        nutriToggleEnabled = nutriToggleEnabled
                    )
                ),
                totalBoost = totalBoostMapperTotalSavings.map(nutriScoreProfileResponse.ixvoRioTotal),
                hmcInfo = hmcInfoMapper.map(nutriScoreProfileResponse)
            )
        }
    }
}
