/*
 * Creates view models from an injected map of class to provider, trying an exact class match
 * before a subclass match.
 */
package app.di13

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Provider

class DraleraViewModelFactory @Inject constructor(val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<BaseViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The fallback takes the first entry, in map iteration order, whose key is the requested
        // class or a subclass of it. With no match at all, creation fails with
        // IllegalArgumentException.
        val provider = viewModels[modelClass]
                ?: viewModels.entries.find { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("model class ${modelClass} not found")

        return provider.get() as T
    }
}
