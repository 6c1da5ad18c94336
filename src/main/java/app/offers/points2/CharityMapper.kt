/*
 * Maps a charity response into a CharityDto, converting its offers into CharityOfferDto entries
 * and turning the minimum points into a formatted display string. Other strings and the image URLs
 * default to empty when missing.
 */
package app.offers.points2

import app.charity2.CharityDto
import app.charity2.CharityOfferDto
import mapping.Mapper
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.platform.StringProvider
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.CharityDataResponse
import javax.inject.Inject
import kotlin.math.roundToInt

class CharityMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val environmentConfig: EnvironmentConfig
) : Mapper<CharityDataResponse, CharityDto> {
    override fun map(param: CharityDataResponse): CharityDto {
        // Point amounts are rounded to the nearest whole number, so 12.5 becomes 13 and 12.4
        // becomes 12. Offers whose code ends up empty, including those with a null code, are
        // dropped, and a null offer list yields an empty list.
        val offers = param.charityOffers?.map {
            CharityOfferDto(
                code = it.code.orEmpty(),
                name = it.name.orEmpty(),
                description = it.description.orEmpty(),
                pointsToBurn = it.pointsToBurn?.roundToInt() ?: 0,
                pointsRemaining = it.pointsRemaining?.roundToInt() ?: 0,
                enoughPointsToBurn = isTrue(it.enoughPointsToBurn)
            )
        }?.filter { it.code.isNotEmpty() }
        // Unlike the offer points, minPointsToBurn is truncated with toInt, so 99.9 shows as 99,
        // and a missing value shows as 0 in the format.
        return CharityDto(
            code = param.code.orEmpty(),
            name = param.name.orEmpty(),
            logo = resolveImageUrl(environmentConfig, param.logo).orEmpty(),
            bannerImage = resolveImageUrl(environmentConfig, param.bannerImage).orEmpty(),
            description = param.description.orEmpty(),
            minPointsToBurn = stringRepository.getFormattedString(
                R.string.points_charity_tile_button_available_points_format,
                param.minPointsToBurn?.toInt() ?: 0
            ),
            charityOffers = offers.orEmpty()
        )
    }
}
