/*
 * Runs once, on the next layout of the view it is attached to, and swaps the fragment's app bar
 * offset listener for a new NutriProfileOffsetListener. That listener is built from the given
 * items and the fragment's binding, and its logo margin is set before it is registered.
 */
package app.recipes

import android.view.View
import listitem.ListItem2

class AppBarLayoutListener(
    private val fragment: HealthFragment2,
    private val items: List<ListItem2>,
    private val animate: Boolean
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first means later layout passes of the same view do nothing.
        v.removeOnLayoutChangeListener(this)
        fragment.run {
            // Detaching the previous listener keeps a single offset listener registered on the app
            // bar.
            appBarListener?.let {
                binding.appBar.removeOnOffsetChangedListener(it)
            }
            appBarListener = NutriProfileOffsetListener(
                items,
                binding,
                animate,
                resources
            ).also {
                it.updateLogoMargin()
            }
            binding.appBar.addOnOffsetChangedListener(appBarListener)
        }
    }
}
