package app.di.places

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import be.dralera.feature.places.di.PlacesComponent
import common.AddressContract
import profile.ProfileProvider
import javax.inject.Provider
import feature.places.search.PlacesSearchFragment

/**
 * The places search graph over the application component. The slices are the application
 * component itself; the screen's view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class PlacesFeatureComponentImpl(
    private val appComponent: AppComponentProvider,
    val addressContract: AddressContract,
    val profileProvider: ProfileProvider,
    val offerSource: OfferSource
) : PlacesComponent, ViewModelInjector {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }

    /** The search screen takes its view models from the same factory. */
    override fun inject(placesSearchFragment: PlacesSearchFragment) {
        placesSearchFragment.viewModelFactory = viewModelFactoryProvider.get()
    }
}
