/*
 * Supplies a new PaymentViewModelFactory on each get call, built from the view-model provider map.
 */
package app.melnolio.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import dagger.internal.Factory

class ViewModelFactoryProvider(
    private val viewModelsProvider: Provider<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>>
) : Factory<Any> {

    override fun get(): Any {
        // The map is fetched from its provider on every call.
        val id = viewModelsProvider.get()
        val dataTransferObj = Constants.DEFAULT_INDEX
        return PaymentViewModelFactory(id)
    }
}
