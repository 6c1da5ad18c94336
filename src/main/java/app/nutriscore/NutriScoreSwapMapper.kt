package app.nutriscore

import app.misc.toImageUrl
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.nutriscore.model.response.NutriScoreSwap
import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import common.CommonUtils
import app.nutriscore.profile.ProfilePermissionTextMapper
import app.platform.StringProvider
import mapping.Mapper
import utils.StringUtils
import nutriscore.NutriEnjoyAlternative
import nutriscore.NutriScoreProfilePermission

class NutriScoreSwapMapper @Inject constructor(
    private val envConfig: EnvironmentConfig,
    private val iconMapper: NutriScoreIconMapper,
    private val stringRepository: StringProvider,
    private val disclaimerProvider: ProfilePermissionTextMapper
) : Mapper<NutriScoreSwapMapper.Params, NutriEnjoyAlternative> {

    /**
     * Every result has isShowLearnMore set to false. The disclaimer, profile type and ixvoRioV2 always
     * come from the permission, whether or not a swap exists.
     */
    override fun map(param: Params): NutriEnjoyAlternative {
        val userProfilePermission = param.userProfilePermission
        val profileType= userProfilePermission.profileType
        val swap = param.swap
        val ixvoRioV2 = userProfilePermission.ixvoRioV2
        // With a swap present, isShowBrandPriceInfo is true. Each product field is null when its
        // bought or proposed product, or that product's value, is missing.
        swap?.run {
            // Compare text exists only when the bought product has a name.
            val compareTitle = boughProduct?.name?.let {
                stringRepository.getFormattedString(R.string.health_alternative_subtitle_with_product_android, it)
            }
        return NutriEnjoyAlternative(
                code = boughProduct?.code,
                isShowBrandPriceInfo = true,
                subTitle = compareTitle,
                productImage = boughProduct?.groupedImages.toImageUrl(envConfig),
                productScoreImage = boughProduct?.nutriScoreLetter?.let { iconMapper.map(it) },
                alternativeImage = proposedProduct?.groupedImages.toImageUrl(envConfig),
                alternativeScoreImage = proposedProduct?.nutriScoreLetter?.let { iconMapper.map(it) },
                brand = proposedProduct?.manufacturerName,
                info = proposedProduct?.name,
                price = proposedProduct?.price?.let { CommonUtils.buildPriceModel(it, null) }?.price,
                isShowLearnMore = false,
                buttonText = disclaimerProvider.execute(userProfilePermission),
                profileType = profileType,
                nutriV2Enabled = ixvoRioV2
            )}

            // No swap available: product fields keep their defaults
            return NutriEnjoyAlternative(
                isShowLearnMore = false,
                buttonText = disclaimerProvider.execute(userProfilePermission),
                profileType = profileType,
                nutriV2Enabled = ixvoRioV2
            )

        }

    /**
     * A null swap means there is no alternative to show.
     */
    data class Params(val swap: NutriScoreSwap?, val userProfilePermission: NutriScoreProfilePermission)
}
