/*
 * Builds the single hero item at the top of the home screen and always returns a one-element list.
 * When components are present, it searches for the one in the "TopSection" slot and falls back to
 * an ImageSkeleton if none is there. For Ibiza users, a found component becomes an IbizaHeroImage
 * whose carousel comes from LoyaltyCarouselMapper. For everyone else, the home dashboard toggle
 * decides between a HomeDashboardImage, with its carousel from HomeDashboardMapper and a greeting
 * from StringProvider, and a second choice among Boost Connect banners, a BoostConnectComponent
 * and a plain HeroImage. With no components at all, a skeleton is returned, and for Ibiza users
 * the carousel mapper still runs.
 */
package app.home.mapping

import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.FullComponentData
import app.home.dashboard2.HomeDashboardMapper
import app.home.dashboard2.HomeDashboardMapper.Params as DashboardParams
import app.platform.StringProvider
import be.dralera.core.model.dto.home.HeroImage
import be.dralera.core.model.dto.home.IbizaHeroCarouselSkeleton
import be.dralera.core.model.dto.home.IbizaHeroImage
import be.dralera.core.model.dto.home.ImageSkeleton
import be.dralera.core.model.dto.home.components.BoostConnectBannerComponent
import be.dralera.core.model.dto.home.components.BoostConnectComponent
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import be.dralera.core.model.dto.home.mykonos.HomeDashboardImage
import be.dralera.my.R
import ibiza.home.carousel.LoyaltyCarouselMapper
import ibiza.home.carousel.LoyaltyCarouselMapper.Params as LoyaltyCarouselParams
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2 as ListItem

/**
 * The three injected collaborators are used only inside map, and the class keeps no state between
 * calls.
 */
class HomeHeroMapper @Inject constructor(
    private val typeModelMapper: LoyaltyCarouselMapper,
    private val stringRepository: StringProvider,
    private val homeDashboardCarouselToTypeModelMapper: HomeDashboardMapper,
) : Mapper<HomeHeroMapper.HomeHeroParams, List<ListItem>> {

    override fun map(params: HomeHeroParams): List<ListItem> {
        // Every branch below yields exactly one item, and listOf wraps it, so the result size is
        // always 1.
        return listOf(if (params.components.isNotEmpty()) {
            with(params) {
                // find returns the first match, so any later component in the "TopSection" slot is
                // ignored, and the slot name must match exactly, case included.
                val homeHeroContainer = components.find { it.component.slot == "TopSection" }
                if (homeHeroContainer != null) {
                    // deepLinkData may be null; every branch then falls back to an empty deepLink.
                    val subentryUid = homeHeroContainer.deepLinkData
                    val component = homeHeroContainer.component
                    // isIbiza is checked before the dashboard toggle and Boost Connect, so those
                    // flags have no effect for Ibiza users.
                    if (isIbiza) {
                        // The carousel is built from ibizaHeroCarousel in params, not from the
                        // found component.
                        val ibizaHeroCarouselModels = typeModelMapper.map(
                            LoyaltyCarouselParams(
                                param = ibizaHeroCarousel,
                                isLoggedIn = isLoggedIn,
                                ibizaProfileType = profileType,
                                isSavingsAvailable = isSavingsAvailable,
                                isNutriScoreAvailable = isNutriScoreAvailable,
                                nutriV2Enabled = nutriV2Enabled)
                        )

                        // isCurrentTypeHMC becomes true as soon as any carousel entry has subtype
                        // 3.
                        val ibizaHeroData = ibizaHeroCarousel.find { it.subtype == 3 }
                        // The first entry with a non-null discount supplies the discount text; if
                        // there is none, it becomes an empty string.
                        val cardViewDiscountData = ibizaHeroCarousel.find { it.discount != null }

                        IbizaHeroImage(id = component.uid, title = component.title,
                            name = component.name, imageUrl = component.content,
                            deepLink = subentryUid?.link ?: "",
                            carousel = ibizaHeroCarouselModels,
                            isCurrentTypeHMC = ibizaHeroData != null,
                            discount = cardViewDiscountData?.discount
                                ?: "")
                    } else {
                        // When the dashboard toggle is on, it takes precedence over Boost Connect,
                        // and isBoostConnectAvailable and selviVikOptIn are not read.
                        val isHomeDashboardAvailable =
                            homeDashboardConfigs.isHomeDashboardToggleAvailable
                        if (isHomeDashboardAvailable) {
                            HomeDashboardImage(id = component.uid, title = component.title,
                                name = component.name,
                                imageUrl = if (component.type == "LoyaltyDashboardComponent") {
                                    // Only a component of type "LoyaltyDashboardComponent" passes
                                    // its content as the image URL; any other type gets an empty
                                    // URL.
                                    component.content
                                } else {
                                    ""
                                },
                                deepLink = subentryUid?.link ?: "",
                                carousel = homeDashboardCarouselToTypeModelMapper.map(
                                    DashboardParams(
                                        param = homeDashboardCarousel,
                                        isLoggedIn = isLoggedIn,
                                        profileType = profileType,
                                        loyaltyAction = loyaltyAction,
                                        homeDashboardConfigs = homeDashboardConfigs)),
                                greetingText = when {
                                    // isHomeDashboardAvailable is already true inside this branch,
                                    // so the greeting depends on isLoggedIn: anonymous users get
                                    // the fixed text, and logged-in users get the user greeting
                                    // formatted with firstName.
                                    isHomeDashboardAvailable && !isLoggedIn -> stringRepository.getString(
                                        R.string.mykonos_home_dashboard_image_anonymous_text_greeting)
                                    isHomeDashboardAvailable && isLoggedIn && loyaltyAction == 2 -> stringRepository.getFormattedString(
                                        R.string.mykonos_home_dashboard_image_user_text_greeting,
                                        firstName)
                                    isHomeDashboardAvailable && isLoggedIn -> stringRepository.getFormattedString(
                                        R.string.mykonos_home_dashboard_image_user_text_greeting,
                                        firstName)
                                    else -> component.title
                                })

                        } else when {
                            // Branch order matters. The checks narrow from not logged in, to
                            // loyaltyAction 2, to loyaltyAction 3 split by selviVikOptIn.
                            // Logged-in users with any other loyaltyAction fall through to the
                            // plain HeroImage, as does everyone when Boost Connect is unavailable.
                            isBoostConnectAvailable && !isLoggedIn -> BoostConnectBannerComponent(
                                "notLoggedIn",
                                stringRepository.getString(R.string.home_anonymous_banner_button_title))
                            isBoostConnectAvailable && isLoggedIn && (loyaltyAction == 2) -> BoostConnectBannerComponent(
                                "loggedInNoCard",
                                stringRepository.getString(R.string.home_boost_connect_banner_button))
                            isBoostConnectAvailable && isLoggedIn && (loyaltyAction == 3) && !selviVikOptIn -> BoostConnectBannerComponent(
                                "loggedInNotOptIn",
                                stringRepository.getString(R.string.home_not_optin_banner_button_title))
                            // Only logged-in, opted-in users with loyaltyAction 3 reach this case;
                            // boostConnectComponentInfo is passed on as given, with a welcome line
                            // formatted with firstName.
                            isBoostConnectAvailable && isLoggedIn && (loyaltyAction == 3) && selviVikOptIn -> BoostConnectComponent(
                                stringRepository.getFormattedString(R.string.boost_connct_home_welcome,
                                    firstName),
                                boostConnectComponentInfo)
                            else -> HeroImage(id = component.uid, title = component.title,
                                name = component.name, imageUrl = component.content,
                                deepLink = subentryUid?.link ?: "",
                                imageWidth = component.imageWidth,
                                imageHeight = component.imageHeight)
                        }

                    }
                } else {
                    // A missing TopSection gives a plain ImageSkeleton even for Ibiza users,
                    // unlike the empty-components path below.
                    ImageSkeleton()
                }
            }
        } else {
            // With no components, Ibiza users still get a skeleton that contains a fully mapped
            // carousel, so the carousel data can render before the CMS components arrive.
            if (params.isIbiza) {
                IbizaHeroCarouselSkeleton(typeModelMapper.map(LoyaltyCarouselParams(
                    param = params.ibizaHeroCarousel,
                    isLoggedIn = params.isLoggedIn,
                    ibizaProfileType = params.profileType,
                    isSavingsAvailable = params.isSavingsAvailable,
                    isNutriScoreAvailable = params.isNutriScoreAvailable,
                    nutriV2Enabled = params.nutriV2Enabled)))
            } else {
                ImageSkeleton()
            }
        })
    }

    /**
     * Which fields are read depends on the branch taken: the savings and nutri flags only for
     * Ibiza users, homeDashboardCarousel only when the dashboard toggle is on, and the Boost
     * Connect fields only when it is off.
     */
    data class HomeHeroParams(
        val components: List<FullComponentData>,
        val isIbiza: Boolean,
        val isLoggedIn: Boolean,
        val ibizaHeroCarousel: List<CmsIbizaHeroCarouselEntity>,
        val profileType: String,
        val isSavingsAvailable: Boolean,
        val isNutriScoreAvailable: Boolean,
        val isBoostConnectAvailable: Boolean,
        val loyaltyAction: Int,
        val selviVikOptIn: Boolean,
        val boostConnectComponentInfo: List<ListItem>,
        val firstName: String,
        val homeDashboardCarousel: List<CmsHomeDashboardCarouselEntity>,
        val homeDashboardConfigs: HomeDashboardConfigs,
        val nutriV2Enabled: Boolean,
    ) {

        /**
         * This hand-written toString labels the output "Params" and lists all fifteen fields in
         * declaration order.
         */
        override fun toString(): String = "Params(components=$components, isIbiza=$isIbiza, " +
            "isLoggedIn=$isLoggedIn, ibizaHeroCarousel=$ibizaHeroCarousel, profileType=$profileType, " +
            "isSavingsAvailable=$isSavingsAvailable, isNutriScoreAvailable=$isNutriScoreAvailable, " +
            "isBoostConnectAvailable=$isBoostConnectAvailable, loyaltyAction=$loyaltyAction, " +
            "selviVikOptIn=$selviVikOptIn, boostConnectComponentInfo=$boostConnectComponentInfo, " +
            "firstName=$firstName, homeDashboardCarousel=$homeDashboardCarousel, " +
            "homeDashboardConfigs=$homeDashboardConfigs, nutriV2Enabled=$nutriV2Enabled)"
    }
}
