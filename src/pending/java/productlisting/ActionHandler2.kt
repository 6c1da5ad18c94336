/*
 * Dispatches on the link's concrete type. Most link types open a screen at once through the view
 * model's navigators. Coupon-book and promotions-listing links first run a toggle query on the io
 * scheduler, then navigate in a main-thread callback, and their subscriptions are kept in the view
 * model's disposables. A link of any other type is posted unchanged as an Event on navigationEvent
 * for an observer to handle.
 */
package productlisting

import commons.zipToPair
import deeplink.DeepLinkData
import events.Event
import extensions.resolve
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import links.BasketLink
import links.CategoryLink
import links.CouponBookLink
import links.FirstTabLink
import links.HomeLink
import app.navigation16.LinkNavigation
import links.ProductCodeLink
import links.ProductLink
import links.PromotionLink
import links.PromotionsListingLink
import listutils.singletonListOf
import productdetails.TitleHolder

/**
 * Routes a link opened from the product listing to the matching screen, passing on the request's source.
 */
class ActionHandler2(private val viewModel: ProductListingViewModel, private val request: DeepLinkData) : Function1<LinkNavigation, Unit> {

    override fun invoke(scr: LinkNavigation) {
        val source = request.source
        viewModel.run {
            when (scr) {
                is CategoryLink -> {
                    // The request's source replaces the link's own only when it is non-empty, so
                    // an empty request source leaves whatever the link already carries.
                    if (source.isNotEmpty()) {
                        scr.source = source
                    }
                    val categoryCode = scr.categoryCode
                    // A blank category code falls back to home. Otherwise a code containing the
                    // substring "promotions" (e.g. "sale-promotions") opens the promotions screen
                    // with the link's possibly updated source, and any other code opens the
                    // category.
                    if (categoryCode.isBlank()) {
                        navigator.openHomeFromCategory()
                    } else if (categoryCode.contains("promotions")) {
                        navigator.openPromotions(scr.source)
                    } else {
                        navigator.openCategoryFromSearch(scr, false)
                    }
                }
                is ProductLink -> {
                    if (source.isNotEmpty()) {
                        scr.source = source
                    }
                    navigator.openProduct(scr, false)
                }
                is ProductCodeLink -> {
                    // A product-code link opens details as a one-item list starting at index 0,
                    // titled with the view model's title.
                    val productCodes = singletonListOf(scr.productCode)
                    productDetailsNavigator.openProductDetails(productCodes, 0, false, TitleHolder(title))
                }
                is PromotionLink -> {
                    if (source.isNotEmpty()) {
                        scr.source = source
                    }
                    // As with categories, a blank promotion code goes to home instead of opening a
                    // promotion.
                    if (scr.promotionCode.isBlank()) {
                        navigator.openHomeFromCategory()
                    } else {
                        navigator.openPromotion(scr, false)
                    }
                }
                is HomeLink -> navigator.openHome()
                is CouponBookLink -> disposables.add(
                    useCase.featureToggles.isEnabled("feature.coupon.book.enabled")
                        .map(DrariVioToggleMapper.instance)
                        .zipToPair(useCase.isDrariVioAvailable.resolve())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DrariVioAvailabilityHandler(this), DrariVioErrorHandler(this))
                )
                is PromotionsListingLink -> disposables.add(
                    useCase.isZenreTorTimerEnabled.resolve()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ToggleConsumer(this), ProductsErrorCallback(this))
                )
                is FirstTabLink -> homeNavigator.switchTab(0)
                is BasketLink -> homeNavigator.openCart()
                else -> navigationEvent.value = Event(scr)
            }
        }
    }
}
