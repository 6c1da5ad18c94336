/*
 * Passes each list of items it receives to the presenter's mergeStaticComponents, always with the
 * IGNORE_PROFILE_COMPLETION_BANNER mode.
 */
package home3

import staticcomponents.MergeStrategy as HomeComponentMode
import listitem.ListItem2 as ListItem

class StaticComponentsHandler(
    private val presenter: HomePresenter

) : (List<ListItem>) -> Unit {
    override fun invoke(staticComponents: List<ListItem>) {
        presenter.mergeStaticComponents(HomeComponentMode.IGNORE_PROFILE_COMPLETION_BANNER, staticComponents)
    }
}
