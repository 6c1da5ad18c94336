/*
 * Maps the optional "earnedPoints" entity to the points slot item of the loyalty carousel, and
 * both branches share the same id, background and text color.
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

class PointsItemMapper @Inject constructor(private val stringRepository: StringProvider): Mapper<CmsIbizaHeroCarouselEntity?, ListItem2> {
  override fun map(param: CmsIbizaHeroCarouselEntity?): ListItem2 {
    // A null entity means no points entity was found, which gives the loading-or-error item.
    // Otherwise the title is the content, with null shown as empty, and the body is a fixed string
    // resource.
    return if (param != null) {
      IbizaViewLoggedInItem(id = "earnedPoints",
          title = param.content ?: "",
          body = stringRepository.getString(R.string.ibiza_home_loyalty_carousel_entry_points_text_body),
          background = R.drawable.loyalty_carousel_point_background,
          textColorRes = R.color.red_500)
    } else {
      IbizaViewLoadingOrErrorItem(id = "earnedPoints",
          stringRes = R.string.ibiza_home_loyalty_carousel_entry_points_loading_or_error_text_body,
          background = R.drawable.loyalty_carousel_point_background,
          textColorRes = R.color.red_500)
    }
  }
}
