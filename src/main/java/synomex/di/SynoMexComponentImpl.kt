package synomex.di

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.providers.DependencyProvider
import app.providers.ProductsRepositoryProvider
import actionmodel.ShoppingListActionModelProvider
import app.ui.base.BaseFragment
import selvatro.ui.SelvaTroFragment
import settings.SettingsProvider
import javax.inject.Provider

/**
 * The recipe and shopping screens' graph over the application component. The slices are the
 * application component itself; the screens' view models are looked up in the application's view
 * model factory, which this graph hands out.
 */
class SynoMexComponentImpl(
    val appComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val settingsProvider: SettingsProvider,
    val storageProvider: StorageProvider,
    val permissionProvider: PermissionProvider,
    val trackingProvider: TrackingProvider,
    val dependencyProvider: DependencyProvider,
    val productsRepositoryProvider: ProductsRepositoryProvider,
    val offerSource: OfferSource
) : SynoMexComponentContract {
    override val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }

    /**
     * A list screen also gets its swipe actions' provider, made on the application's context as the
     * lists overview makes its own (`ShoppingListFragment.injectDependencies`).
     */
    override fun inject(fragment: BaseFragment) {
        appComponent.inject(fragment)
        if (fragment is SelvaTroFragment) {
            fragment.shoppingListActionModelProvider = ShoppingListActionModelProvider(context = appComponent.getContext())
        }
    }
}
