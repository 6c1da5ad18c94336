package app.di.places

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import nv0.c_2
import nv0.f_2

class ViewModelFactoryProvider(
    viewModelsProvider: f_2<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>>,
) : c_2 {
    val viewModelsProvider: Provider<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>> =
        viewModelsProvider

    /**
     * Builds a new factory on every call, reading the view-model map at that moment.
     */
    override fun get(): Any {
        return PlacesViewModelFactory(viewModelsProvider.get())
    }
}
