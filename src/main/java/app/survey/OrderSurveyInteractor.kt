package app.survey

import app.callables.SyncDataUseCase
import app.cart4.CartSource
import app.criteo.banner.SendCriteoEventUseCase
import app.orderconfirmation.CalendarEventUseCase
import app.orderconfirmation.DeliveryItemsUseCase
import app.orderconfirmation.OrderConfirmedItemsUseCase
import app.params.CustomizedParamsConverter
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import checkout.paymentmethods.GetSavedCardsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The use cases the payment screens run around a placed order: the confirmation rows of an
 * ordinary and of a guest order, syncing the session data, the sign-out that follows a guest
 * order, reloading the saved cards, reporting the order to Criteo and the order's calendar entry.
 */
class OrderSurveyInteractor @Inject internal constructor(
    val syncUseCase: SyncDataUseCase,
    val submitOrderSurveyUseCase: CustomizedParamsConverter,
    private val cartSource: CartSource,
    private val savedCardsUseCase: GetSavedCardsUseCase,
    val sendOrderEventUseCase: SendCriteoEventUseCase,
    val orderConfirmedItemsUseCase: OrderConfirmedItemsUseCase,
    val deliveryItemsUseCase: DeliveryItemsUseCase,
    internal val calendarEventUseCase: CalendarEventUseCase,
) {
    /**
     * The saved cards of the current cart's customer.
     */
    fun loadSavedCards(): Single<List<PaymentMethodTypeModel>> =
        cartSource.getUserCart().flatMap(savedCardsUseCase::execute)
}
