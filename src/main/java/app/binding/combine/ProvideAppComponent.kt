package app.binding.combine

import androidx.fragment.app.Fragment
import app.di.components2.AccountProvider
import be.dralera.core.platform.BaseApplication

/**
 * Builds the recipe screens' graph over the application component. The fragment must be attached,
 * and its application must be a BaseApplication, or this throws.
 */
fun Fragment.provideAppComponent(): AccountProvider =
    AccountProvider((requireActivity().application as BaseApplication).baseComponent)
