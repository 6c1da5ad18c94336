/*
 * Builds the header row for the charity details screen: banner and logo URLs resolved through the
 * environment config, a title, and a description with its visibility flag.
 */
package app.charity.mapping

import app.charity.mapping.CharityDetailsMapper.CharityDetailsParams
import app.charity2.CharityDetailsGeneralInfo
import app.platform.StringProvider
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import extensions.isNotNullOrEmpty
import app.misc.resolveImageUrl
import javax.inject.Inject
import mapping.Mapper

class CharityHeaderMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val environmentConfig: EnvironmentConfig,
) : Mapper<CharityDetailsParams, CharityDetailsGeneralInfo> {
    override fun map(param: CharityDetailsParams): CharityDetailsGeneralInfo {
        val charityInfo = param.charity

        return CharityDetailsGeneralInfo(
            bannerImage = environmentConfig.resolveImageUrl(charityInfo.bannerImage),
            logoImage = environmentConfig.resolveImageUrl(charityInfo.logo),
            name = if (param.isTrooperCharity) {
                // For trooper charities the title is a fixed localized string, yet nameVisible
                // below still depends on the charity's own name, not on the title set here.
                stringRepository.getString(R.string.charity_trooper_header_title)
            } else {
                charityInfo.name
            },
            nameVisible = charityInfo.name.isNotNullOrEmpty(),
            descriptionVisible = charityInfo.description.isNotNullOrEmpty(),
            description = charityInfo.description,
        )
    }
}
