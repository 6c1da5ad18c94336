/*
 * Restyles the create-account toolbar as the form scrolls. At the top, the info icon is fully
 * opaque, the toolbar is transparent and the yellow up arrow is used. Once scrolled, the toolbar
 * turns yellow, the default arrow is used, and the icon fades with distance.
 */
package app.registration2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import be.dralera.feature.ibiza.registration.R

class ToolbarScrollListener(val fragment: CreateAccountFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = fragment.binding
        val activity = fragment.activity
        val header = binding.content.infoIcon
        val maxHeight = header.height
        val toolbar = binding.toolbar
        if (scrollY != 0) {
            // The alpha falls linearly with scroll over the icon's height. With a height of 200,
            // scrollY 50 gives 0.75 and scrollY 200 gives 0.
            header.alpha = 1 - (scrollY.toFloat() / maxHeight)
            toolbar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.yellow_500))
            val upArrow = R.drawable.ic_toolbar_back_arrow_default
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.setHomeAsUpIndicator(upArrow)
            }
        } else {
            header.alpha = 1F
            toolbar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent))
            val upArrow = R.drawable.ic_toolbar_back_arrow_yellow_v2
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.setHomeAsUpIndicator(upArrow)
            }
        }
    }

}
