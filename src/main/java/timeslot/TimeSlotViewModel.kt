/*
 * Handles the missing-items step of time slot selection: it turns row callbacks into use case
 * calls and results into LiveData for the screen. Each chain runs on the io scheduler, reports
 * back on the main thread, and is added to the inherited disposables. Product changes all go
 * through updateProductInCart, which sends the product code, slotCode and action. A processed
 * result either posts addedToBasketEvent and reloads slots, or shows a snackbar with undo; an
 * unprocessed result sets the two flags. slotCode must be assigned before any call that reads it.
 */
package timeslot

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseViewModel
import common.CommonUtils
import utils.StringUtils
import checkout.timeslot.MissingItemsViewUseCases
import app.listing2.ObneTiaListener
import rx.ListsUseCases
import app.list2.ListView
import app.ui.messages.ErrorReporter
import app.navigation16.ErrorDialogPresenter
import navigation.screens.MainNavigator
import app.cart.facade.CartRepository
import listitem.ListItem2
import app.data2.SingleLiveEvent
import cart.rows.UnavailableProduct
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import ui.actions.ItemActionListener
import payment.events.PaymentEventListener
import app.module.LogSink
import storage.DispatchRunnable
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.reference.Currency
import be.dralera.feature.timeslot.R
import javax.inject.Inject

class TimeSlotViewModel @Inject constructor(
        val interactor: MissingItemsViewUseCases,
        logger: LogSink,
        val loginNavigation: ObneTiaListener,
        val listsInteractor: ListsUseCases,
        val listsNavigation: ListView,
        val dayTimeSlotsNavigator: ErrorReporter,
        val alertMessageNavigator: ErrorDialogPresenter,
        val checkoutNavigator: MainNavigator,
        val cartRepository: CartRepository
) : BaseViewModel(logger), ItemActionListener, PaymentEventListener {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException;
     * updateProductInCart reads it while building the request, so that call throws before anything
     * is subscribed.
     */
    lateinit var slotCode: String

    /**
     * Set only when the resolve use case returns false; nothing in this class resets it.
     */
    var pendingUpdate = false
    /**
     * Written in the same unprocessed branch, from whether the item is a digital stamps redeem,
     * whatever the action was.
     */
    var productInBasket = false
    /**
     * Holds "default" until the first update is subscribed.
     */
    var lastAction = "default"

    val suggestedItems = MutableLiveData<List<ListItem2>?>()
    val relatedItems = MutableLiveData<List<ListItem2>?>()
    /**
     * Pairs a string resource id with the callback the snackbar's undo runs.
     */
    val snackbarEvent = MutableLiveData<Pair<Int, () -> Unit>?>()
    val progressVisible = MutableLiveData<Boolean?>()
    val errorVisible = MutableLiveData<Boolean?>()
    val addedToBasketEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override fun onItemClicked(product: ProductItem) {}

    /**
     * A status change is always sent as "removed", so a processed non-stamps product gets the
     * removed text.
     */
    override fun onStatusChanged(product: ProductItem) =
            updateProductInCart(product, "removed")

    override fun onItemToggled(product: ProductItem, toggled: Boolean) {
        // The currency is fetched only after ensureLoggedIn completes; a login failure goes to the
        // error branch.
        disposables.add(listsInteractor.ensureLoggedIn()
            .andThen(interactor.getCurrentCurrencyUseCase.execute(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currency: Currency -> listsNavigation.trackImpression(createObneTiaData(product, currency.isoCode), true) }) { error: Throwable ->
                // Resolve the currency again so the failure can be handled with the product's analytics data
                disposables.add(interactor.getCurrentCurrencyUseCase.execute(null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CurrencyErrorRecovery(this, error, product), ReportFailureAction(this)))
            })
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // Only the promotion's code is forwarded to the reporter.
        dayTimeSlotsNavigator.report(potentialPromotionInfo.code)
    }

    override fun onFavouriteClicked(product: ProductItem) {}

    override fun onBack() {
    }

    fun updateProductInCart(item: ProductItem, action: String) {
        // Triple order is product code, slot code, action.
        disposables.add(interactor.resolveMissingProductInSlotSelectionUseCase.execute(Triple<String, String, String>(item.mainData.code, slotCode, action))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Stored when the request is subscribed, before the result arrives. The snackbar
                // text below reads the action parameter, so overlapping calls each show the
                // message of their own action.
                lastAction = action
            }
            .subscribe({ processed: Boolean ->
                if (processed) {
                    // Digital stamps redeems skip the snackbar and reload the slots instead.
                    if (CommonUtils.isDigitalStampsRedeem(item)) {
                        addedToBasketEvent.postValue(true)
                        loadTimeSlots()
                    } else {
                        // Only the exact action "removed" picks the removed text; "keep" or any
                        // other value gets the basket updated text.
                        snackbarEvent.postValue(
                            Pair<Int, () -> Unit>(
                                if (action == "removed") R.string.cart_snackbar_product_removed else R.string.cart_snackbar_basket_updated,
                                MissingProductUndoAction(this)
                            )
                        )
                    }
                    // Returning here leaves pendingUpdate and productInBasket untouched on
                    // success.
                    return@subscribe
                }
                pendingUpdate = true
                productInBasket = CommonUtils.isDigitalStampsRedeem(item)
            }) { throwable: Throwable ->
                log.e(CommonUtils.getSimpleClassName(this))
                // The class's simple name is logged first, then the inherited handler deals with
                // the error.
                handleError(throwable)
            })
    }

    /**
     * A keep or remove action on a row of the missing items list: the product is sent with that
     * action, as a status change is.
     */
    fun onMissingItemAction(product: ProductItem, action: String) = updateProductInCart(product, action)

    /** The snackbar's undo: reverts the last missing item resolution. */
    fun undoResolveMissingProduct() = refreshBasket()

    fun loadTimeSlots() {
        // The fetched result goes to a DispatchRunnable built with this view model and 1; errors
        // go to handleError.
        disposables.add(interactor.applyResolveMissingProductInSlotSelectionUseCase.fetch(slotCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchRunnable(this, 1), ::handleError))
    }

    fun refreshBasket() {
        // A successful undo emits nothing to the screen; only errors surface.
        disposables.add(interactor.undoResolveMissingProductInSlotSelectionUseCase.execute(slotCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, ::handleError))
    }

    override fun onRefresh() {}

    // The missing-items list has no retry row.
    override fun onRetry() {}

    override fun onDataReceived(product: UnavailableProduct?) {
        // A null product, or a digital stamps redeem, does not open product details.
        if (product != null && !CommonUtils.isDigitalStampsRedeem(product))
            checkoutNavigator.openProductDetails(product.mainData.code, slotCode)
    }

    fun createObneTiaData(product: ProductItem, currencyCode: String): ObneTiaData {
        // Quantity is fixed at 1, promotion type is null when there is no promotion, and the flag
        // is true only when imageUrl has content.
        val productData: AnalyticsProductData = AnalyticsProductData(
            product.mainData.code,
            product.name,
            1,
            product.mainData.price,
            currencyCode,
            product.promotion?.promotionType,
            StringUtils.hasContent(product.imageUrl),
            product.mainData.analyticsTrackedCategory
        )
        // Every event built here carries the same fixed screen label.
        return ObneTiaData("checkout-time-slot-selection", productData)
    }

    fun showUnauthorizedDialog(onConfirm: () -> Unit) {
        // The negative button runs an empty lambda, so only confirming calls onConfirm.
        alertMessageNavigator.showCustomDialog(
            R.string.add_to_list_unauthorized_dialog_title,
            R.string.add_to_list_unauthorized_dialog_message,
            R.string.add_to_list_unauthorized_dialog_positive_button_title,
            R.string.add_to_list_unauthorized_dialog_negative_button_title,
            onConfirm,
            {}
        )
    }
}
