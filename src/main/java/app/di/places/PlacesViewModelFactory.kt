/*
 * Creates view models from a map of class-to-provider entries, returning whatever the chosen
 * provider's get yields, cast to the requested type.
 */
package app.di.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class PlacesViewModelFactory(
    val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModels[modelClass]
            ?: run {
                // As a fallback, this takes the first entry in map iteration order whose key is a
                // subclass of modelClass; for example, asking for ViewModel itself matches any
                // entry.
                viewModels.asSequence().firstOrNull { x -> modelClass.isAssignableFrom(x.key) }?.value
            }

        // Throws IllegalArgumentException when neither the exact lookup nor the fallback finds a
        // provider.
        requireNotNull(viewModel) { "model class $modelClass not found" }
        return viewModel.get() as T
    }
}
