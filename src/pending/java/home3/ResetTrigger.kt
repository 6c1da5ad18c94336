/*
 * Resets the presenter's home tabs navigation with the captured SharedViews each time it is
 * invoked.
 */
package home3

import views.SharedViews

class ResetTrigger(
    private val presenter: HomePresenter,
    private val sharedViews: SharedViews,
) : Function0<Unit> {
    override fun invoke() {
      presenter.homeTabsNavigation.reset(sharedViews)
    }
}
