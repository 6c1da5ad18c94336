/*
 * Runs the payment calls behind an Adyen drop-in as a DropInService. onCreate injects the use
 * cases and mappers from the application's components, so the lateinit fields are set before the
 * base service starts. onPaymentsCallRequested turns the drop-in state into a payment request and
 * confirms it on an IO coroutine. makeDetailsCall turns the result of a performed action into an
 * authorize body for the next step. Both outcomes go through toDropInServiceResult, which blocks
 * on the Completable and maps success, the two action-requiring exceptions, and other failures
 * into drop-in results.
 */
package payment.dropin

import account.AccountProvision
import analytics.AnalyticsProvision
import android.content.pm.PackageManager
import app.component.impl.AppComponentBuilder
import app.component.impl.EventListener
import app.component.impl.PaymentProvision
import app.melnolio.Authorize3dsFlowBuilder
import be.dralera.core.platform.BaseApplication
import cart.CartProvision
import checkout.CheckoutProvision
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.threeds2.ThreeDS2Service
import config.ConfigProvision
import customer.CustomerProvision
import delivery.DeliveryProvision
import app.payment.error.PaymentException
import app.payment.error.PaymentTelviviaDataException
import app.payment.error.Required3dsVerificationException
import app.checkout4.CheckoutUseCases
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loyalty.LoyaltyProvision
import app.checkout6.ActionResultParser
import app.checkout6.TelviviaActionMapper
import app.checkout6.MelnolioActionMapper
import app.checkout6.PlaceOrderMapper
import messaging.MessagingProvision
import order.OrderProvision
import org.json.JSONObject
import product.ProductProvision
import promotion.PromotionProvision
import provision.DeviceProvision
import provision.NetworkProvision
import provision.SessionProvision
import provision.StorageProvision
import settings.SettingsProvision
import slot.SlotProvision
import store.ShopProvision
import store.StoreProvision
import tracking.TrackingProvision

open class BasePaymentDropInService : DropInService() {

    @Inject
    lateinit var interactor: CheckoutUseCases

    @Inject
    lateinit var melnolioInteractor: Authorize3dsFlowBuilder

    @Inject
    lateinit var dropinPaymentActionToAuthorize3DsBodyMapper: ActionResultParser

    @Inject
    lateinit var dropin3dsExceptionToActionMapper: MelnolioActionMapper

    @Inject
    lateinit var dropinTelviviaExceptionToActionMapper: TelviviaActionMapper

    @Inject
    lateinit var placeOrderDropinBodyMapper: PlaceOrderMapper

    lateinit var component: EventListener

    /**
     * Blocks the calling thread until the Completable ends. isConfirmationApi is true for the
     * first payment call and false for the details call, and it only selects which error use case
     * runs.
     */
    fun toDropInServiceResult(
        completable: Completable,
        isConfirmationApi: Boolean
    ): DropInServiceResult {
        var throwable: Throwable? = null

        // Blocks until the flow ends; a failure is kept instead of being thrown
        completable.doOnError {
            throwable = it
        }.blockingGet()

        // Copied into a val because a var captured by the lambda cannot be smart cast; the type
        // checks below need it.
        val error = throwable
        return if (error != null) {
            when {
                // The 3DS and Telvivia exceptions are not failures: each becomes an action the
                // drop-in must perform, and the flow continues in makeDetailsCall.
                error is Required3dsVerificationException -> {
                    val actionType = dropin3dsExceptionToActionMapper.map(
                        error.melnolioAuthData
                    )

                    // Logs the action type, or an empty string when the mapped action has none.
                    interactor.startActionLog(actionType.type ?: "")
                    DropInServiceResult.Action(actionType)
                }
                error is PaymentTelviviaDataException -> {
                    DropInServiceResult.Action(
                        dropinTelviviaExceptionToActionMapper.map(
                            error.paymentTelviviaData
                        )
                    )
                }
                else -> {
                    // Any other failure ends the drop-in after logging it and reporting it to the
                    // use case for the API that failed.
                    interactor.logError(error)

                    if (isConfirmationApi) {
                        interactor.startOnPaymentInitApiError(error)
                    } else {
                        interactor.startOnPaymentDetailsApiError(error)
                    }

                    // Example: a PaymentException from the payment call runs
                    // startOnPaymentInitApiError, and the drop-in then receives Finished("Error").
                    DropInServiceResult.Finished("Error")
                }
            }
        } else {
            // A Completable that completes without error ends the drop-in with
            // Finished("Authorised").
            DropInServiceResult.Finished("Authorised")
        }
    }

    /**
     * The drop-in passes the JSON of an action it has performed. That JSON is parsed into an
     * authorize body and run through the 3DS authorize flow. Because isConfirmationApi is false, a
     * failure is reported as a details API error. A further Required3dsVerificationException
     * returns another Action, so the drop-in can come back here again.
     */
    override fun makeDetailsCall(actionComponentJson: JSONObject) =
        ActionComponentData.SERIALIZER.deserialize(actionComponentJson)
            .let {
                dropinPaymentActionToAuthorize3DsBodyMapper.parseResult(it)
            }.let { body ->
                val type = body::class.java.simpleName
                interactor.startDetailsLog(type)
                melnolioInteractor.buildAuthorizeFlow(body).let {
                    toDropInServiceResult(it, false)
                }
            }

    override fun onCreate() {

        // Assumes the application is a BaseApplication whose provisionComponent implements every
        // provision interface below. If one is missing, the cast throws ClassCastException when
        // the service is created.
        val baseApplication = application as BaseApplication
        val parentComponent = baseApplication.baseComponent
        AppComponentBuilder()
            .baseComponent(parentComponent)
            .checkoutProvision(baseApplication.provisionComponent as CheckoutProvision)
            .orderProvision(baseApplication.provisionComponent as OrderProvision)
            .accountProvision(baseApplication.provisionComponent as AccountProvision)
            .networkProvision(baseApplication.provisionComponent as NetworkProvision)
            .paymentProvision(baseApplication.provisionComponent as PaymentProvision)
            .analyticsProvision(baseApplication.provisionComponent as AnalyticsProvision)
            .configProvision(baseApplication.provisionComponent as ConfigProvision)
            .cartProvision(baseApplication.provisionComponent as CartProvision)
            .storageProvision(baseApplication.provisionComponent as StorageProvision)
            .trackingProvision(baseApplication.provisionComponent as TrackingProvision)
            .sessionProvision(baseApplication.provisionComponent as SessionProvision)
            .storeProvision(baseApplication.provisionComponent as StoreProvision)
            .loyaltyProvision(baseApplication.provisionComponent as LoyaltyProvision)
            .productProvision(baseApplication.provisionComponent as ProductProvision)
            .promotionProvision(baseApplication.provisionComponent as PromotionProvision)
            .deliveryProvision(baseApplication.provisionComponent as DeliveryProvision)
            .customerProvision(baseApplication.provisionComponent as CustomerProvision)
            .slotProvision(baseApplication.provisionComponent as SlotProvision)
            .deviceProvision(baseApplication.provisionComponent as DeviceProvision)
            .messagingProvision(baseApplication.provisionComponent as MessagingProvision)
            .settingsProvision(baseApplication.provisionComponent as SettingsProvision)
            .shopProvision(baseApplication.provisionComponent as ShopProvision)
            .build()
            .inject(this)

        // Injection comes first, so the fields are already set when the base service starts.
        super.onCreate()
    }

    override fun onPaymentsCallRequested(
        paymentComponentState: PaymentComponentState<*>,
        paymentCardDetails: JSONObject
    ) {
        // launch is called on the service itself, which is therefore a CoroutineScope. IO suits
        // this work because both the client info call and the confirmation block.
        launch(Dispatchers.IO) {
            // The client info is fetched by blocking on its use case before the request is built.
            val paymentRequest = placeOrderDropinBodyMapper.map(
                PlaceOrderMapper.Params(
                    paymentComponentState,
                    paymentCardDetails,
                    ThreeDS2Service.INSTANCE.sdkVersion,
                    interactor.clientInfoUseCase.execute(null).blockingGet()
                )
            )

            // A null payment type is logged as an empty string.
            val type = paymentRequest.draleraPaymentType ?: ""
            interactor.startPaymentLog(type)
            val isBcmc = paymentRequest.draleraPaymentType == "BCMC_MOBILE"

            // Asks the package manager for the named package with no extra flags.
            // NameNotFoundException means it is not installed.
            val isBancontactApp = try {
                application.packageManager.getPackageInfo(
                    "mobi.inthepocket.bcmc.bancontact",
                    0
                )
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }

            // A BCMC_MOBILE payment without that app fails at once with PaymentException(null) and
            // never reaches confirmPayment. It then takes the generic error path as a payment init
            // error.
            val confirmPayment =
                if (isBcmc && !isBancontactApp) Completable.error(PaymentException(null))
                else interactor.confirmPayment(paymentRequest)

            // onPaymentsCallRequested returns nothing, so the result goes back to the drop-in
            // through sendResult from inside the coroutine.
            sendResult(toDropInServiceResult(confirmPayment, true))
        }
    }
}
