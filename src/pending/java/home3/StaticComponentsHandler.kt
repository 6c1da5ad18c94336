package home3

import fenrivex.HomeComponentMode
import listitem.ListItem2 as ListItem

class StaticComponentsHandler(
    private val presenter: HomePresenter

) : (List<ListItem>) -> Unit {
    override fun invoke(staticComponents: List<ListItem>) {
        // Updates components in the mode that ignores the profile completion banner.
        HomePresenter.updateFenriVex(presenter, HomeComponentMode.IGNORE_PROFILE_COMPLETION_BANNER, staticComponents)
    }
}
