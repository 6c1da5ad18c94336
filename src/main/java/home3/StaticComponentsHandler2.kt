/*
 * Hands a list of static components to the presenter to merge, always using the
 * IGNORE_PROFILE_COMPLETION_BANNER mode.
 */
package home3

import staticcomponents.MergeStrategy as HomeComponentMode
import listitem.ListItem2 as HomeComponent

class StaticComponentsHandler2(
    val viewModel: HomePresenter
) : Function1<List<HomeComponent>, Unit> {
    override fun invoke(staticComponents: List<HomeComponent>) {
        viewModel.mergeStaticComponents(HomeComponentMode.IGNORE_PROFILE_COMPLETION_BANNER, staticComponents)
    }
}
