/*
 * Runs one of many small, unrelated jobs behind a single Callable, chosen by kind, with owner and
 * argument cast to the types that kind expects. A wrong pair fails with ClassCastException only
 * when call runs, and inside Single.fromCallable any exception becomes the Single's error. Kind 0
 * builds the more-menu items. The other kinds map or validate values, pair driver locations, parse
 * JSON, send an analytics event, decide whether a rate prompt is due, prepare an HTTP call, build
 * a filter map or load Lottie compositions. Instances hold no state beyond their three constructor
 * values.
 */
package app.menu

import app.manageaddress.AddressPostalCodeChecker
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.my.R
import app.cart.ui.AnalyticsProductMapper
import app.cart.ui.CartViewModel
import app.cart.gift.CartProduct2
import app.cms.entity.FullComponentData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import app.drarivio.DrariVioDependencies
import app.drarivio.ProductAnalyticsUseCase
import app.drarivio.events.ActivatedDrariVioOffer
import app.payment.validation.ExpirationDateValidator
import app.facets.FacetGroup
import app.facets.FacetValue
import lanmetra.FeatureProviderImpl
import home2.HomeSectionsAssembler
import java.io.InputStream
import java.util.concurrent.Callable
import listitem.ListItem2
import app.moremenu.HeaderItem
import app.moremenu.MoreMenuDebugItem
import app.moremenu.MoreMenuItem
import app.offers2.SelmeTroDomainInfo
import okhttp3.Request
import app.melnolio.Authorize3dsUseCase
import mivetro.MiveTroUseCase
import app.publication.DownloadPdfSource
import app.checkout4.GetShowRateAppUseCase
import refdata.RefDataRepository
import app.sortfilter.CategoryLoader
import app.events2.TrackingRepository

/**
 * Runs one of several small background tasks, selected by [kind], on [owner] and [argument].
 */
class SwitchCallable(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : Callable<Any?> {
    /**
     * The value of the when is the result. Callers cast it to the type the chosen kind produces,
     * and Unit for kind 7.
     */
    override fun call(): Any? =
        when (kind) {
            0 -> {
                val provider = owner as MenuProviderImpl
                val config = argument as MenuMoreConfig
                val result = mutableListOf<ListItem2>(
                    HeaderItem(R.string.more_menu_item_my_dralera_title, "0"),
                    MoreMenuItem(R.drawable.ic_s_account, R.string.more_menu_item_my_account_title, "1"),
                    MoreMenuItem(R.drawable.ic_s_time, R.string.more_menu_item_reserve_a_timeslot_title, "6"),
                    HeaderItem(R.string.more_menu_item_others_title, "8"),
                    MoreMenuItem(R.drawable.ic_s_info, R.string.more_menu_item_help_and_support_title, "9"),
                    MoreMenuItem(R.drawable.ic_s_settings, R.string.more_menu_item_settings_and_privacy_title, "10")
                )
                // Orders goes in at index 2, right after account, and welcome goes to the end.
                // Savings then goes in at 2, ahead of orders, so a logged-in Ibiza list begins
                // "0", "1", "19", "2".
                if (config.isIbiza) {
                    result.add(2, MoreMenuItem(R.drawable.ic_m_orders, R.string.main_bottom_bar_orders_title, "2"))
                    result.add(MoreMenuItem(android.R.drawable.btn_dropdown, R.string.more_menu_item_welcome_title, "16"))
                    if (config.isLoggedIn) {
                        result.add(2, MoreMenuItem(R.drawable.ic_chart_pie, R.string.more_menu_item_savings_title, "19"))
                    }
                }
                // These items are appended after welcome, so later inserts at low indices never
                // move them off the end. The debug item gets the stored push token, or an empty
                // string when the key has no value.
                if (config.isEnvironmentPageEnabled) {
                    result.add(MoreMenuItem(R.drawable.ic_build_black, R.string.more_menu_item_environment_config_title, "12"))
                    if (config.isLoggedIn) {
                        result.add(MoreMenuItem(R.drawable.ic_s_credit_card, R.string.more_menu_item_debug_payment_method_title, "15"))
                    }
                    result.add(MoreMenuDebugItem(provider.api.getValue("be.dralera.my.push.token") ?: ""))
                }
                // Positions depend on which Ibiza-only items were inserted above
                val plusCardIndex = if (config.isIbiza) 3 else 2
                // Non-Ibiza: "0","1","6",… becomes "0","1","3","6",…. Ibiza, logged in:
                // "0","1","19","2",… becomes "0","1","19","3","2",…, so plus card sits between
                // savings and orders. Ibiza, logged out: "0","1","2","3","6",….
                result.add(plusCardIndex, MoreMenuItem(R.drawable.ic_s_plus_points, R.string.more_menu_item_plus_card_title, "3"))
                if (config.isLoggedIn) {
                    val index = if (config.isIbiza) 4 else 3
                    // Non-Ibiza gives "0","1","3","4","6". Ibiza gives "0","1","19","3","4","2",
                    // with e-deals just before orders.
                    result.add(index, MoreMenuItem(R.drawable.ic_m_personal_offers_more_menu, R.string.more_menu_item_e_deals_title, "4"))
                }
                if (config.isLoggedIn && config.isIbiza && config.isIbizaCustomer) {
                    // Only reached when logged in on Ibiza, so savings and plus card occupy 2 and
                    // 3. Household takes 4 and pushes e-deals to 5: "0","1","19","3","17","4","2".
                    result.add(4, MoreMenuItem(R.drawable.ic_my_household, R.string.more_menu_item_my_household_title, "17"))
                }
                if (config.isLoggedIn && config.isIbiza) {
                    // With household present, receipts land between it and e-deals:
                    // "0","1","19","3","17","18","4","2". Without it they land after e-deals and
                    // before orders: "0","1","19","3","4","18","2".
                    result.add(5, MoreMenuItem(R.drawable.ic_icon_medium_ic_m_tick, R.string.more_menu_item_my_receipts_title, "18"))
                }
                result
            }

            1 -> {
                val repository = owner as TrackingRepository
                val newDriverLocation = argument as LocationCoordinates
                val driverLatitude = newDriverLocation.latitude
                val driverLongitude = newDriverLocation.longitude
                // Returns a pair: first the new driver position, second the repository's
                // lastLocation as it is when call runs. Both are Location objects with the same
                // provider name.
                val result = Location("location_provider_local").apply {
                    latitude = driverLatitude
                    longitude = driverLongitude
                }
                val lastLatitude = repository.lastLocation.latitude
                val lastLongitude = repository.lastLocation.longitude
                Pair(
                    result,
                    Location("location_provider_local").apply {
                        latitude = lastLatitude
                        longitude = lastLongitude
                    }
                )
            }

            2 -> {
                val repository = owner as RefDataRepository
                val json = argument as String
                // Malformed JSON makes the reader throw, which fails this call.
                repository.jsonReader.fromJson(json, RefDataResponse::class.java)
            }

            3 -> {
                val checker = owner as AddressPostalCodeChecker
                val params = argument as String
                // The result is whatever the checker's validator returns for the text.
                checker.validator.validate(params)
            }

            4 -> {
                val viewModel = owner as CartViewModel
                val currency = argument as Currency
                // Entries that are not CartProduct2 are dropped, and a cart LiveData with no value
                // gives an empty list. Each product is mapped twice: first by
                // AnalyticsProductMapper with the currency's ISO code, then by
                // analyticsProductDataMapper.
                val analyticsProducts = viewModel.cartItemsLiveData.value?.asSequence()?.filterIsInstance<CartProduct2>()?.map(AnalyticsProductMapper(viewModel, currency.isoCode))?.toList()
                    ?: emptyList()
                analyticsProducts.map { viewModel.analyticsProductDataMapper.map(it) }
            }

            5 -> {
                val useCase = owner as Authorize3dsUseCase
                val params = argument as Authorize3dsUseCase.Params
                // Turns the params into a request with the use case's mapper. Nothing is sent
                // here.
                useCase.requestMapper.map(params)
            }

            6 -> {
                val dependencies = owner as DrariVioDependencies
                val domainInfo = argument as SelmeTroDomainInfo
                val endDateTimestamp = domainInfo.endDateTimestamp
                val isRange = domainInfo.isRange
                val moreDetails = domainInfo.moreDetails
                val isQuadeFen = domainInfo.isQuadeFen
                val pointsToEarn = domainInfo.pointsToEarn
                // The mapper gets a copy with isActive forced to true. Every other field keeps
                // its value.
                dependencies.selmeTroDomainToUiMapper.map(
                    SelmeTroDomainInfo(
                        id = domainInfo.id,
                        type = domainInfo.type,
                        imageUrl = domainInfo.imageUrl,
                        description = domainInfo.description,
                        promotionInfo = domainInfo.promotionInfo,
                        endDateTimestamp = endDateTimestamp,
                        isActive = true,
                        isRange = isRange,
                        moreDetails = moreDetails,
                        isQuadeFen = isQuadeFen,
                        pointsToEarn = pointsToEarn
                    )
                )
            }

            7 -> {
                val useCase = owner as ProductAnalyticsUseCase
                val offer = argument as SelmeTroDomainInfo
                // isCarouselItem and isFlash are always false here, whatever the offer holds. This branch
                // returns Unit.
                val drariVioOffer = ActivatedDrariVioOffer(
                    offerId = offer.id,
                    points = offer.pointsToEarn,
                    isCarouselItem = false,
                    isFlash = false
                )
                useCase.analyticsTracker.track(drariVioOffer, null)
                Unit
            }

            8 -> {
                val provider = owner as FeatureProviderImpl
                val module = argument as String
                // True only when the named module is among installedFeatures.
                provider.splitInstallManager.installedFeatures.contains(module)
            }

            9 -> {
                val assembler = owner as HomeSectionsAssembler
                val fullComponent = argument as FullComponentData
                assembler.mapper.map(fullComponent)
            }

            10 -> {
                val useCase = owner as MiveTroUseCase
                val params = argument as PropagatePostCodeRequest
                // Only the postcode is validated. The rest of the request is ignored.
                useCase.validator.validate(params.postcode)
            }

            11 -> {
                val validator = owner as ExpirationDateValidator
                // A null argument is allowed and is parsed as an empty string.
                val value = argument as String?
                validator.parser.parse(value ?: "")
            }

            12 -> {
                val useCase = owner as GetShowRateAppUseCase
                // The pair is (interval, timestamp). For example, interval 60 and timestamp 1000
                // give true only once currentTimeMillis / 60000 is above 1060. A timestamp of 0
                // gives true at once, whatever the interval.
                val (interval, timestamp) = argument as Pair<Int, Long>
                // Timestamps are in minutes
                timestamp == 0L || interval + timestamp < System.currentTimeMillis() / 60000
            }

            13 -> {
                val braveriaPdfUrl = owner as String
                val source = argument as DownloadPdfSource
                // Request.Builder defaults to GET. The PDF address is placed, as given, into the
                // url parameter of the viewer address.
                val request = Request.Builder().run {
                    url("https://docs.google.com/gview?embedded=true&url=$braveriaPdfUrl")
                    build()
                }
                // Returns the unexecuted okhttp Call. The caller must execute or enqueue it to
                // fetch anything.
                source.httpClient.newCall(request)
            }

            14 -> {
                // This kind swaps the roles: the facet list arrives as owner and the loader as
                // argument, and the loader is only cast.
                val params = owner as List<*>
                val loader = argument as CategoryLoader
                // Folds every item into one HashMap. Items of other types add nothing, and a later
                // entry with the same key overwrites an earlier one.
                params.fold(HashMap<String, Any?>()) { r, i ->
                    r.apply {
                        // Adds a group under its facetId with the titles of its selected values. A
                        // group with nothing selected still adds an empty list.
                        if (i is FacetGroup) r[i.facetId] = i.values.asSequence().filter { it.selected }.map { it.title }.toList()
                        if (i is FacetValue && i.selected) {
                            // Renames selected values: isLowPriceGuarantee becomes LowPrice,
                            // offers becomes promotions and isBio becomes BIO. littleLion and
                            // every other id are kept. A selected value with id "offers" therefore
                            // adds "promotions" = ["promotions"].
                            val property = i.id.let { if (it == "isLowPriceGuarantee") "LowPrice" else it }
                            val property1 = when (property) {
                                "littleLion" -> "littleLion"
                                "offers" -> "promotions"
                                "isBio" -> "BIO"
                                else -> property
                            }
                            r[property1] = listOf(property1)
                        }
                    }
                }
            }

            15 -> {
                val view = owner as LottieAnimationView
                val assetName = argument as String
                // The cache key is "asset_" plus the asset name. The view's own cache flag is private
                // in the library and defaults to on, so the key is always passed.
                if (true) {
                    val context = view.context
                    // fromAssetSync loads on the calling thread and returns a LottieResult holding
                    // either the composition or the exception.
                    LottieCompositionFactory.fromAssetSync(context, assetName, "asset_$assetName")
                } else {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName, null)
                }
            }

            else -> {
                // Every kind not handled above, negatives included, ends here. It loads a
                // composition from the JSON stream, cached under the given key.
                val stream = owner as InputStream
                val cacheKey = argument as String
                LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)
            }
        }
}
