/*
 * Reacts to a nullable visibility flag: true selects the tab at the stored index, while false or
 * null disables tab selection instead.
 */
package home3

import app.functions.Function1

class BooleanToggleLambda(
    private val presenter: HomeViewModel,
    private val index: Int,
) : Function1<Boolean?, Unit> {

    override fun invoke(isVisible: Boolean?) {
        if (isVisible == true) {
            presenter.tabsNavigation.selectTab(index)
        } else {
            presenter.tabsNavigation.setSelectionEnabled(false)
        }
    }
}
