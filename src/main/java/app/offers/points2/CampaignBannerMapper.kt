/*
 * Turns a possibly null list of campaign responses into list items, one CampaignDto per response
 * in the same order. Banner and logo URLs are resolved against the environment config, and a
 * missing title or description falls back to a placeholder string from the StringProvider rather
 * than to an empty string.
 */
package app.offers.points2

import app.charity2.CampaignDto
import mapping.Mapper
import app.misc.resolveImageUrl
import app.platform.StringProvider
import listitem.ListItem2
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.CampaignDataResponse
import javax.inject.Inject

class CampaignBannerMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val environmentConfig: EnvironmentConfig
) : Mapper<List<CampaignDataResponse>?, List<ListItem2>> {

    override fun map(param: List<CampaignDataResponse>?): List<ListItem2> {
        // A null input is treated as an empty list, so the result is an empty list rather than an
        // error; entries are never filtered out, not even ones without an id.
        val collection = arrayListOf<ListItem2>()
        (param ?: emptyList()).forEach { item ->
            collection.add(
                CampaignDto(
                    id = item.id.orEmpty(),
                    bannerImage = resolveImageUrl(
                        environmentConfig,
                        item.bannerImage?.url
                    ).orEmpty(),
                    logoImage = resolveImageUrl(environmentConfig, item.logoImage?.url).orEmpty(),
                    title = item.title ?: stringRepository.getString2(R.string.velsario_points_savingscampaign_banner_title_placeholder),
                    description = item.description ?: stringRepository.getString2(R.string.velsario_points_savingscampaign_banner_description_placeholder),
                    color = item.color.orEmpty(),
                    status = item.status.orEmpty()
                )
            )
        }
        return collection
    }

}
