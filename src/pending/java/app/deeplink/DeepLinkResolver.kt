package app.deeplink

import android.net.Uri
import common.CommonUtils
import io.reactivex.Single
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
    internal val stringRepository: StringProvider,
    private val isPromotionShownUseCase: PromotionsCategoryVisibleUseCase,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    internal val featureSwitcherRepository: BooleanReader
) {
    fun resolveLink(deepLink: String, source: String): Single<ViewDataBindingBase> {
        // Links wrapped in the app scheme carry the real http link, with '=' still encoded
        val encoded = if (deepLink.startsWith("shopapp://?link=http"))
            deepLink
                .replace("shopapp://?link=http", "http")
                .replace("%3D", "=")
        else
            deepLink
        val uri = Uri.parse(encoded)
        val cmsPageId = uri.getQueryParameter("cmsPageId")

        val screenComponent: Single<ViewDataBindingBase> = when {
            deepLink.contains("/category") -> {
                val categoryId = uri.getQueryParameter("categoryId") ?: ""
                if (categoryId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                val categoryTitle = uri.getQueryParameter("categoryTitle") ?: ""
                if (categoryTitle.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(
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
                Single.just(ProductDetails2(productId = productId))
            }

            deepLink.contains("/search-recipes") -> {
                val deepLinkUri = Uri.parse(deepLink)
                val title = deepLinkUri.getQueryParameter("text")
                val sort = deepLinkUri.getQueryParameter("sort")
                val query = deepLinkUri.getQueryParameter("q")
                Single.just(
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
                Single.just(SearchScreen(searchQuery = searchId))
            }

            deepLink.contains("/home") -> {
                Single.just(Home2())
            }

            deepLink.contains("/shop") -> {
                Single.just(ShopScreen())
            }

            deepLink.contains("/promotions") -> {
                isPromotionShownUseCase.invoke().map { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = deeplinkExecutor(isVisible = this)
                        )
                    }
                }
            }

            deepLink.contains("/personalized-offers") -> {
                Single.fromCallable {
                    featureSwitcherRepository.read(FeatureSwitcherGroups.PERSONAL_OFFERS_DETAILS_SCREEN)
                }.map { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = resolvedNavigationTarget()
                        )
                    }
                }
            }

            deepLink.contains("/timeslot-reservation") -> {
                Single.just(TimeSlotReservationScreen())
            }

            deepLink.contains("/basket") -> {
                Single.just(Basket())
            }

            deepLink.contains("/login") -> {
                Single.zip(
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
                Single.zip(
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
                Single.zip(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    Single.fromCallable { featureSwitcherRepository.read(FeatureSwitcherGroups.NEW_LINK_PLUS_CARD_SCREEN) },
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
                Single.just(if (source == "shortcut") ShortcutNavigation(scanner, "scanner") else scanner)
            }

            deepLink.contains("/my-account/loyalty/cards") -> {
                Single.zip(
                    // operators
                    checkLoginStateUseCase.invoke(),
                    Single.fromCallable { featureSwitcherRepository.read(FeatureSwitcherGroups.NEW_LINK_PLUS_CARD_SCREEN) },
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
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#partnerships") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#free-products") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.NEW_EARN_AND_BURN_HUB_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#personal-offers") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.PERSONAL_OFFERS_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/history") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.POINTS_HISTORY_NOW_FEATURE_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#coupons") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.COUPONS_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#games") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.GAMES_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#partners") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.PARTNERS_TOGGLE).map { result ->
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
                Single.just(PartnerDetails(partnerId))
            }

            deepLink.contains("/my-account/loyalty/points/earn#basket-promo") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.SPEND_BAND_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/points") -> {
                val pointsTarget = getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
                pointsTarget.map { target ->
                    buildNavigationWrapper(
                        navigationTarget = target,
                        shortcutName = source
                    )
                }
            }

            deepLink.contains("/my-account/digital-wallet") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.DIGITAL_WALLET_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/savings") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.SAVINGS_HUB_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                    )
                }
            }

            deepLink.contains("/my-account/membership") -> {
                getCurrentFeatureToggleValueUseCase.invoke(FeatureTogglesType.IBIZA_TOGGLE).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = resolvedNavigationTarget(),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/scan-empties") -> {
                val scannerEmpties: ViewDataBindingBase = ScannerEmptiesScreen()
                Single.just(if (source == "shortcut") ShortcutNavigation(scannerEmpties, "scanner-empties") else scannerEmpties)
            }

            deepLink.contains("/health") -> {
                getCurrentFeatureToggleValueUseCase.invoke().map { result ->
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
                Single.just(if (source == "shortcut") ShortcutNavigation(campaign, "home") else campaign)
            }

            deepLink.contains("/order") -> {
                val orderId = uri.getQueryParameter("orderId").orEmpty()
                if (orderId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(OrderDetailsScreen(orderId))
            }

            deepLink.contains("/my-receipts") -> {
                Single.just(MyReceiptsScreen())
            }

            deepLink.contains("/verification-phone") -> {
                Single.just(PhoneNumberVerification())
            }

            deepLink.contains("/verification-email") -> {
                Single.just(EmailVerification())
            }

            deepLink.contains("/newsletter-subscription") -> {
                Single.just(CommunicationPreferencesScreen())
            }

            deepLink.contains("/contact-us") -> {
                Single.just(HelpAndSupport())
            }

            deepLink.contains("/forgotten-password") -> {
                Single.just(ForgottenPassword())
            }

            deepLink.contains("/digital-receipt-preference") -> {
                Single.just(DigitalReceiptPreferenceScreen())
            }

            deepLink.contains("/charity") -> {
                val charityId = uri.getQueryParameter("charityId").orEmpty()
                if (charityId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(CharityDetailsScreen(charityId))
            }

            deepLink.contains("https://telvivia.com/pay/", ignoreCase = true) -> {
                Single.just(TelviviaPaymentScreen(deepLink))
            }

            deepLink.contains("scanning-recipe-ingredients") -> {
                Single.just(RecipeScanningScreen())
            }

            deepLink.contains("/recipes") -> {
                Single.just(Health2())
            }

            deepLink.contains("/recipe?recipeId") -> {
                val recipeId = uri.getQueryParameter("recipeId").orEmpty()
                if (recipeId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(RecipeDetailsScreen(recipeId))
            }

            deepLink.contains("/tallerio") -> {
                Single.just(LeafletFolders())
            }

            cmsPageId != null -> {
                val cmsPageTitle = uri.getQueryParameter("cmsPageTitle").orEmpty()
                log.d(CommonUtils.getSimpleClassName(this), "cmsPageId $cmsPageId")
                if (cmsPageId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                } else if (cmsPageTitle.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(
                    BoostSearch(
                        cmsPageId = cmsPageId,
                        cmsPageTitle = cmsPageTitle,
                    )
                )
            }

            deepLink.isNotEmpty() -> {
                if (source == "braveria") {
                    Single.just(BraveriaWebView(url = deepLink))
                } else {
                    Single.just(WebViewScreen(url = deepLink, title = ""))
                }
            }

            else -> {
                Single.error(
                    IllegalArgumentException("Unexpected link: $deepLink")
                )
            }
        }
        return screenComponent
    }
}
