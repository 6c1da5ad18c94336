package app.binding.combine

import androidx.fragment.app.c0_2

internal class BackStackListener(private val fragmentManager: c0_2, private val onDismiss: () -> Unit) : c0_2.n_2 {
    override fun a() {}

    override fun b() {}

    override fun c() {
        // Removes itself first, so later callbacks do not repeat onDismiss.
        fragmentManager.m?.remove(this)
        onDismiss.invoke()
    }
}
