/*
 * Chooses the view item for the savings slot of the loyalty carousel. The caller passes the
 * "ixvoRioSavings" entity, which may be null, together with the profile type and the savings flag.
 * map returns the filled savings item only when all three allow it, and otherwise returns the
 * loading-or-error item.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import listitem.ListItem2
import app.platform.StringProvider
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

class NutriScoreSavingItemMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<NutriScoreSavingItemMapper.Params, ListItem2> {

    /**
     * Always returns an item of type "ixvoRioSavings", so the carousel slot is kept even when
     * no data is available.
     */
    override fun map(param: Params): ListItem2 {
        // takeIf keeps param only when savings are available, the profile is not "P1" and an
        // entity exists. For example, profile "P1" with savings available still gets the fallback.
        val validParam = param.takeIf { it.isSavingsAvailable && it.profileType != "P1" && param.entity != null }
        return if (validParam != null) {
            // The title is the entity content, or empty when the content is null. The body always
            // comes from a fixed string resource, whatever body the entity carries.
            IbizaViewLoggedInItem(
                id = "ixvoRioSavings",
                title = param.entity?.content.orEmpty(),
                body = stringRepository.getString(R.string.ibiza_home_loyalty_carousel_nutri_boost_total_savings_text_body),
                background = R.drawable.loyalty_carousel_nutri_savings_background,
                textColorRes = R.color.blue_500
            )
        } else {
            IbizaViewLoadingOrErrorItem(
                id = "ixvoRioSavings",
                stringRes = R.string.ibiza_home_loyalty_carousel_nutri_boost_total_savings_loading_or_error_text_body,
                background = R.drawable.loyalty_carousel_nutri_savings_background,
                textColorRes = R.color.blue_500
            )
        }
    }

    /**
     * entity is the first "ixvoRioSavings" entity found by LoyaltyCarouselMapper, or null when
     * none was found.
     */
    data class Params(
        val entity: CmsIbizaHeroCarouselEntity?,
        val profileType: String,
        val isSavingsAvailable: Boolean
    )
}
