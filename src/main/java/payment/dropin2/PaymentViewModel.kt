package payment.dropin2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout7.CartNavigator
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.orderconfirmation.DeliveryItemsUseCase
import app.orderconfirmation.LastOrderSurveyShownUseCase
import app.orderconfirmation.OrderConfirmedItemsUseCase
import app.params.Params
import app.platform.StringProvider
import listitem.ListItem2
import app.survey.OrderSurveyInteractor
import app.ui.base.BaseViewModel
import analytics.events.ScreenTrackingEvent
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.criteo.data.model.CriteoEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import payment.mapper.DateFormatter

/**
 * Shared state for payment screens; the helper function classes read its public fields directly.
 */
class PaymentViewModel @Inject constructor(
    val paymentNavigator: CartNavigator,
    private val mapper: DateFormatter,
    private val stringRepository: StringProvider,
    private val saveLastOrderSurveyDataUseCase: LastOrderSurveyShownUseCase,
    internal val interactor: OrderSurveyInteractor,
    private val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
) : BaseViewModel(log) {
    var orderConfirmedItemsData: OrderConfirmedItemsUseCase.Param? = null
    var deliveryItemsData: DeliveryItemsUseCase.Param? = null
    var orderNumber: String? = null
    /**
     * Must be set before the calendar success handler runs, because reading it earlier throws.
     */
    lateinit var cardId: String
    var isOrderConfirmed = false
    var paymentMethodToken: String? = null
    var paymentMethodType: String? = null
    var paymentMethodName: String? = null
    var paymentMethodExpiry: String? = null
    var paymentMethodBrand: String? = null
    lateinit var paymentMethodDetails: String

    var isSaved = false
    var isDefault = false

    private val isEnabled = true

    var trackedProducts = emptyList<TrackedProduct>()

    /**
     * The placed order's slot ("dd/MM/yyyy HH:mm - HH:mm") and destination, which setParams keeps
     * for the calendar entry of the confirmation screen.
     */
    var dateAndTimeRange = ""
    var deliveryAddress = ""
    var collectionPointName = ""
    var collectionPointStreet = ""
    var collectionPointTown = ""

    /** GetShowRateAppUseCase's answer for the placed order, which home gets when the confirmation closes. */
    var showRateApp = false

    /** Whether home shows the order survey: LastOrderSurveyShownUseCase keeps the order as the last one and tells whether its survey was shown. */
    var showOrderSurvey = false

    /** The dialogs of the confirmation screen, such as the one shown when no calendar app exists. */
    val dialogNavigator: ErrorDialogPresenter
        get() = alertMessageNavigator

    val listItems = MutableLiveData<List<ListItem2>>()
    val summaryItems = MutableLiveData<List<ListItem2>>()
    val title = MutableLiveData<String>()
    /**
     * Starts as false; outside code observes only the read-only isCompleted.
     */
    private val _isCompleted = MutableLiveData(false)
    val isCompleted: LiveData<Boolean> = _isCompleted

    /**
     * The confirmation rows of an ordinary order, built by setParams.
     */
    val surveyLiveData = MutableLiveData<List<ListItem2>>()

    /**
     * The confirmation rows of a guest order, built by setGuestParams.
     */
    val surveyItemsLiveData = MutableLiveData<List<ListItem2>>()

    /**
     * Takes the placed order from the confirmation screen's arguments and builds its rows from
     * the time slot, the dispatch type and the payment type.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun setParams(
        rateApp: Boolean, cardId: String, timeSlot: String, dispatchType: String, paymentType: Int,
        timeSlotRange: String, deliveryAddress: String, collectionPointName: String,
        collectionPointStreet: String, collectionPointTown: String, paymentMethodDetails: String,
        isOrderAmended: Boolean, isInvoiceRequested: Boolean, trackedProducts: List<TrackedProduct>,
    ) {
        keepOrder(cardId, paymentMethodDetails, trackedProducts)
        showRateApp = rateApp
        showOrderSurvey = !saveLastOrderSurveyDataUseCase.execute(cardId)
        // The calendar reads the slot as "dd/MM/yyyy HH:mm - HH:mm": its date, then its range.
        dateAndTimeRange = "$timeSlot $timeSlotRange"
        this.deliveryAddress = deliveryAddress
        this.collectionPointName = collectionPointName
        this.collectionPointStreet = collectionPointStreet
        this.collectionPointTown = collectionPointTown
        val params = OrderConfirmedItemsUseCase.Param(timeSlot, timeSlotRange, dispatchType, paymentType)
        orderConfirmedItemsData = params
        disposables.add(
            interactor.orderConfirmedItemsUseCase.execute(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyLiveData::setValue, ::handleError),
        )
    }

    /**
     * The guest form of setParams; the guest rows also carry the order number in their header.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun setGuestParams(
        rateApp: Boolean, cardId: String, timeSlot: String, dispatchType: String, paymentType: Int,
        timeSlotRange: String, deliveryAddress: String, collectionPointName: String,
        collectionPointStreet: String, collectionPointTown: String, paymentMethodDetails: String,
        isOrderAmended: Boolean, isInvoiceRequested: Boolean, trackedProducts: List<TrackedProduct>,
    ) {
        keepOrder(cardId, paymentMethodDetails, trackedProducts)
        val params = DeliveryItemsUseCase.Param(timeSlot, timeSlotRange, dispatchType, paymentType, orderNumber.orEmpty())
        deliveryItemsData = params
        disposables.add(
            interactor.deliveryItemsUseCase.execute(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyItemsLiveData::setValue, ::handleError),
        )
    }

    private fun keepOrder(cardId: String, paymentMethodDetails: String, trackedProducts: List<TrackedProduct>) {
        this.cardId = cardId
        this.paymentMethodDetails = paymentMethodDetails
        this.trackedProducts = trackedProducts
        isOrderConfirmed = true
    }

    fun trackGuestOrderConfirmation() {
        analyticsTracker.execute(ScreenTrackingEvent("checkout", "guest_order_confirmation", "guest"), null)
    }

    /**
     * Leaving the confirmation closes the payment flow on home, which asks for a rating when the
     * placed order allowed one.
     */
    fun closeOrderConfirmedScreen() = paymentNavigator.openHome(showRateApp, showOrderSurvey)

    fun closeGuestCheckoutConfirmedScreen() = paymentNavigator.finishCurrentActivity()

    /**
     * A guest who wants an account goes on to the account details, where it is completed.
     */
    fun navigateToGuestCheckoutCreateAccount() = paymentNavigator.openMyAccountDetails()

    fun submitOrderSurvey() {
        val params = Params(shouldOpenLogin = false, shouldInvalidateToken = true)
        // The survey is submitted only after sync completes, and loading hides on completion and
        // on error alike.
        disposables.add(
            interactor.syncUseCase.syncSessionData(null)
                .andThen(interactor.submitOrderSurveyUseCase.execute(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }.subscribe({}, ::handleError),
        )
    }

    fun loadPaymentMethods() {
        disposables.add(
            Completable.fromSingle(interactor.loadSavedCards()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribe({}, ::handleError),
        )
    }

    /**
     * Builds three lists aligned by index with products; a null price becomes 0.0 and a null
     * quantity 0, so a product with no price and quantity 2 sends 0.0 and 2.
     */
    private fun trackCriteoOrder(orderId: String, products: List<TrackedProduct>) {
        // The returned string and any error are both discarded by empty consumers.
        disposables.add(
            interactor.sendOrderEventUseCase.execute(
                CriteoEvent.OrderEvent(
                    "trackTransactionApiApp", orderId,
                    products.map { obj: TrackedProduct ->
                        obj.productId
                    },
                    products.map { obj: TrackedProduct ->
                        obj.price ?: 0.0
                    },
                    products.map { obj: TrackedProduct ->
                        obj.quantity ?: 0
                    },
                ),
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { s: String? -> }, Consumer { t: Throwable? -> }),
        )
    }
}
