/*
 * Base fragment that forwards title and status bar color calls to its host activity. The activity
 * must implement PersonalInfoScreenContract, or the cast throws ClassCastException.
 */
package personalinfo

import app.ui.base.BaseFragment

abstract class PersonalInfoBaseFragment : BaseFragment(), PersonalInfoScreenContract {
    final override fun showTitle(title: Int?) {
        (this.requireActivity() as PersonalInfoScreenContract).showTitle(title)
    }

    final override fun setStatusBarColor(statusBarColorResId: Int) {
        (this.requireActivity() as PersonalInfoScreenContract).setStatusBarColor(statusBarColorResId)
    }
}
