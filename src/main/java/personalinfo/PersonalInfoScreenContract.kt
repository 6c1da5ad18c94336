/*
 * Two screen-level operations: show an optional title and set a status bar color.
 */
package personalinfo

interface PersonalInfoScreenContract {
    fun showTitle(title: Int?)

    fun setStatusBarColor(statusBarColorResId: Int)
}
