package app.injection8

import androidx.fragment.app.Fragment

/**
 * Injector that a hosting activity hands out through Provider2; the fragment passes itself in
 * to get its members filled in.
 */
interface FragmentInjector {
    fun inject(fragment: Fragment)
}
