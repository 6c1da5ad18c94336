/*
 * Drives the cart screen's missing-product rows and their snackbars. It handles status changes,
 * swipes and detail requests on those rows, and it remaps productHandler's add-to-cart snackbar
 * events so that a change to a one-item list closes the screen instead of showing one. items and
 * pending together decide when to leave: closeIfEmpty goes back when no item remains, and a
 * redeemed product on the last row opens home, each only while pending is false.
 * observeMissingProducts and undoAlternativeSelection run use cases on the io scheduler, report on
 * the main thread, keep their subscriptions in disposables and send errors to handleError.
 */
package app.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.binding.combine.isDigitalStampsRedeem
import app.checkout3.CartProductsUseCases
import app.module.LogSink
import app.platform.StringProvider
import app.usecase.invoke
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseViewModel
import listitem.ListItem2
import snackbar.SnackbarMessageContract
import snackbar.SnackbarMessageViewModel
import app.relatedproducts2.RelatedProductsNavigator
import cart.rows.UnavailableProduct
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.my.R
import cart2.CartProductViewModel as CartProductHandler
import cart.navigation.ExtendedCartNavigation
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import payment.events.PaymentEventListener
import ui.actions.ItemActionListener
import javax.inject.Inject

class CartSnackbarViewModel @Inject constructor(
    private val cartNavigation: ExtendedCartNavigation,
    internal val productHandler: CartProductHandler,
    private val relatedProductsNavigation: RelatedProductsNavigator,
    internal val missingInteractor: CartProductsUseCases,
    private val snackbarMessageManager: SnackbarMessageViewModel,
    private val stringRepository: StringProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
) : BaseViewModel(log), ItemActionListener, PaymentEventListener, SnackbarMessageContract {

    internal val items: MutableLiveData<List<ListItem2>> = MutableLiveData()

    internal val loadingState = MutableLiveData<Boolean>()

    internal val itemCount = MutableLiveData<Int>()

    /**
     * While this is true, neither closeIfEmpty nor the redeem callback in onStatusChanged leaves
     * the screen.
     */
    internal var pending = false

    /**
     * Set once the user tapped the action (undo) of a snackbar this screen showed.
     */
    var snackbarActionClicked = false

    /**
     * A null items list counts as empty. With exactly one item, the event's dismiss action runs if
     * there is one, the screen goes back and null is emitted. With three items, for example, the
     * event passes through unchanged.
     */
    val snackbarData: LiveData<CartSnackbarData?> = productHandler.addToCartSnackbarEvents.map { result ->
        val currentItems = items.value ?: emptyList()
        if (currentItems.size == 1) {
            result.dismissAction?.invoke()
            cartNavigation.goBack()
            null
        } else {
            result
        }
    }

    /**
     * The message state and the message both come straight from snackbarMessageManager.
     */
    override val messageState get() = snackbarMessageManager.messageState

    override fun onItemClicked(product: ProductItem) {}

    override fun onStatusChanged(product: ProductItem) {
        val redeem = product.isDigitalStampsRedeem()
        // Redeemed products are added back to the cart. Once that is done, a single remaining item
        // closes to home unless pending is set; otherwise the free-product warning is shown
        // through snackbarMessageManager.
        if (redeem) {
            productHandler.addToCartWithCallback(product) {
                val currentItems = items.value ?: emptyList()
                if (currentItems.size == 1 && !pending) {
                    cartNavigation.openHome()
                } else {
                    val title = stringRepository.getString(R.string.velsario_free_product_warning_alert_title)
                    val description = stringRepository.getString(R.string.velsario_free_product_warning_alert_description)
                    snackbarMessageManager.showMessage(title, description)
                }
            }
        } else {
            // Any other product must be an UnavailableProduct, since the cast throws otherwise.
            // Its quantity is reported before it is removed from the cart.
            productHandler.onQuantityChanged((product as UnavailableProduct).quantity, product, null)
            productHandler.removeFromCart(product)
        }
    }

    override fun onItemToggled(product: ProductItem, toggled: Boolean) {}

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        relatedProductsNavigation.openPromo(potentialPromotionInfo.code)
    }

    override fun onFavouriteClicked(product: ProductItem) {
        cartNavigation.showProductAlternatives(product.mainData.code)
    }

    override fun onBack() {}

    override fun onRetry() {}

    fun closeIfEmpty() {
        val currentItems = items.value.orEmpty()
        // orEmpty makes null items count as empty.
        if (currentItems.isEmpty() && !pending) {
            cartNavigation.goBack()
        }
    }

    // A snackbar shown over the screen may follow the last product leaving it.
    fun onSnackbarCallback() = closeIfEmpty()

    // Same check once a snackbar that carried a dismiss action has run it.
    fun onSnackbarDismissed() = closeIfEmpty()

    // Swiping a missing product away removes it like its status toggle does.
    fun onProductSwiped(product: UnavailableProduct) = onStatusChanged(product)

    // Back from the alternatives screen with a result: the missing products are checked again.
    fun onActivityResultOk() = observeMissingProducts()

    fun observeMissingProducts() {
        // Only a true result posts a basket-updated snackbar whose action undoes the alternative
        // selection. Posting to addToCartSnackbarEvents sends it through the snackbarData mapping
        // like any add-to-cart event.
        val d = missingInteractor.checkLoginStateUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        // raise SNACKBAR event
                        productHandler.addToCartSnackbarEvents.postValue(
                                CartSnackbarData(
                                        R.string.cart_snackbar_basket_updated,
                                        true,
                                        this::undoAlternativeSelection
                                )
                        )
                    }
                },
                this::handleError
        )
        disposables.add(d)
    }

    override val message get() = snackbarMessageManager.message

    override fun onRefresh() {}

    // A missing product opens its details, where an unavailable product offers its alternatives.
    override fun onDataReceived(product: UnavailableProduct?) {
        // A null product or code ends here without navigating.
        val code = product?.mainData?.code ?: return
        cartNavigation.showProductDetail(code)
    }

    override fun dismiss() {}

    fun undoAlternativeSelection() {
        // Sends no parameter. Success needs no handling, so only failures reach handleError.
        val d = missingInteractor.undoAlternativeSelectionUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, this::handleError)
        disposables.add(d)
    }
}
