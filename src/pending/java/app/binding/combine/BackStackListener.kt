package app.binding.combine

import androidx.fragment.app.FragmentManager


internal class BackStackListener(private val fragmentManager: FragmentManager, private val onDismiss: () -> Unit) : FragmentManager.OnBackStackChangedListener {
    override fun a() {}

    override fun b() {}

    override fun c() {
        // Removes itself first, so later callbacks do not repeat onDismiss.
        fragmentManager.m?.remove(this)
        onDismiss.invoke()
    }
}
