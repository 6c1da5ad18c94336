/*
 * Turns the home carousel entities and the login and feature flags into the list of carousel view
 * items. Anonymous users get one create-account item. Logged-in users always get four items in a
 * fixed order: points, balance, savings and profile. Each slot looks up its entity by type string
 * in params.param and falls back to a loading-or-error item when the entity is missing or its
 * feature is unavailable. The points and savings slots are delegated to their item mappers. The
 * balance and profile items are built inline, and nutriV2Enabled chooses the look of the balance
 * item.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import listitem.ListItem2
import be.dralera.core.model.dto.home.ibiza.IbizaViewAnonymousItem
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem
import be.dralera.core.model.dto.home.ibiza.IbizaViewProfileItem
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

class LoyaltyCarouselMapper @Inject constructor(
    private val nutriScoreSavingItemMapper: NutriScoreSavingItemMapper,
    private val nutriScoreBalanceItemMapper: NutriScoreBalanceItemMapper,
    private val pointsItemMapper: PointsItemMapper,
    private val nutriScoreBalanceItemMapperV2: NutriScoreBalanceItemMapperV2
): Mapper<LoyaltyCarouselMapper.Params, List<ListItem2>> {

  override fun map(params: Params): List<ListItem2> {
    // A logged-out user gets only the create-account item, and the entity list and every other
    // flag are ignored.
    if (!params.isLoggedIn) {
      return listOf(IbizaViewAnonymousItem("createAccount", R.string.ibiza_hero_image_button_create_account))
    }
    val ibizaViewItems = mutableListOf<ListItem2>()

    val items = params.param
    // The type strings searched here match the ones set by PointsBalanceMapper, the balance
    // mappers and SavingsPeriodMapper. firstOrNull takes the first match, so any duplicate
    // entities of the same type are ignored.
    val pointsCarouselItem = items.firstOrNull { it.type == "earnedPoints" }
    // A missing points entity reaches PointsItemMapper as null, and PointsItemMapper turns it into
    // the points loading-or-error item.
    ibizaViewItems.add(pointsItemMapper.map(pointsCarouselItem))

    val nutriScoreBalanceCarouselItem = items.firstOrNull { it.type == "ixvoRioBalance" }
    // Exactly one balance item is added on every path, so the slot count stays at four.
    ibizaViewItems.add(
        if (params.nutriV2Enabled) {
            // The V2 balance item needs both a balance entity and NutriScore availability, and
            // otherwise it falls back to the loading-or-error item.
            if (nutriScoreBalanceCarouselItem != null && params.isNutriScoreAvailable) {
                // Subtypes come from NutriScoreBalanceMapper. Subtype 4, which it sets for a null
                // discount on a non-HMC type, and any other value fall through to the
                // loading-or-error item.
                when {
                    // Subtype 1 means a zero discount, which is shown on the lock background with
                    // a null discount shown as empty.
                    nutriScoreBalanceCarouselItem.subtype == 1 ->
                        IbizaViewLoggedInItem(
                            id = "ixvoRioBalance",
                            title = nutriScoreBalanceCarouselItem.content,
                            body = nutriScoreBalanceCarouselItem.body,
                            background = R.drawable.loyalty_carousel_nutri_boost_lock_background,
                            textColorRes = R.color.nutri_v2_blue_score_balance_text_color,
                            discount = nutriScoreBalanceCarouselItem.discount ?: ""
                        )

                    // Subtypes 2 (non-zero discount) and 3 (HMC type) share the balance background
                    // and differ only in the text they carry.
                    nutriScoreBalanceCarouselItem.subtype == 2 ||
                            nutriScoreBalanceCarouselItem.subtype == 3 ->
                        IbizaViewLoggedInItem(
                            id = "ixvoRioBalance",
                            title = nutriScoreBalanceCarouselItem.content,
                            body = nutriScoreBalanceCarouselItem.body,
                            background = R.drawable.loyalty_carousel_nutri_boost_balance_background,
                            textColorRes = R.color.nutri_v2_blue_score_balance_text_color,
                            discount = nutriScoreBalanceCarouselItem.discount ?: ""
                        )

                    else -> IbizaViewLoadingOrErrorItem(
                        id = "ixvoRioBalance",
                        stringRes = R.string.ibiza_home_loyalty_carousel_my_nutri_boost_loading_or_error_text_body,
                        background = R.drawable.loyalty_carousel_nutri_boost_balance_background,
                        textColorRes = R.color.nutri_v2_blue_score_balance_text_color,
                    )
                }
            } else {
                IbizaViewLoadingOrErrorItem(
                    id = "ixvoRioBalance",
                    stringRes = R.string.ibiza_home_loyalty_carousel_my_nutri_boost_loading_or_error_text_body,
                    background = R.drawable.loyalty_carousel_nutri_boost_balance_background,
                    textColorRes = R.color.nutri_v2_blue_score_balance_text_color,
                )
            }


        } else {
            // In the V1 path, the title is the entity content, the body is a fixed string resource
            // read through the provider that NutriScoreBalanceItemMapper exposes, and the entity's
            // body and discount are ignored.
            if (nutriScoreBalanceCarouselItem != null && params.isNutriScoreAvailable) {
                IbizaViewLoggedInItem(
                    id = "ixvoRioBalance",
                    title = nutriScoreBalanceCarouselItem.content,
                    body = nutriScoreBalanceItemMapper.stringRepository.getString(R.string.ibiza_home_loyalty_carousel_nutri_boost_text_body),
                    background = R.drawable.loyalty_carousel_nutri_boost_background,
                    textColorRes = R.color.green_600
                )
            } else {
                IbizaViewLoadingOrErrorItem(
                    id = "ixvoRioBalance",
                    stringRes = R.string.ibiza_home_loyalty_carousel_my_nutri_boost_loading_or_error_text_body,
                    background = R.drawable.loyalty_carousel_nutri_boost_background,
                    textColorRes = R.color.green_600
                )
            }
        }
    )

    val ixvoRioSavingsCarouselItem = items.firstOrNull { it.type == "ixvoRioSavings" }
    // NutriScoreSavingItemMapper decides between the savings item and its fallback using the
    // entity, the profile type and the savings flag.
    ibizaViewItems.add(nutriScoreSavingItemMapper.map(NutriScoreSavingItemMapper.Params(
            ixvoRioSavingsCarouselItem,
            params.ibizaProfileType,
            params.isSavingsAvailable)))

    // Only isNutriScoreAvailable matters here. The id differs between the two states:
    // "myNutriProfile" when available and "healthScreen" for the fallback.
    ibizaViewItems.add(if (params.isNutriScoreAvailable) {
      IbizaViewProfileItem(
          id = "myNutriProfile",
          title = R.string.ibiza_home_loyalty_carousel_my_nutri_profile_text_body,
          background = R.drawable.loyalty_carousel_nutri_profile_background,
          textColorRes = R.color.green_nutri_score
      )
    } else {
      IbizaViewLoadingOrErrorItem(
          id = "healthScreen",
          stringRes = R.string.ibiza_home_loyalty_carousel_my_nutri_profile_loading_or_error_text_body,
          background = R.drawable.loyalty_carousel_nutri_profile_background,
          textColorRes = R.color.green_nutri_score
      )
    })

    // For a logged-in user the result always holds exactly four items, in the order points,
    // balance, savings, profile.
    return ibizaViewItems
  }

  /**
   * param holds the carousel entities keyed by type, and ibizaProfileType is forwarded to the
   * savings mapper, which compares it with "P1".
   */
  data class Params(
          val param: List<CmsIbizaHeroCarouselEntity>,
          val isLoggedIn: Boolean,
          val ibizaProfileType: String,
          val isSavingsAvailable: Boolean,
          val isNutriScoreAvailable: Boolean,
          val nutriV2Enabled: Boolean
  )
}
