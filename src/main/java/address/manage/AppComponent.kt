package address.manage

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import coupon.book.di.CouponBookComponent
import coupon.book.offer.DrariVioOfferFragment
import javax.inject.Provider

/**
 * The coupon book activity's graph: the application component, whose navigator holder the
 * activity uses, and its view model factory, where the coupon book's view models are looked up.
 */
class AppComponent(val baseComponent: AppComponentProvider) : CouponBookComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    /** The offer's page (DrariVioOfferFragment) looks its view model up in the same factory. */
    override fun inject(fragment: DrariVioOfferFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get()
    }
}
