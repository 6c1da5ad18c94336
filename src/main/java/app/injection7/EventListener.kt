package app.injection7

import androidx.fragment.app.Fragment

/**
 * What a hosting activity's component offers its fragments: each fragment passes itself in from
 * injectDependencies and gets its members filled in.
 */
interface EventListener {
    fun inject(fragment: Fragment)
}
