/*
 * Decides which cards the home dashboard shows and in which order. A logged-out user gets two
 * fixed anonymous cards, and a logged-in user with loyaltyAction 2 gets one non-loyalty card.
 * Otherwise each feature flag in homeDashboardConfigs adds one card: it looks up that feature's
 * summary entity by type string in params.param and passes it, possibly null, to the matching item
 * mapper. Those mappers turn a missing summary into an error or wrong-profile card. Only the
 * personal offers and savings mappers also receive the profile type.
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import listitem.ListItem2
import app.platform.StringProvider
import be.dralera.core.model.dto.home.mykonos.HomeDashboardAnonymousItem
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.core.model.dto.home.mykonos.HomeDashboardNonLoyaltyUserItem
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Each of the five injected item mappers handles one card type. Coupons has no mapper and is built
 * inline.
 */
class HomeDashboardMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val pointsItemMapper: PointsItemMapper,
    private val selviVikMapper: SelviVikItemMapper,
    private val burnableOffersMapper: BurnableOffersItemMapper,
    private val abPlusWalletMapper: AbPlusWalletItemMapper,
    private val savingsMapper: SavingsItemMapper
) : Mapper<HomeDashboardMapper.Params, List<ListItem2>> {
    override fun map(params: Params): List<ListItem2> {
        // The branches are checked top to bottom, so the login check wins over loyaltyAction: a
        // logged-out user with loyaltyAction 2 still sees the anonymous cards.
        return when {
            params.isLoggedIn.not() -> {
                listOf(
                    HomeDashboardAnonymousItem(
                        id = "anonymous",
                        title = stringRepository.getString(R.string.home_dashboard_image_anonymous_title),
                        body = stringRepository.getString(R.string.home_dashboard_image_anonymous_description),
                        imageRes = R.drawable.ic_phone
                    ),
                    HomeDashboardAnonymousItem(
                        id = "onboardingFlow",
                        title = stringRepository.getString(R.string.home_dashboard_image_onboarding_title),
                        body = stringRepository.getString(R.string.home_dashboard_image_onboarding_description),
                        imageRes = R.drawable.ic_star
                    )
                )
            }

            params.loyaltyAction == 2 && params.isLoggedIn -> {
                listOf(
                    HomeDashboardNonLoyaltyUserItem(
                        id = "nonLoyalty",
                        title = stringRepository.getString(R.string.home_dashboard_image_non_loyalty_user_title),
                        body = stringRepository.getString(R.string.home_dashboard_image_non_loyalty_user_description),
                        imageRes = R.drawable.ic_points_dot_blue
                    )
                )
            }

            else -> {
                // Cards are appended in a fixed order: points, personal offers, coupons, free
                // products, wallet, savings. With every flag false the returned list is empty.
                val dashboardItems = mutableListOf<ListItem2>()
                val homeDashboardConfigs = params.homeDashboardConfigs
                val offerSummaries = params.param
                if (homeDashboardConfigs.isPointsAvailable) {
                    // firstOrNull takes the first entity with this type, so any later duplicates
                    // are ignored. If nothing matches, null is passed and the mapper shows its
                    // fallback card.
                    val summary =
                        offerSummaries.firstOrNull { it.type == "points" }
                    dashboardItems.add(pointsItemMapper.map(summary))
                }
                if (homeDashboardConfigs.isSelviVikAvailable) {
                    val summary =
                        offerSummaries.firstOrNull { it.type == "selviVik" }
                    dashboardItems.add(
                            selviVikMapper.map(
                                    SelviVikItemMapper.Params(
                                            summary,
                                            params.profileType
                                    )
                            )
                    )
                }
                // The coupons card reads no summary entity, so it appears whenever its flag is on
                // and never has an error state.
                if (homeDashboardConfigs.isCouponsAvailable) {
                    dashboardItems.add(
                        HomeDashboardLoggedInItem(
                            id = "coupons",
                            title = stringRepository.getString(R.string.home_dashboard_logged_in_coupons_title),
                            titleTextSize = R.dimen.home_dashboard_coupons_title_text_size,
                            body = stringRepository.getString(R.string.home_dashboard_logged_in_coupons_description),
                            imageRes = R.drawable.ic_s_coupons_light_blue
                        )
                    )
                }
                if (homeDashboardConfigs.isBurnableOffersAvailable) {
                    val summary =
                        offerSummaries.firstOrNull { it.type == "freeProducts" }
                    dashboardItems.add(
                        burnableOffersMapper.map(
                            summary
                        )
                    )
                }
                if (homeDashboardConfigs.isAbPlusWalletAvailable) {
                    val summary =
                        offerSummaries.firstOrNull { it.type == "abPlusWallet" }
                    dashboardItems.add(
                        abPlusWalletMapper.map(
                            summary
                        )
                    )
                }
                // Savings, like personal offers, needs profileType because its card changes for
                // profiles "P1" and "P2".
                if (homeDashboardConfigs.isSavingsAvailable) {
                    val summary =
                        offerSummaries.firstOrNull { it.type == "savings" }
                    dashboardItems.add(savingsMapper.map(SavingsItemMapper.Params(summary, params.profileType)))
                }
                dashboardItems
            }
        }
    }

    /**
     * param holds the summary entities, matched by their type strings: "points", "selviVik",
     * "freeProducts", "abPlusWallet" and "savings".
     */
    data class Params(
        val param: List<CmsHomeDashboardCarouselEntity>,
        val isLoggedIn: Boolean,
        val profileType: String,
        val loyaltyAction: Int,
        val homeDashboardConfigs: HomeDashboardConfigs
    )
}
