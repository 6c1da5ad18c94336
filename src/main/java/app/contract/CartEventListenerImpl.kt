package app.contract

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import app.ui.base.BaseFragment
import forgotpassword.ui.ForgotPasswordFragment
import javax.inject.Provider

/**
 * The forgot-password flow's graph over the application component. Its view models are looked up
 * in the application's view model factory, and its fragment is injected by the application
 * component.
 */
class CartEventListenerImpl(
    // The generated graph's helper instance; nothing is built from it here.
    val textFieldHelper: Any,
    private val baseComponent: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val configProvider: ConfigProvider,
    val cartProvider: CartProvider,
    val offerSource: OfferSource
) : CartEventListener {

    val factoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun handleEvent(fragment: ForgotPasswordFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }
}
