package app.component.impl

import androidx.lifecycle.ViewModelProvider
import app.checkout6.ActionResultParser
import app.checkout6.GsonHolder
import app.checkout6.PlaceOrderMapper
import app.checkout6.MelnolioActionMapper
import app.checkout6.TelviviaActionMapper
import app.di13.AppComponent
import app.di13.AppComponentProvider
import app.legal.TermsTextPresenter
import app.melnolio.Authorize3dsFlowBuilder
import app.melnolio.Authorize3dsUseCase
import be.dralera.feature.checkout.melnolio.data.MelnolioApi
import melnolio.MelnolioAuthorizerImpl
import sydebex.Authorize3dsMapper
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BaseFragment
import javax.inject.Provider
import payment.dropin.BasePaymentDropInService
import payment.dropin2.GuestOrderConfirmedFragment
import payment.dropin2.OrderConfirmedFragment
import payment.dropin2.PaymentFragment
import payment.picker.CardPickerBottomSheet
import payment.picker.PaymentMethodPickerBottomSheet
import paymentdi.PaymentComponent

/**
 * The payment flow's graph, built by AppComponentBuilder for the payment activity and the drop-in
 * service. The screens' view models are looked up in the application's view model factory, so
 * injecting a screen hands it that factory; the drop-in service's mappers are built here.
 */
class PaymentScreensComponent internal constructor(
    private val baseComponent: AppComponentProvider
) : EventListener, PaymentComponent {

    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun injectOrderConfirmedFragment(orderConfirmedFragment: OrderConfirmedFragment) {
        baseComponent.inject(orderConfirmedFragment as BaseFragment)
    }

    override fun injectPaymentMethodPickerBottomSheet(paymentMethodPickerBottomSheet: PaymentMethodPickerBottomSheet) {
        baseComponent.inject(paymentMethodPickerBottomSheet as BaseBottomSheetFragment)
    }

    override fun injectGuestOrderConfirmedFragment(guestOrderConfirmedFragment: GuestOrderConfirmedFragment) {
        baseComponent.inject(guestOrderConfirmedFragment as BaseFragment)
    }

    override fun injectPaymentFragment(paymentFragment: PaymentFragment) {
        baseComponent.inject(paymentFragment as BaseFragment)
        paymentFragment.termsTextInitializer = TermsTextPresenter()
    }

    override fun injectCardPickerBottomSheet(cardPickerBottomSheet: CardPickerBottomSheet) {
        baseComponent.inject(cardPickerBottomSheet as BaseBottomSheetFragment)
    }

    override fun injectCardPicker(sheet: CardPickerBottomSheet) = injectCardPickerBottomSheet(sheet)

    override fun injectMethodPicker(sheet: PaymentMethodPickerBottomSheet) =
        injectPaymentMethodPickerBottomSheet(sheet)

    // The mappers are stateless over the application's Gson; the 3-D Secure flow authorises the
    // current cart through the main API client. CheckoutUseCases comes from the application's
    // graph: the payment screen's use cases (DaggerAppComponent.paymentUseCases).
    fun inject(service: BasePaymentDropInService) {
        val app = baseComponent as AppComponent
        service.interactor = (baseComponent as appcomponent.DaggerAppComponent).paymentUseCases()
        service.melnolioInteractor = Authorize3dsFlowBuilder(
            Authorize3dsUseCase(
                Authorize3dsMapper(),
                MelnolioAuthorizerImpl(app.getMainNetworkClient().create(MelnolioApi::class.java)),
                app.getErrorHandler()
            ),
            app.getUserCartSource()
        )
        service.dropinPaymentActionToAuthorize3DsBodyMapper = ActionResultParser
        service.dropin3dsExceptionToActionMapper = MelnolioActionMapper(baseComponent.getGson())
        service.dropinTelviviaExceptionToActionMapper = TelviviaActionMapper(baseComponent.getGson())
        service.placeOrderDropinBodyMapper =
            PlaceOrderMapper(app.getSearchRemoteSource()!!, GsonHolder(app.getGson()), app.booleanHolder)
    }
}
