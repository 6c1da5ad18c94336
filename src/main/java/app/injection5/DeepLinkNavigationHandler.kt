/*
 * Turns an incoming deep link into a LinkNavigation screen target, and passes navigation state
 * through injected use cases. loadOffer is the router. It first handles webViewLink wrappers and a
 * few fixed names or URL shapes. It then switches on the link's source: Facebook and Firebase
 * links go to their resolvers, app links are matched against a table of string-resource patterns,
 * and any other source goes to Home2. The class keeps no state of its own; the pending screen and
 * the campaign navigation event are read and written only through the injected use cases.
 */
package app.injection5

import common.CommonUtils

import app.deeplink.DeepLinkMatcher
import app.deeplink.DeepLinkResolver

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import be.dralera.deeplink.R.string

import assurance.bridge.DetailsResultHandler
import assurance.bridge.ItemResultProcessor
import assurance.bridge.ParamsResultHandler
import assurance.bridge.SummaryResultHandler

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import app.data2.Event2

import app.featuretoggles.FeatureToggleFlowByType

import app.links.AppLinkClickedEvent

import app.navigation16.CategoryScreen
import app.navigation16.Health
import app.navigation16.Home
import app.navigation16.Home2
import app.navigation16.LinkNavigation
import app.navigation16.PersonalizedOffers
import app.navigation16.PlusCard
import app.navigation16.Points
import app.navigation16.ProductDetails2
import app.navigation16.BraveriaWebView
import app.navigation16.RecipeDetailsScreen
import app.navigation16.Health2
import app.navigation16.RecipeScanningScreen
import app.navigation16.RecipeSearchScreen
import app.navigation16.SearchScreen
import app.navigation16.ShopScreen
import app.navigation16.WebViewScreen

import app.platform.StringProvider

import deeplink.DeepLinkData

import deeplink2.LinkResolver

import app.util.hasText

import javax.inject.Inject

import onboarding.ClearCacheUseCase
import onboarding.NavigationUseCase
import onboarding.WelcomeFlowUseCase
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The two LinkResolver parameters share a type and differ only by position, so swapping them in
 * the constructor would send Facebook links through the Firebase resolver and the reverse.
 */
class DeepLinkNavigationHandler @Inject constructor(
    private val firebaseDeepLinkProcessor: LinkResolver,
    private val facebookDeepLinkProcessor: LinkResolver,
    internal val deepLinkParser: DeepLinkResolver,
    private val appLinkParser: DeepLinkMatcher,

    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    internal val getIsTransitionFlowSkippedUseCase: ClearCacheUseCase,
    internal val getIsTransitionFlowFinishedUseCase: WelcomeFlowUseCase,
    internal val getTransitionFlowScreenUseCase: NavigationUseCase,
    private val getScreenForNavigationUseCase: SummaryResultHandler,
    private val setScreenForNavigationUseCase: ParamsResultHandler,
    private val getCampaignLinkNavigationUseCase: DetailsResultHandler,
    private val setCampaignLinkNavigationUseCase: ItemResultProcessor,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val stringRepository: StringProvider,
) : OffersViewModelContract {

    /**
     * Every read calls the use case again with a null argument, so two reads do not share one
     * cached Observable held by this class.
     */
    override val observeState: Observable<LinkNavigation>
        get() = getScreenForNavigationUseCase.execute(null)

    /**
     * Hands the wrapped event to the same use case that refresh calls with null.
     */
    override fun setResult(event: Event2<out LinkNavigation>) {
        setCampaignLinkNavigationUseCase.execute(event)
    }

    override fun setItem(linkNavigation: LinkNavigation) {
        setScreenForNavigationUseCase.execute(linkNavigation)
    }

    /**
     * Like observeState, each access re-runs the use case, so callers should keep the returned
     * LiveData rather than re-reading the property.
     */
    override val resultLiveData: MutableLiveData<Event2<LinkNavigation>>
        get() = getCampaignLinkNavigationUseCase.execute(null)

    /**
     * Sends null through the setter that setResult uses, so whatever that use case does with null
     * decides how the pending campaign event is reset.
     */
    override fun refresh() {
        setCampaignLinkNavigationUseCase.execute(null)
    }

    /**
     * Runs IbizaLoadFunction with this handler and the link only after the feature toggle Single
     * emits; an error from the toggle lookup skips it and reaches the subscriber directly.
     */
    override fun loadOfferDetails(deepLinkData: DeepLinkData): Single<*> {
        return getCurrentFeatureToggleValueUseCase.execute(null).flatMap(IbizaLoadFunction(this, deepLinkData)::invoke)
    }

    /**
     * Checks run in a fixed order and the first match decides the screen: the webViewLink wrapper,
     * then name and URL shape, then source, then the app link table.
     */
    override fun loadOffer(deepLinkData: DeepLinkData): Single<LinkNavigation> {
        val url = deepLinkData.link
        // This is a substring test on the whole URL, so the text anywhere in the link, not only as
        // a query key, takes this branch.
        return if (url.contains("webViewLink")) {
            val uri = Uri.parse(url)
            val link = uri?.getQueryParameter("link")
            // For example, a URL whose link parameter contains "braveria" gives the filter
            // "braveria". A missing link parameter, or one without that word, gives an empty
            // filter.
            val linkFilter = if ((uri != null) && (link != null)) {
                if (link.contains("braveria")) {
                    "braveria"
                } else {
                    ""
                }
            } else {
                ""

            }
            // The inner webViewLink parameter is resolved, not the outer URL. A missing parameter
            // is passed on as an empty string.
            deepLinkParser.resolveLink(uri!!.getQueryParameter("webViewLink") ?: "", linkFilter)
        } else {
            // The name checks come before the URL checks, so an empty link named "web" still opens
            // WebViewScreen with an empty URL. The empty check is reached only for other names.
            when {
                deepLinkData.name.equals("braveria", ignoreCase = true) -> Single.just(BraveriaWebView(url))
                deepLinkData.name.equals("web", ignoreCase = true) -> Single.just(WebViewScreen(url, deepLinkData.title))
                url.contains("https://telvivia.com/pay/", ignoreCase = true) -> Single.just(Home(url))
                url.isEmpty() -> Single.just(Home2())
                else -> {
                    // Inside run, this is the copy, and the copy is what LinkNavigationHandler and
                    // LinkClickHandler receive, while deepLinkData.name still refers to the
                    // original argument.
                    DeepLinkData(
                        link = url,
                        source = deepLinkData.source,
                        title = deepLinkData.title,
                        name = deepLinkData.name
                    ).run {
                        // Source names are compared exactly and with case. Any other spelling or
                        // an unknown source falls to Home2.
                        when (this.source) {
                            "Facebook" -> {
                                // With a non-empty link, the open is tracked and the parser's
                                // Single is returned straight out of loadOffer. This return is
                                // non-local, so it leaves the run block and every enclosing when.
                                if (url.isNotEmpty()) {
                                    trackDeepLinkOpened(url)
                                    return deepLinkParser.resolveLink(url, deepLinkData.name)
                                }
                                // Single.fromPublisher signals NoSuchElementException if the
                                // resolver completes with no item, and IndexOutOfBoundsException
                                // if it emits more than one.
                                Single.fromPublisher(facebookDeepLinkProcessor.resolveLink(url).toFlowable()).flatMap(LinkNavigationHandler(this@DeepLinkNavigationHandler, this)::invoke)
                            }
                            "Firebase" ->
                                Single.fromPublisher(firebaseDeepLinkProcessor.resolveLink(url).toFlowable()).flatMap(LinkClickHandler(this@DeepLinkNavigationHandler, this)::invoke)

                            "app_link" -> Single.just(run {
                                // Single.just takes an already computed value, so this tracking
                                // call and all the matching below run when loadOffer is called,
                                // not when the Single is subscribed.
                                trackDeepLinkOpened(url)
                                val uri = Uri.parse(url)
                                when {
                                    // The app link checks are tried top to bottom. A URL that fits
                                    // two groups goes to the earlier one, so reordering these
                                    // branches changes where links land.
                                    appLinkParser.matchesAnyPattern(url, string.app_linking_PL_shop_1, string.app_linking_PL_shop_2) -> {
                                        ShopScreen()
                                    }

                                    appLinkParser.matchesAnyPattern(url, string.app_linking_PL_promotions_1, string.app_linking_PL_promotions_2, string.app_linking_PL_promotions_3) -> {
                                        SearchScreen(
                                            "promotions",
                                            appLinkParser.stringRepository.getString2(string.browse_search_categories_promotions),
                                            withSubcategories = true
                                        )
                                    }

                                    appLinkParser.matchesAnyPattern(url, string.app_linking_PL_product_11, string.app_linking_PL_product_12, string.app_linking_PL_product_13, string.app_linking_PL_product_14, string.app_linking_PL_product_15, string.app_linking_PL_product_16, string.app_linking_PL_product_21, string.app_linking_PL_product_22, string.app_linking_PL_product_23, string.app_linking_PL_product_24, string.app_linking_PL_product_25) -> {
                                        // The product ID is the text after the delimiter resource,
                                        // cut at the first "?" and then at the first "&". With
                                        // delimiter D, "…D123?x=1" gives "123". If D is absent,
                                        // substringAfter returns the whole URL.
                                        ProductDetails2(
                                            url.substringAfter(appLinkParser.stringRepository.getString2(string.app_linking_PL_product_delimiter)).substringBefore("?").substringBefore("&")
                                        )
                                    }

                                    appLinkParser.matchesAnyPattern(url, string.app_linking_PL_category_1, string.app_linking_PL_category_2, string.app_linking_PL_category_3, string.app_linking_PL_category_4, string.app_linking_PL_category_5, string.app_linking_PL_category_6, string.app_linking_PL_category_7, string.app_linking_PL_category_8, string.app_linking_PL_category_9) -> {
                                        // A subcategory link drops any q query. The other branch
                                        // passes q, or an empty string when q is missing.
                                        if (appLinkParser.containsPath(string.app_linking_pl_isOpenSubcategories_string, url)) {
                                            CategoryScreen(
                                                "",
                                                url.substringAfter(appLinkParser.stringRepository.getString2(string.app_linking_PL_category_delimiter)).substringBefore("?").substringBefore("&"),
                                                isSubcategory = true
                                            )
                                        } else {
                                            CategoryScreen(
                                                "",
                                                url.substringAfter(appLinkParser.stringRepository.getString2(string.app_linking_PL_category_delimiter)).substringBefore("?").substringBefore("&"),
                                                query = uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_q))
                                                    ?: ""
                                            )
                                        }
                                    }

                                    // Any one of the four recipe shapes admits the link. The body
                                    // below then picks the exact screen.
                                    appLinkParser.recipeMatcher
                                        .run { return@run matchesLandingPath(url) || matchesRecipeDetailPath(url) || url.contains(this.stringRepository.getString2(string.app_linking_recipe_search_path)) || url.contains(this.stringRepository.getString2(string.app_linking_recipe_scanning_path)) }
                                    -> {
                                        appLinkParser.recipeMatcher
                                            .run {
                                                // The detail path is tested before the landing path,
                                                // so a URL matching both opens the details. A null
                                                // last path segment gives null, which the elvis
                                                // after run turns into Home2.
                                                if (matchesRecipeDetailPath(url))
                                                    Uri.parse(url).lastPathSegment?.let { RecipeDetailsScreen(it) }
                                                else if (matchesLandingPath(url))
                                                    Health2()
                                                else if (url.contains(this.stringRepository.getString2(string.app_linking_recipe_search_path))) {
                                                    // Each missing parameter is passed as null rather
                                                    // than an empty string.
                                                    Uri.parse(url).run {
                                                        RecipeSearchScreen(
                                                            keyword = getQueryParameter("text"),
                                                            category = getQueryParameter("sort"),
                                                            filter = getQueryParameter("q")
                                                        )
                                                    }
                                                } else if (url.contains(this.stringRepository.getString2(string.app_linking_recipe_scanning_path)))
                                                    RecipeScanningScreen()
                                                else null
                                            } ?: Home2()
                                    }

                                    appLinkParser.matchesAnyPattern(url, string.app_linking_PL_search_1, string.app_linking_PL_search_2, string.app_linking_PL_search_3)
                                    -> {
                                        when {

                                            // The simple form reads its query from the text key.
                                            // The extended form below reads it from q.
                                            appLinkParser.matchesAnyPattern(url, string.app_linking_PL_search_simple_parse_regex) -> {
                                                SearchScreen(
                                                    uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_text))
                                                        ?: "",
                                                    (uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_title))
                                                        ?: "").run {
                                                            // If the title parameter is missing or hasText is
                                                            // false for it, the title repeats the search text,
                                                            // so "?text=milk" with no title shows "milk" in
                                                            // both.
                                                            return@run if (this.hasText()) this else uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_text)) ?: ""
                                                        }
                                                )
                                            }

                                            // Same title fallback as above, but the fallback is
                                            // the q value.
                                            appLinkParser.matchesAnyPattern(url, string.app_linking_PL_search_extended_parse_regex) -> {
                                                SearchScreen(
                                                    uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_q))
                                                        ?: "",
                                                    (uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_title))
                                                        ?: "").run {
                                                            return@run if (this.hasText()) this else uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_q)) ?: ""
                                                        },
                                                )
                                            }

                                            else -> {
                                                // An unknown search link is logged and still opens a
                                                // search, with q as the query, instead of failing.
                                                appLinkParser.log.e(CommonUtils.getSimpleClassName(appLinkParser), "Unknown Search App Link! $url")
                                                SearchScreen(
                                                    searchQuery = uri.getQueryParameter(appLinkParser.stringRepository.getString2(string.app_linking_pl_query_key_q))
                                                        ?: "",
                                                )
                                            }
                                        }

                                    }

                                    // These path checks run only after the earlier pattern groups
                                    // have failed. A points URL that also matches a search pattern
                                    // opens the search.
                                    appLinkParser.containsPath(string.app_linking_points_path, url) -> Points()

                                    appLinkParser.containsPath(string.app_linking_personal_offers_path, url) ||
                                        appLinkParser.containsPath(string.app_linking_coupon_book_offers_path, url)
                                    -> PersonalizedOffers()

                                    appLinkParser.containsPath(string.app_linking_nutriscore_path, url) -> Health()
                                    // Every ".*" is removed from both pattern resources, and the
                                    // rest is tested as a plain substring. A pattern written as
                                    // "abc.*" matches any URL containing "abc".
                                    appLinkParser.stringRepository.getString2(string.app_linking_braveria_path_pattern).run {
                                        val newPattern = this.replace(".*", "")
                                        return@run appLinkParser.stringRepository.getString2(string.app_linking_braveria_path_pattern_next_week)
                                            .replace(".*", "")
                                            .let { nextUrl ->
                                                url.contains(newPattern) || url.contains(nextUrl)
                                            }
                                    }
                                    -> Uri.parse(url).run {
                                        // A braveriaLink parameter with text opens that inner
                                        // link. Otherwise the whole parsed URL opens in a generic
                                        // web view with an empty title.
                                        return@run if (this.getQueryParameter("braveriaLink").hasText()) {

                                            BraveriaWebView(
                                                getQueryParameter("braveriaLink") ?: ""
                                            )
                                        } else {
                                            // toString rebuilds the URL from the parsed Uri, so
                                            // the web view gets the link as Uri holds it.
                                            WebViewScreen(this.toString(), "")
                                        }
                                    }
                                    // This is the last specific check. Anything unmatched,
                                    // including a recipe link whose body gave null, ends at Home2.
                                    url.contains(
                                        appLinkParser.stringRepository.getString2(string.app_linking_my_loyalty_card_path)
                                    ) -> PlusCard()
                                    else -> Home2()
                                }

                            })
                            else -> Single.just(Home2())
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the parsed URL in an AppLinkClickedEvent. It is called only on the Facebook path with
     * a non-empty link and on the app_link path.
     */
    internal fun trackDeepLinkOpened(url: String) {
        with(
            AppLinkClickedEvent(
                Uri.parse(url)
            )
        ) {
            // The event is passed as the first argument and null as the second.
            analyticsTracker.track(this, null)
        }
    }
}
