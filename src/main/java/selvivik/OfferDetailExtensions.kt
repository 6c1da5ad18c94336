package selvivik

import analytics.core.TrackingKeyProvider
import analytics.events.AddProductToBasketFromRange
import analytics.events.RemoveProductToBasketFromRangeScreen
import app.analytics.mapper.AnalyticsProductMapper
import app.cart.gift.CartProduct2
import app.lists2.UserListsLoader
import app.navigation16.ErrorDialogPresenter
import app.offers.navigation.OffersNavigator
import be.dralera.core.data.analytics.TrackedProduct
import io.reactivex.Single
import listitem.ListItem2
import rx.ListsUseCases

// Adapters that give the offer detail screen the call forms it uses, on top of what the
// navigators, the lists use cases and the analytics mapper already do.

/** Leaves the offer screen the way a back press does. */
fun OffersNavigator.navigateBack() = stepBack()

/** The user's lists for the current cart; a failed load ends the Single with the error. */
fun ListsUseCases.availableUserListsObservable(): Single<List<ListItem2>> =
    getUserListsUseCase.execute(UserListsLoader.Params.CachedParams(null))

/** Error dialog with the server's title and message; the single button runs onPositiveClicked. */
fun ErrorDialogPresenter.showErrorDialog(
    title: String?,
    message: String?,
    positiveButtonTextRes: Int,
    onPositiveClicked: () -> Unit,
    cancelable: Boolean
) = showCustomDialog(
    title = title,
    message = message,
    positiveButtonText = positiveButtonTextRes,
    positiveAction = onPositiveClicked,
    cancelable = cancelable,
    canceledOnTouchOutside = cancelable
)

/** Info dialog from string resources whose button only closes it. */
fun ErrorDialogPresenter.showInfoDialog(
    title: Int,
    message: Int,
    positiveButtonTextRes: Int,
    cancelable: Boolean
) = showInfoDialog(title, message, buttonText = positiveButtonTextRes, cancelable = cancelable)

/** Confirm dialog from string resources; its button runs onPositiveClicked. */
fun ErrorDialogPresenter.showConfirmDialog(
    title: Int,
    message: Int,
    positiveButtonTextRes: Int,
    onPositiveClicked: () -> Unit
) = showConfirmDialog(title, message, buttonText = positiveButtonTextRes, positiveAction = onPositiveClicked)

/**
 * The range screen's add-to-basket event for itemsCount units of the product. The range event
 * has no list field, so the user's lists do not change it, and the basket is never reported as
 * empty before the add.
 */
fun AnalyticsProductMapper.addToCartEvent(
    product: CartProduct2,
    itemsCount: Int,
    availableLists: List<ListItem2>
): TrackingKeyProvider = AddProductToBasketFromRange(rangeTrackedProduct(product, itemsCount), false)

/** The range screen's remove-from-basket event for itemsCount units of the product. */
fun AnalyticsProductMapper.removeFromCartEvent(
    product: CartProduct2,
    itemsCount: Int,
    availableLists: List<ListItem2>
): TrackingKeyProvider = RemoveProductToBasketFromRangeScreen(rangeTrackedProduct(product, itemsCount))

private fun rangeTrackedProduct(product: CartProduct2, itemsCount: Int) = TrackedProduct(
    productId = product.mainData.code,
    name = product.name,
    quantity = itemsCount,
    price = product.mainData.price,
    promotions = product.potentialPromotionInfo?.promotionTypeCode,
    category = product.mainData.analyticsTrackedCategory
)
