/*
 * Maps an incoming link string to a navigation target wrapped in an RxJava Single. resolveLink
 * first unwraps links sent inside the app scheme and parses the result once. It then walks an
 * ordered chain of substring tests on the raw link, and the first test that matches decides the
 * screen. Plain targets are emitted at once with Single.just, while targets that depend on login
 * state, feature toggles or resource flags are built from the injected use cases and pass through
 * buildNavigationWrapper. Links that match no path fall back to a CMS page, then to a web view,
 * and only an empty link yields an error.
 */
package app.deeplink

import android.net.Uri
import common.CommonUtils
import io.reactivex.Single
import resources.BooleanReader
import be.dralera.deeplink.R
import app.featuretoggles.FeatureToggleFlowByType
import app.module.LogSink
import domain.auth.GuestStatusUseCase
import app.navigation16.*
import app.async.tasks.PromotionsCategoryVisibleUseCase
import app.platform.StringProvider
import singletons.EarnBurnHub
import singletons.LoyaltyOnboarding
import singletons.LoyaltyQuavoLix
import singletons.SingletonT
import javax.inject.Inject

/**
 * Created by injection and holding only val fields, so one instance can resolve any number of
 * links. stringRepository and featureSwitcherRepository are internal rather than private, and the
 * promotions branch hands the resolver itself to PromotionsTabMapper.
 */
class DeepLinkResolver @Inject constructor(
    private val log: LogSink,
    internal val stringRepository: StringProvider,
    private val isPromotionShownUseCase: PromotionsCategoryVisibleUseCase,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    internal val featureSwitcherRepository: BooleanReader
) {
    /**
     * Several branches compare source with "shortcut" or "braveria", and the points branch
     * forwards source unchanged as the shortcut name.
     */
    fun resolveLink(deepLink: String, source: String): Single<LinkNavigation> {
        // Links wrapped in the app scheme carry the real http link, with '=' still encoded
        val encoded = if (deepLink.startsWith("shopapp://?link=http"))
            deepLink
                .replace("shopapp://?link=http", "http")
                .replace("%3D", "=")
        else
            deepLink
        // Only query parameters are read from the parsed uri; every branch test below checks the
        // original deepLink string.
        val uri = Uri.parse(encoded)
        // Read up front but used only by the branch near the end that runs after every path test
        // has failed. It is null when the parameter is absent and empty when it is present without
        // a value.
        val cmsPageId = uri.getQueryParameter("cmsPageId")

        // Branches are tried top to bottom with contains, so order decides overlapping cases.
        // "/search-recipes" must come before "/search", and the specific loyalty points links must
        // come before "/points". Any link containing "/category" wins even if it also contains
        // "/product", and "/shop" also matches a path such as "/shopping".
        val screenComponent: Single<LinkNavigation> = when {
            deepLink.contains("/category") -> {
                // A missing or blank categoryId is only logged; the screen still opens with an
                // empty id, as in the other id-based branches below.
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
                        title = categoryTitle, id = categoryId, query = ""
                    )
                )
            }

            deepLink.contains("/product") -> {
                val productId = uri.getQueryParameter("productId").orEmpty()
                if (productId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                Single.just(ProductDetails2(id = productId))
            }

            deepLink.contains("/search-recipes") -> {
                val deepLinkUri = uri
                // These three values may be null and are passed on as they are, with nothing
                // logged.
                val title = deepLinkUri.getQueryParameter("text")
                val sort = deepLinkUri.getQueryParameter("sort")
                val query = deepLinkUri.getQueryParameter("q")
                Single.just(
                    RecipeSearchScreen(
                        keyword = title,
                        category = sort,
                        filter = query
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

            // Whether promotions are visible decides the target through PromotionsTabMapper.
            deepLink.contains("/promotions") -> {
                (isPromotionShownUseCase.execute(null) as Single<Boolean>).map { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = PromotionsTabMapper(this@DeepLinkResolver)(this)
                        )
                    }
                }
            }

            deepLink.contains("/personalized-offers") -> {
                // fromCallable defers reading the resource flag until subscription, so an
                // exception from getBoolean becomes an error signal instead of being thrown from
                // resolveLink.
                Single.fromCallable {
                    featureSwitcherRepository.getBoolean(R.bool.show_personalized_offers_entry_points)
                }.map { result ->
                    with(result) {
                        buildNavigationWrapper(
                            navigationTarget = PersonalizedOffersToggleMapper.INSTANCE(result)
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
                // zip subscribes to both sources and emits once each has succeeded; if either
                // fails, the whole Single fails. A signed-in user is sent home instead of to
                // login.
                Single.zip(
                    // operators
                    checkLoginStateUseCase.execute(null),
                    getCurrentFeatureToggleValueUseCase.execute(SingletonT),
                    // mapping function
                    { loggedIn, shouldUseEmailLogin ->
                        when {
                            loggedIn -> Home2()
                            shouldUseEmailLogin -> LoginScreen()
                            else -> LoginScreen()
                        }
                    }
                )
            }

            deepLink.contains("/registration") -> {
                Single.zip(
                    // operators
                    checkLoginStateUseCase.execute(null),
                    getCurrentFeatureToggleValueUseCase.execute(SingletonT),
                    // mapping function
                    { loggedIn, shouldUseEmailRegistration ->
                        when {
                            loggedIn -> Home2()
                            // loggedIn is tested first, so a signed-in user reaches Home2 whatever
                            // the toggle says. Otherwise the toggle picks the "registration-email"
                            // or the "registration-birthday" variant.
                            shouldUseEmailRegistration -> Registration("registration-email")
                            else -> Registration("registration-birthday")
                        }
                    }
                )
            }

            deepLink.contains("/link-plus-card") -> {
                // Four sources are zipped, with the resource flag read lazily. A guest is sent to
                // LoginScreen and a signed-in user to LinkPlusCard.
                Single.zip(
                    // operators
                    checkLoginStateUseCase.execute(null),
                    Single.fromCallable { featureSwitcherRepository.getBoolean(R.bool.is_loyalty_enabled) },
                    getCurrentFeatureToggleValueUseCase.execute(SingletonT),
                    getCurrentFeatureToggleValueUseCase.execute(LoyaltyOnboarding),
                    // mapping function
                    { loggedIn, canUseNewLinkFlow, shouldUseEmailLogin, shouldUseBirthdayLogin ->
                        when {
                            !loggedIn -> LoginScreen()
                            canUseNewLinkFlow -> LinkPlusCard()
                            else -> LinkPlusCard()
                        }
                    }
                )
            }

            deepLink.contains("/scan-product") -> {
                val scanner: LinkNavigation = Scanner()
                // When opened from an app shortcut, the scanner is wrapped in
                // AppShortcutNavigation with the name "scanner", and any other source gets the
                // bare screen. The scan-empties, campaign and loyalty cards branches follow the
                // same pattern with their own names.
                Single.just(if (source == "shortcut") AppShortcutNavigation(scanner, "scanner") else scanner)
            }

            deepLink.contains("/my-account/loyalty/cards") -> {
                // Signed-in users reach PlusCard, wrapped as "plus-card" for shortcuts, and guests
                // get LoginScreen.
                Single.zip(
                    // operators
                    checkLoginStateUseCase.execute(null),
                    Single.fromCallable { featureSwitcherRepository.getBoolean(R.bool.is_loyalty_enabled) },
                    getCurrentFeatureToggleValueUseCase.execute(SingletonT),
                    getCurrentFeatureToggleValueUseCase.execute(LoyaltyOnboarding),
                    // mapping function
                    { loggedIn, canUseNewLinkFlow, shouldUseEmailLogin, shouldUseBirthdayLogin ->
                        when {
                            loggedIn -> if (source == "shortcut") AppShortcutNavigation(PlusCard(), "plus-card") else PlusCard()
                            shouldUseEmailLogin -> LoginScreen()
                            shouldUseBirthdayLogin -> LoginScreen()
                            else -> LoginScreen()
                        }
                    }
                )
            }

            // The three burn links differ only in the fragment after '#', so each test needs its
            // full string. They share the EarnBurnHub toggle but use different mappers.
            deepLink.contains("/my-account/loyalty/points/burn#vouchers") -> {
                getCurrentFeatureToggleValueUseCase.execute(EarnBurnHub).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = EarnBurnHubLinkMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#partnerships") -> {
                getCurrentFeatureToggleValueUseCase.execute(EarnBurnHub).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = EarnBurnHubAltMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/burn#free-products") -> {
                getCurrentFeatureToggleValueUseCase.execute(EarnBurnHub).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = EarnBurnHubFlagMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#personal-offers") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = EarnHubOffersToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/history") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = PointsHistoryToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#coupons") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = CouponsToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#games") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = GamesToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/loyalty/points/earn#partners") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = PartnersToggleMapper.INSTANCE(result),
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
                getCurrentFeatureToggleValueUseCase.execute(LoyaltyQuavoLix).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = QuavoLixToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/points") -> {
                // Built in two steps: the toggle result is first mapped to a target with no
                // shortcut name, then wrapped again with source as the shortcut name. Because
                // source is a non-null String, this second call always goes through
                // ShortcutWrapper, unlike every other toggle branch.
                val pointsTarget = getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = IbizaFeatureMapper.INSTANCE(result),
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
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = IbizaToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/my-account/savings") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = SavingsToggleMapper.INSTANCE(result),
                    )
                }
            }

            deepLink.contains("/my-account/membership") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = RegistrationFlowToggleMapper.INSTANCE(result),
                        isProtected = true
                    )
                }
            }

            deepLink.contains("/scan-empties") -> {
                val scannerEmpties: LinkNavigation = ScannerEmptiesScreen()
                Single.just(if (source == "shortcut") AppShortcutNavigation(scannerEmpties, "scanner-empties") else scannerEmpties)
            }

            deepLink.contains("/health") -> {
                getCurrentFeatureToggleValueUseCase.execute(SingletonT).map { result ->
                    buildNavigationWrapper(
                        navigationTarget = IbizaLandingMapper.INSTANCE(result),
                    )
                }
            }

            deepLink.contains("/campaign") -> {
                val campaignId = uri.getQueryParameter("campaignId").orEmpty()
                if (campaignId.isBlank()) {
                    log.e(CommonUtils.getSimpleClassName(this), uri.toString())
                }
                val campaign: LinkNavigation = CampaignDetailsScreen(campaignId)
                // Campaigns opened from a shortcut are tagged "home", not with a campaign name.
                Single.just(if (source == "shortcut") AppShortcutNavigation(campaign, "home") else campaign)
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

            // Compared ignoring case, unlike every other test here, and the whole original link is
            // passed to Home.
            deepLink.contains("https://telvivia.com/pay/", ignoreCase = true) -> {
                Single.just(Home(deepLink))
            }

            // Tested without a leading slash, so the text may sit anywhere in the link.
            deepLink.contains("scanning-recipe-ingredients") -> {
                Single.just(RecipeScanningScreen())
            }

            deepLink.contains("/recipes") -> {
                Single.just(Health2())
            }

            // "/recipe?recipeId" needs recipeId to be the first query parameter. A link with other
            // parameters before it falls through to a later branch.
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

            // Reached only when no path matched. An empty cmsPageId is logged, otherwise a blank
            // title is logged, and BoostSearch is emitted in both cases. Example:
            // ?cmsPageId=&cmsPageTitle=Deals logs once and opens BoostSearch with id "" and title
            // "Deals".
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

            // Any other non-empty text, http or not, opens in a web view: BraveriaWebView for the
            // "braveria" source, and a WebViewScreen with an empty title otherwise.
            deepLink.isNotEmpty() -> {
                if (source == "braveria") {
                    Single.just(BraveriaWebView(link = deepLink))
                } else {
                    Single.just(WebViewScreen(link = deepLink, title = ""))
                }
            }

            else -> {
                // Only an empty link reaches this point; the error is delivered to the subscriber,
                // not thrown from resolveLink.
                Single.error(
                    IllegalArgumentException("Unexpected link: $deepLink")
                )
            }
        }
        return screenComponent
    }

    /**
     * The toggle mappers give the target screen, or Home2 when the feature is off. A shortcut name
     * other than null tags the target through ShortcutWrapper, which only wraps for "shortcut".
     * Protected targets need a signed-in user; LaunchViewModel checks the login state for each
     * target type before it opens the screen, so nothing more is done here.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun buildNavigationWrapper(
        navigationTarget: Any?,
        isProtected: Boolean = false,
        shortcutName: String? = null
    ): LinkNavigation {
        // Mappers return Any?, so the result is cast here; inside map, a failed cast becomes an
        // error signal of the returned Single.
        val target = navigationTarget as LinkNavigation
        return if (shortcutName != null) ShortcutWrapper(shortcutName)(target) as LinkNavigation else target
    }
}
