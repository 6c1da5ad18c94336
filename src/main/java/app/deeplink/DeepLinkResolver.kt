package app.deeplink

import android.net.Uri
import a9.CommonUtils
import resources.BooleanReader
import featureswitcher.FeatureSwitcherGroups
import app.featuretoggles.FeatureToggleFlowByType
import app.module.LogSink
import domain.auth.GuestStatusUseCase
import navigation.*
import app.async.tasks.PromotionsCategoryVisibleUseCase
import app.platform.StringProvider
import toggles.FeatureTogglesType
import javax.inject.Inject

class DeepLinkResolver @Inject constructor(
    private val log: LogSink,
    private val stringRepository: StringProvider,
    private val isPromotionShownUseCase: PromotionsCategoryVisibleUseCase,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    private val featureSwitcherRepository: BooleanReader
) {
    fun resolveLink(deepLink: String, source: String): aw0.x_2<ViewDataBindingBase> {
        // Links wrapped in the app scheme carry the real http link, with '=' still encoded
        val encoded = if (deepLink.startsWith("shopapp://?link=http"))
            deepLink
                .replace("shopapp://?link=http", "http")
                .replace("%3D", "=")
        else
            deepLink
        val uri = Uri.parse(encoded)
        val cmsPageId = uri.getQueryParameter("cmsPageId")

        val screenComponent: aw0.x_2<ViewDataBindingBase> = when {
            deepLink.contains("/category") -> {
                val categoryId = uri.getQueryParameter("categoryId") ?: ""
                if (categoryId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                val categoryTitle = uri.getQueryParameter("categoryTitle") ?: ""
                if (categoryTitle.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(
                    CategoryScreen(
                        title = categoryTitle, categoryId = categoryId, query = ""
                    )
                )
            }

            deepLink.contains("/product") -> {
                val productId = uri.getQueryParameter("productId").orEmpty()
                if (productId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(ProductDetails2(productId = productId))
            }

            deepLink.contains("/search-recipes") -> {
                val deepLinkUri = Uri.parse(deepLink)
                val title = deepLinkUri.getQueryParameter("text")
                val sort = deepLinkUri.getQueryParameter("sort")
                val query = deepLinkUri.getQueryParameter("q")
                aw0.x_2.k(
                    RecipeSearchScreen(
                        title = title,
                        sort = sort,
                        query = query
                    )
                )
            }

            deepLink.contains("/search") -> {
                val searchId = uri.getQueryParameter("searchId").orEmpty()
                if (searchId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(SearchScreen(searchQuery = searchId))
            }

            deepLink.contains("/home") -> {
                aw0.x_2.k(Home2())
            }

            deepLink.contains("/shop") -> {
                aw0.x_2.k(ShopScreen())
            }

            deepLink.contains("/promotions") -> {
                pw0.s_2(isPromotionShownUseCase.invoke()) { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = deeplinkExecutor(isVisible = this)
                        )
                    }
                }
            }

            deepLink.contains("/personalized-offers") -> {
                pw0.s_2(
                    pw0.p_2 {
                        featureSwitcherRepository.read(FeatureSwitcherGroups.PERSONAL_OFFERS_DETAILS_SCREEN)
                    }
                ) { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = resolvedNavigationTarget()
                        )
                    }
                }
            }

            deepLink.contains("/timeslot-reservation") -> {
                aw0.x_2.k(TimeSlotReservationScreen())
            }

            deepLink.contains("/basket") -> {
                aw0.x_2.k(Basket())
            }

            deepLink.contains("/login") -> {
                aw0.x_2.x(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE),
                    // mapping function
                    { loggedIn, shouldUseEmailLogin ->
                        when {
                            loggedIn -> Home2()
                            shouldUseEmailLogin -> LoginScreen()
                            else -> LoginBirthdayScreen()
                        }
                    }
                )
            }

            deepLink.contains("/registration") -> {
                aw0.x_2.x(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE),
                    // mapping function
                    { loggedIn, shouldUseEmailRegistration ->
                        when {
                            loggedIn -> Home2()
                            shouldUseEmailRegistration -> RegistrationEmail()
                            else -> RegistrationBirthday()
                        }
                    }
                )
            }

            deepLink.contains("/link-plus-card") -> {
                aw0.x_2.v(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    pw0.p_2 { featureSwitcherRepository.read(FeatureSwitcherGroups.NEW_LINK_PLUS_CARD_SCREEN) },
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE),
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.REGISTRATION_BIRTHDAY_TOGGLE),
                    // mapping function
                    { loggedIn, canUseNewLinkFlow, shouldUseEmailLogin, shouldUseBirthdayLogin ->
                        when {
                            !loggedIn -> LoginBirthdayScreen()
                            canUseNewLinkFlow -> LinkCard()
                            else -> LinkCardLegacy()
                        }
                    }
                )
            }

            deepLink.contains("/scan-product") -> {
                val scanner: ViewDataBindingBase = Scanner()
                aw0.x_2.k(if (source == "shortcut") ShortcutNavigation(scanner, "scanner") else scanner)
            }

            deepLink.contains("/my-account/loyalty/cards") -> {
                aw0.x_2.v(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    pw0.p_2 { featureSwitcherRepository.read(FeatureSwitcherGroups.NEW_LINK_PLUS_CARD_SCREEN) },
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE),
                    getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.REGISTRATION_BIRTHDAY_TOGGLE),
                    // mapping function
                    { loggedIn, canUseNewLinkFlow, shouldUseEmailLogin, shouldUseBirthdayLogin ->
                        when {
                            loggedIn -> LoyaltyCardScreen(isShortcut = source == "shortcut")
                            shouldUseEmailLogin -> LoginScreen()
                            shouldUseBirthdayLogin -> LoginBirthdayScreen()
                            else -> LoginBirthdayScreen()
                        }
                    }
                )
            }

            deepLink.contains("/my-account/loyalty/points/burn#vouchers") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#partnerships") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#free-products") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#personal-offers") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.PERSONAL_OFFERS_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/history") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.POINTS_HISTORY_NOW_FEATURE_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#coupons") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.COUPONS_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#games") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.GAMES_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#partners") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.PARTNERS_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/partner") -> {
                val partnerId = uri.getQueryParameter("partnerId").orEmpty()
                if (partnerId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(PartnerDetails(partnerId))
            }

            deepLink.contains("/my-account/loyalty/points/earn#basket-promo") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.SPEND_BAND_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/points") -> {
                val pointsTarget = pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
                pw0.s_2(pointsTarget) { target ->
                    buildNavigationWrapper(
                        navigationTarget = target,
                        shortcutName = source
                    )
                }
            }

            deepLink.contains("/my-account/digital-wallet") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.DIGITAL_WALLET_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/savings") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.SAVINGS_HUB_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                    )
                }
            }

            deepLink.contains("/my-account/membership") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE)) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/scan-empties") -> {
                val scannerEmpties: ViewDataBindingBase = ScannerEmptiesScreen()
                aw0.x_2.k(if (source == "shortcut") ShortcutNavigation(scannerEmpties, "scanner-empties") else scannerEmpties)
            }

            deepLink.contains("/health") -> {
                pw0.s_2(getCurrentFeatureToggleValueUseCase.invoke()) { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                    )
                }
            }

            deepLink.contains("/campaign") -> {
                val campaignId = uri.getQueryParameter("campaignId").orEmpty()
                if (campaignId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                val campaign: ViewDataBindingBase = CampaignDetailsScreen(campaignId)
                aw0.x_2.k(if (source == "shortcut") ShortcutNavigation(campaign, "home") else campaign)
            }

            deepLink.contains("/order") -> {
                val orderId = uri.getQueryParameter("orderId").orEmpty()
                if (orderId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(OrderDetailsScreen(orderId))
            }

            deepLink.contains("/my-receipts") -> {
                aw0.x_2.k(MyReceiptsScreen())
            }

            deepLink.contains("/verification-phone") -> {
                aw0.x_2.k(PhoneNumberVerification())
            }

            deepLink.contains("/verification-email") -> {
                aw0.x_2.k(EmailVerification())
            }

            deepLink.contains("/newsletter-subscription") -> {
                aw0.x_2.k(CommunicationPreferencesScreen())
            }

            deepLink.contains("/contact-us") -> {
                aw0.x_2.k(HelpAndSupport())
            }

            deepLink.contains("/forgotten-password") -> {
                aw0.x_2.k(ForgottenPassword())
            }

            deepLink.contains("/digital-receipt-preference") -> {
                aw0.x_2.k(DigitalReceiptPreferenceScreen())
            }

            deepLink.contains("/charity") -> {
                val charityId = uri.getQueryParameter("charityId").orEmpty()
                if (charityId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(CharityDetailsScreen(charityId))
            }

            deepLink.contains("https://telvivia.com/pay/", ignoreCase = true) -> {
                aw0.x_2.k(TelviviaPaymentScreen(deepLink))
            }

            deepLink.contains("scanning-recipe-ingredients") -> {
                aw0.x_2.k(RecipeScanningScreen())
            }

            deepLink.contains("/recipes") -> {
                aw0.x_2.k(Health2())
            }

            deepLink.contains("/recipe?recipeId") -> {
                val recipeId = uri.getQueryParameter("recipeId").orEmpty()
                if (recipeId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(RecipeDetailsScreen(recipeId))
            }

            deepLink.contains("/tallerio") -> {
                aw0.x_2.k(LeafletFolders())
            }

            cmsPageId != null -> {
                val cmsPageTitle = uri.getQueryParameter("cmsPageTitle").orEmpty()
                log.d(CommonUtils.getSimpleClassName(this), "cmsPageId $cmsPageId")
                if (cmsPageId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                } else if (cmsPageTitle.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                aw0.x_2.k(
                    BoostSearch(
                        cmsPageId = cmsPageId,
                        cmsPageTitle = cmsPageTitle,
                    )
                )
            }

            deepLink.isNotEmpty() -> {
                if (source == "braveria") {
                    aw0.x_2.k(BraveriaWebView(url = deepLink))
                } else {
                    aw0.x_2.k(WebViewScreen(url = deepLink, title = ""))
                }
            }

            else -> {
                aw0.x_2.i(
                    IllegalArgumentException("Unexpected link: $deepLink")
                )
            }
        }
        return screenComponent
    }
}
