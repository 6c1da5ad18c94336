package injection

import androidx.lifecycle.ViewModelProvider
import app.component.impl.EventListener
import app.di13.AppComponentProvider
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BaseFragment
import javax.inject.Provider
import loyaltycard.sent.CardSentFragment
import payment.dropin2.GuestOrderConfirmedFragment
import payment.dropin2.OrderConfirmedFragment
import payment.dropin2.PaymentFragment
import payment.picker.CardPickerBottomSheet
import payment.picker.PaymentMethodPickerBottomSheet
import smsverification.SmsVerificationFragment

/**
 * The personal info flow's graph over the application component. The slices are the application
 * component itself; the flow's view models are looked up in the application's view model
 * factory, which this graph hands out. Its screens inject themselves through the interfaces they
 * look the graph up by.
 */
class AppComponent(
    private val baseComponent: AppComponentProvider,
    val configProvider: Any,
    val provisionProvider: Any,
    val appConfigProvider: Any,
    val userSessionProvider: Any,
    val moduleProvider: Any,
    val serviceProvider: Any,
    val hydraulicsProvider: Any,
    val settingsProvider: Any,
    val offersProvider: Any,
    val rebateProvider: Any,
    val storageProvider: Any,
    val guestProvider: Any,
    val cartFactory: Any,
    val receiptsProvider: Any
) : EventListener, PersonalInfoComponent, SmsVerificationComponent, app.injection7.EventListener {

    // The personal info flow's own steps (personalinfo2.AccountFragment) inject through this one.
    override fun inject(fragment: androidx.fragment.app.Fragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    val factoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun inject(fragment: CardSentFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    override fun inject(fragment: SmsVerificationFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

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
    }

    override fun injectCardPickerBottomSheet(cardPickerBottomSheet: CardPickerBottomSheet) {
        baseComponent.inject(cardPickerBottomSheet as BaseBottomSheetFragment)
    }
}
