/*
 * Back-stack listener that fires once: on the first back-stack change it unregisters itself, then
 * runs onDismiss.
 */
package app.binding.combine

import androidx.fragment.app.FragmentManager


internal class BackStackListener(private val fragmentManager: FragmentManager, private val onDismiss: () -> Unit) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        fragmentManager.removeOnBackStackChangedListener(this)
        onDismiss.invoke()
    }
}
