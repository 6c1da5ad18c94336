package home3

import fenrivex.HomeComponentMode
import listitems.ListItem

class StaticComponentsHandler(
    private val presenter: HomePresenter

) : (List<ListItem>) -> Unit {
    override fun invoke(staticComponents: List<ListItem>) {
        // Updates components in the mode that ignores the profile completion banner.
        HomePresenter.updateFenriVex(presenter, HomeComponentMode.IGNORE_PROFILE_COMPLETION_BANNER, staticComponents)
    }
}
