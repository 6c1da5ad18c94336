package home3

import fenrivex.HomeComponentMode

class StaticComponentsHandler2(
    val viewModel: HomePresenter
) : Function1<List<HomeComponent>, Unit> {
    override fun invoke(staticComponents: List<HomeComponent>) {
        // Components are updated with the profile completion banner ignored.
        viewModel.updateFenriVex(HomeComponentMode.IGNORE_PROFILE_COMPLETION_BANNER, staticComponents)
    }
}
