/*
 * Creates view models from a class-to-provider map. It tries an exact class match first, then the
 * first registered class assignable to the requested one, and otherwise throws
 * IllegalArgumentException.
 */
package app.melnolio.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class PaymentViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModels[modelClass] ?: viewModels.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("model class $modelClass not found")

        return provider.get() as T
    }
}
