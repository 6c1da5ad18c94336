/*
 * Builds recipes dashboard tile UI models, either from a tile type code or from a nutri score
 * profile. Colors come from the injected color provider and formatted text from the string
 * provider. createTileModel maps three type codes to an icon, a title and two colors.
 * createCardState ranks the profile's boost cap into a state, then picks a boost tile or falls
 * back to the tile from createErrorCard. The companion's private extensions classify a cap by its
 * type string and discount, and they feed both the state and the tile text.
 */
package ixvorio.dashboard

import app.platform.ColorResolver
import app.platform.StringProvider
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import be.dralera.synomex.recipes.R
import uimodel.DashboardTileUiModel
import uimodel.RecipesDashboardItemUiModel
import uimodel.RecipesDashboardSpendIxvoRioItemUiModel
import utils.StringUtils
import listitem.ListItem2
import app.timeslots.StringVariety as UiText
import javax.inject.Inject

class IxvoRioDashboardMapper @Inject constructor(
  private val stringRepository: StringProvider,
  private val colorRepository: ColorResolver
) {

  /**
   * Each attribute comes from its own when over the same type codes, and the model is built only
   * if all four resolve. So type 4 gives null, as would a code added to one when but not to the
   * others.
   */
  fun createTileModel(type: Int): RecipesDashboardItemUiModel? {
    val iconRes = when (type) {
      TYPE_FAVOURITE_LIST -> R.drawable.ic_item_meal_recipes_dashboard_favorite_list
      TYPE_SHOPPING_LIST -> R.drawable.ic_item_meal_recipes_dashboard_heart_shopping_list
      TYPE_NUTRI_PROFILE -> R.drawable.ic_item_meal_recipes_dashboard_nutri_profile
      else -> null
    }
    val titleRes = when (type) {
      TYPE_FAVOURITE_LIST -> R.string.synomex_dashboard_favourite_recipes_tile
      TYPE_SHOPPING_LIST -> R.string.synomex_dashboard_my_shopping_lists_tile
      TYPE_NUTRI_PROFILE -> R.string.ibiza_home_loyalty_carousel_my_nutri_profile_text_body
      else -> null
    }
    val titleColorRes = when (type) {
      TYPE_FAVOURITE_LIST -> R.color.text_color_dashboard_favorite_recipes_item
      TYPE_SHOPPING_LIST -> R.color.text_color_dashboard_shopping_lists_item
      TYPE_NUTRI_PROFILE -> R.color.text_color_dashboard_nutri_profile_item
      else -> null
    }
    // The color lookup runs only for a non-null resource id; a null id leaves the color null,
    // which makes the result null.
    val titleColor = titleColorRes?.let(colorRepository::getColor)
    val backgroundRes = when (type) {
      TYPE_FAVOURITE_LIST -> R.color.bgd_recipes_dashboard_favorite_recipes_item
      TYPE_SHOPPING_LIST -> R.color.bgd_recipes_dashboard_shopping_lists_item
      TYPE_NUTRI_PROFILE -> R.color.bgd_recipes_dashboard_nutri_profile_item
      else -> null
    }
    val backgroundColor = backgroundRes?.let(colorRepository::getColor)
    return if (iconRes != null && titleRes != null &&
      backgroundColor != null && titleColor != null
    ) {
      RecipesDashboardItemUiModel(
        type,
        titleRes,
        titleColor,
        iconRes,
        backgroundColor
      )
    } else null
  }

  fun createCardState(
    nutriScoreProfile: NutriScoreProfileResponse,
    isNutriScoreV2Enabled: Boolean,
    hubRedesignEnabled: Boolean
  ): ListItem2 {
    // The first matching check wins, in the order HMC boost, zero discount, then positive
    // discount. For example, an HMC cap with discount "0" becomes CONTINUITY, not NO_DISCOUNT. A
    // null cap, or a non-HMC cap with neither discount check true, becomes ERROR.
    val state = when {
      nutriScoreProfile.ixvoRioCap?.isHmcBoost() == true -> NUTRI_BOOST_CONTINUITY
      nutriScoreProfile.ixvoRioCap?.hasZeroDiscount() == true -> NUTRI_BOOST_NO_DISCOUNT
      nutriScoreProfile.ixvoRioCap?.hasDiscount() == true -> NUTRI_BOOST_DISCOUNT
      else -> NUTRI_BOOST_ERROR
    }
    val ixvoRioCap = nutriScoreProfile.ixvoRioCap
    // Without the hub redesign or without a boost cap only the error tile is shown
    return when (hubRedesignEnabled) {
      true -> when {
        ixvoRioCap == null -> createErrorCard(isNutriScoreV2Enabled)
        // With v1 scoring, any non-null cap gets the v1 unlock tile showing the raw monthly
        // savings value, whatever its state.
        !isNutriScoreV2Enabled ->
          RecipesDashboardSpendIxvoRioItemUiModel(
            UiText(null, ixvoRioCap.availableToSaveThisMonth),
            R.string.meal_boost_dashboard_boost_amont_tile,
            R.drawable.ic_item_meal_recipes_dashboard_nutri_v1_discount_unlock,
            colorRepository.getColor(R.color.bgd_recipes_dashboard_nutri_v1_discount_item),
            colorRepository.getColor(R.color.green_600)
          )
        // CONTINUITY and DISCOUNT share the v2 unlock icon; the NO_DISCOUNT branch below differs
        // only by using the lock icon.
        state == NUTRI_BOOST_DISCOUNT || state == NUTRI_BOOST_CONTINUITY ->
          RecipesDashboardSpendIxvoRioItemUiModel(
            createIxvoRioText(ixvoRioCap),
            getCardDescriptionRes(ixvoRioCap),
            R.drawable.ic_item_meal_recipes_dashboard_nutri_v2_discount_unlock,
            colorRepository.getColor(R.color.bgd_recipes_dashboard_nutri_v2_discount_item),
            colorRepository.getColor(R.color.nutri_v2_blue_score_balance_text_color)
          )
        state == NUTRI_BOOST_NO_DISCOUNT -> RecipesDashboardSpendIxvoRioItemUiModel(
          createIxvoRioText(ixvoRioCap),
          getCardDescriptionRes(ixvoRioCap),
          R.drawable.ic_item_meal_recipes_dashboard_nutri_v2_discount_lock,
          colorRepository.getColor(R.color.bgd_recipes_dashboard_nutri_v2_discount_item),
          colorRepository.getColor(R.color.nutri_v2_blue_score_balance_text_color)
        )
        else -> createErrorCard(isNutriScoreV2Enabled)
      }
      false -> createErrorCard(isNutriScoreV2Enabled)
    }
  }

  /**
   * Builds a DashboardTileUiModel, a different type from the boost tiles, with a fixed error
   * title. The v2 flag only switches the icon, background and text color between the v2 and v1
   * sets.
   */
  internal fun createErrorCard(isNutriScoreV2Enabled: Boolean) = DashboardTileUiModel(
    R.string.synomex_dashboard_nutri_boost_error_title,
    if (isNutriScoreV2Enabled) R.drawable.ic_item_meal_recipes_dashboard_nutri_v2_discount_unlock
    else R.drawable.ic_item_meal_recipes_dashboard_nutri_v1_discount_unlock,
    colorRepository.getColor(
      if (isNutriScoreV2Enabled) R.color.bgd_recipes_dashboard_nutri_v2_discount_item
      else R.color.bgd_recipes_dashboard_nutri_v1_discount_item
    ),
    colorRepository.getColor(
      if (isNutriScoreV2Enabled) R.color.nutri_v2_blue_score_balance_text_color
      else R.color.green_600
    )
  )

  /**
   * Uses the same check order as the card state. An HMC cap shows its monthly savings string, or
   * "" when that is null, and a zero discount shows a fixed title resource. A positive discount is
   * formatted twice: discount "10" goes into the percent string, and that result goes into the
   * discount title. Anything else gives null for both text fields.
   */
  private fun createIxvoRioText(nutriScoreProfile: NutriScoreBalanceResponse) = when {
    nutriScoreProfile.isHmcBoost() ->
      UiText(null, nutriScoreProfile.availableToSaveThisMonth ?: "")
    nutriScoreProfile.hasZeroDiscount() ->
      UiText(R.string.nutriscore_v2_home_carousel_nutri_boost_no_discount_title, null)
    nutriScoreProfile.hasDiscount() -> {
      val percentDiscount = stringRepository.getFormattedString(
        R.string.nutriscore_v2_home_carousel_nutri_boost_percent_discount,
        nutriScoreProfile.discount ?: ""
      )
      UiText(
        null,
        stringRepository.getFormattedString(
          R.string.nutriscore_v2_home_carousel_nutri_boost_discount_title,
          percentDiscount
        )
      )
    }
    else -> UiText(null, null)
  }

  companion object {
    /**
     * Type codes handled by createTileModel; any other value yields no tile.
     */
    private const val TYPE_FAVOURITE_LIST = 2
    private const val TYPE_SHOPPING_LIST = 3
    private const val TYPE_NUTRI_PROFILE = 5

    /**
     * These state codes are only compared for equality inside createCardState, so their numeric
     * values imply no order.
     */
    private const val NUTRI_BOOST_CONTINUITY = 3
    private const val NUTRI_BOOST_NO_DISCOUNT = 1
    private const val NUTRI_BOOST_DISCOUNT = 2
    private const val NUTRI_BOOST_ERROR = 4

    /**
     * A discount with content that is not zero, e.g. "15" gives true and "0" gives false.
     */
    private fun NutriScoreBalanceResponse.hasDiscount() =
      StringUtils.hasContent(discount)
          && discount?.toInt() != 0

    /**
     * Exact, case-sensitive match on two type strings. Wherever this is ranked with the discount
     * checks, it is tested first.
     */
    private fun NutriScoreBalanceResponse.isHmcBoost() =
      currentIxvoRioType == "HMC"
          || currentIxvoRioType == "HMCPARTNER"

    /**
     * Same content check as hasDiscount with the opposite zero test, so a discount that passes the
     * content check and parses satisfies exactly one of the two.
     */
    private fun NutriScoreBalanceResponse.hasZeroDiscount() =
      StringUtils.hasContent(discount)
          && discount?.toInt() == 0

    /**
     * Returns a nullable string resource id. HMC is checked first, then a positive or zero
     * discount paired with one of three type strings. Anything else, such as an unknown type or a
     * blank discount, gives null, and that null goes into the tile model as is.
     */
    private fun getCardDescriptionRes(nutriScoreProfile: NutriScoreBalanceResponse) = when {
      nutriScoreProfile.isHmcBoost() ->
        R.string.meal_boost_dashboard_boost_amont_tile
      nutriScoreProfile.hasDiscount() && nutriScoreProfile.currentIxvoRioType == "ABFROMCAT" ->
        R.string.nutriscore_v2_home_carousel_nutri_boost_discount_description
      nutriScoreProfile.hasDiscount() && nutriScoreProfile.currentIxvoRioType == "AB" ->
        R.string.nutriscore_v2_home_carousel_nutri_boost_discount_AB_description
      nutriScoreProfile.hasDiscount() && nutriScoreProfile.currentIxvoRioType == "EXIT" ->
        R.string.nutriscore_v2_home_carousel_nutri_boost_discount_EXIT_description
      nutriScoreProfile.hasZeroDiscount() && nutriScoreProfile.currentIxvoRioType == "ABFROMCAT" ->
        R.string.nutriscore_v2_home_carousel_nutri_boost_no_discount_description
      nutriScoreProfile.hasZeroDiscount() && nutriScoreProfile.currentIxvoRioType == "AB" ->
        R.string.ibiza_home_loyalty_carousel_nutri_boost_ab_text_body
      nutriScoreProfile.hasZeroDiscount() && nutriScoreProfile.currentIxvoRioType == "EXIT" ->
        R.string.ibiza_home_loyalty_carousel_nutri_boost_exit_text_body
      else -> null
    }
  }
}
