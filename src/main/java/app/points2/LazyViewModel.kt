package app.points2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment

/**
 * The fragment's own view model of type VM, created on first use from the fragment's
 * viewModelFactory, so it must not be read before injection.
 */
inline fun <reified VM : ViewModel> BaseFragment.lazyViewModel(): Lazy<VM> =
    lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }
