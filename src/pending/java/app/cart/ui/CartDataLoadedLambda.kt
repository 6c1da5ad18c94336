/*
 * Applies a loaded CartData to the cart view model. It records whether the leading row changed,
 * builds the displayed list with expanded sections inlined, publishes quantities and package
 * sizes, and starts gift banner processing. Performance traces are ended first while a render is
 * pending, and observing the cart state comes last.
 */
package app.cart.ui

import app.auth2.ConsumerFunctionAdapter
import app.cart.gift.GiftBanner
import app.checkout.product.ProductPurchaseSection
import app.checkout3.CartData
import app.misc.MiscUtils
import cart.rows.ExpandableSectionTitle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import tracking2.TrackingUtils
import ui.list.ListItem2
import java.util.concurrent.TimeUnit

class CartDataLoadedLambda(val viewModel: CartViewModel) : Function1<CartData, Unit> {
    override fun invoke(data: CartData) {
        // While isRenderPending is set, this ends the checkout initialisation trace and tracks the
        // screen render. The flag is not cleared here.
        if (viewModel.isRenderPending) {
            TrackingUtils.trackAction(viewModel.analyticsTracker, "[PERF] HTTP: Initialise checkout", "[PERF] Overall: Initialise checkout", "leave_action", CheckoutLeaveTrace)
            viewModel.trackScreenRender("enter_action", NoOpAction2)
        }
        val cartItems = viewModel.cartItems
        val rows = data.items
        // firstRowChanged is written only when a list is already shown, and it stays false unless
        // the new data has at least two rows.
        if (cartItems.value != null) {
            var firstRowChanged = false
            if (rows.size >= 2) {
                val current = cartItems.value
                // compares the first row shown so far with the first rows of the new data
                firstRowChanged = MiscUtils.isTrue(
                    current?.let {
                        // This is true in three cases. The shown first row is type 1111 and the
                        // new second row is 1112. Or both first rows are 1111 but unequal. Or a
                        // 1110 row now leads where the shown first row was not 1110.
                        it[0].rowType == 1111 && rows[1].rowType == 1112 ||
                            it[0].rowType == 1111 && rows[0].rowType == 1111 && it[0] != rows[0] ||
                            rows[0].rowType == 1110 && it[0].rowType != 1110
                    }
                )
            }
            viewModel.firstRowChanged = firstRowChanged
        }
        val cartProductList = ArrayList<ListItem2>()
        cartProductList.addAll(rows)
        // The loop walks the original rows while inserting into the copy. Each expanded section's
        // children go right after the title's current index, so earlier insertions shift positions
        // correctly. Expansion is reread from expandedRowsMap by rowId on every load.
        rows.forEach { listItem2 ->
            if (listItem2 is ExpandableSectionTitle) {
                listItem2.isExpanded = MiscUtils.isTrue(viewModel.expandedRowsMap[listItem2.rowId])
                if (listItem2.isExpanded) cartProductList.addAll(
                    cartProductList.indexOf(
                        listItem2
                    ) + 1, listItem2.children
                )
            }
        }
        cartItems.value = cartProductList
        val productHandler = viewModel.productHandler
        val quantityInfo = data.productsQuantityInfo
        // Quantities and package sizes are each set on the product handler and also emitted as
        // update objects on the view model.
        productHandler.quantitiesInCart.value = quantityInfo.quantities
        viewModel.quantityUpdates.value = ProductPurchaseSection.QuantityUpdate(quantityInfo.quantities)
        productHandler.packageSizes.value = quantityInfo.packageSizes
        viewModel.packageSizeUpdates.value = ProductPurchaseSection.PackageSizeUpdate(quantityInfo.packageSizes)
        viewModel.checkoutReady = true
        // Banners are read back from cartItems.value after the assignment above.
        val giftBanners = cartItems.value?.filterIsInstance<GiftBanner>()
        // ow0.i_2 receives the banner stream, 5L, TimeUnit.SECONDS and the computation scheduler.
        // Results are observed on the main thread and go to GiftBannerNextLambda. Errors go to the
        // remote logger through LambdaAdapter 9, whose accept ignores the index.
        val disposable = ow0.i_2(Observable.fromIterable(giftBanners!!), 5L, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerFunctionAdapter(29, GiftBannerNextLambda(viewModel)),
                LambdaAdapter(9, GiftBannerErrorLambda(viewModel.remoteLogger))
            )
        viewModel.disposables.add(disposable)
        // This runs last, after checkoutReady is set and every list and update above has been
        // published.
        viewModel.observeCartState()
    }
}
