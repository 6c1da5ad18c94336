/*
 * Holds the injected map from each view model class to the provider of its factory, with no lookup
 * of its own.
 */
package app.di13

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactoriesHolder @Inject constructor(val factories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelProvider.Factory>>)
