/*
 * A Dagger factory that, on each get, reads the view-model provider map and wraps it in a new
 * PlacesViewModelFactory.
 */
package app.di.places

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.MapProviderFactory
import javax.inject.Provider

class ViewModelFactoryProvider(
    viewModelsProvider: MapProviderFactory<Class<out ViewModel>, ViewModel>,
) : Factory<Any> {
    /**
     * Held under the Provider-of-map type, so get returns the map shape that
     * PlacesViewModelFactory takes.
     */
    val viewModelsProvider: Provider<out Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>> =
        viewModelsProvider

    override fun get(): Any {
        return PlacesViewModelFactory(viewModelsProvider.get())
    }
}
