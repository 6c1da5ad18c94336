/*
 * Colors the activity's status bar while the fragment is shown and styling is enabled. The color
 * and system UI flags captured when the view was created are restored whenever the fragment is
 * hidden or back is pressed.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import be.dralera.core.module.R

abstract class StatusBarFragment : BaseFragment() {
    // color resource applied to the status bar
    protected var statusBarColor : Int = R.color.white

    var originalStatusBarColor : Int? = null
    var originalSystemUiVisibility : Int? = null
    var statusBarStyled = false

    fun restoreStatusBar() {
        if(statusBarStyled) {
            originalStatusBarColor?.let { color -> requireActivity().window.statusBarColor = color }
            originalSystemUiVisibility?.let { color -> requireActivity().window.decorView.systemUiVisibility = color }
        }
    }

    /**
     * Call this before the view is created, since styling is applied only from onCreateView and
     * onHiddenChanged.
     */
    protected fun enableStatusBar() {
        statusBarStyled = true
        this.statusBarColor = R.color.white
    }

    private fun applyStatusBar() {
        if(statusBarStyled && !isHidden) {
            val window = requireActivity().window
            // Light backgrounds get dark status bar icons; the assignment replaces all other
            // system UI flags.
            if(statusBarColor == R.color.white || statusBarColor == R.color.blue_200) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // statusBarColor holds a color resource id, which is resolved here.
            window.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColor)
        }
    }


    /**
     * Returns false, so the back press is not consumed.
     */
    override fun onBackPressed(): Boolean {
        restoreStatusBar()
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        originalStatusBarColor = requireActivity().window.statusBarColor
        originalSystemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        applyStatusBar()
        return binding
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            onVisible()
        }

        if (hidden) {
            restoreStatusBar()
        } else {
            applyStatusBar()
        }
    }
}
