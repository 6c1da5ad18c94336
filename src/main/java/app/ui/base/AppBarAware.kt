/*
 * Lets screens expand and query their app bar; the helper reports expanded only for an
 * AppBarLayout.Behavior at zero offset.
 */
package app.ui.base

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

interface AppBarAware {
    fun expandAppBar()
    fun isExpanded(): Boolean

    object AppBarUtils {
        fun isAppBarExpanded(params: CoordinatorLayout.LayoutParams): Boolean =
            params.behavior.let { it is AppBarLayout.Behavior && it.topAndBottomOffset == 0 }
    }
}
