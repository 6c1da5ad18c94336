package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's own view model of type T, built by the injected factory. */
inline fun <reified T : ViewModel> BaseFragment.viewModel(): T =
    ViewModelProvider(this, viewModelFactory).get(T::class.java)

/**
 * The fragment's own view model of type T as a property delegate: built on first use, which must
 * come after injection has set viewModelFactory.
 */
inline fun <reified T : ViewModel> BaseFragment.lazyViewModel(): Lazy<T> = lazy { viewModel<T>() }

/**
 * The view model of type T scoped to the host activity, so every fragment of that activity gets
 * the same instance (as the shopping fragments do with SharedShoppingViewModel).
 */
inline fun <reified T : ViewModel> BaseFragment.parentViewModel(): T =
    ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)
