/*
 * Picks the texts for the better-value status banner from a profile response. When the tier block
 * is missing, or has neither current nor next tier data, it returns the integration-error title
 * and message without an icon. Otherwise it returns the regular banner texts with the icon shown.
 * `map` only delegates to the companion `buildBanner`, so both give the same result.
 */
package app.nutriscore

import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreStatusHeader

class BetterValueBannerMapper @Inject constructor() : Mapper<NutriScoreProfileResponse, NutriScoreStatusHeader> {

    override fun map(param: NutriScoreProfileResponse): NutriScoreStatusHeader {
        return buildBanner(param)
    }

    companion object {
        fun buildBanner(param: NutriScoreProfileResponse):NutriScoreStatusHeader{
            // The null-safe calls make a missing `ixvoRioTier` count as an error too, because both
            // sides of the check then evaluate to null.
            val hasDAError = param.ixvoRioTier?.currentTierData == null &&
                            param.ixvoRioTier?.nextTierData == null

            if(hasDAError){
                return NutriScoreStatusHeader(
                    title = R.string.health_better_value_da_integration_error_banner_title,
                    message = R.string.health_better_value_da_integration_error_banner_message,
                    showIcon = false
                )
            }else{
                return NutriScoreStatusHeader(
                    title = R.string.health_better_value_banner_title,
                    message = R.string.health_better_value_banner_message,
                    showIcon = true
                )
            }
        }
    }
}
