package app.di13

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Builds view models from providers keyed by class, for screens that take plain ViewModel
 * providers; the lookup is the one DraleraViewModelFactory makes.
 */
class AppViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins, otherwise the first key that is a subtype of the requested class.
        val provider = viewModels[modelClass]
            ?: viewModels.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("model class $modelClass not found")
        return provider.get() as T
    }
}
