/*
 * Hands the banner's action to the tabs navigation when the callback runs.
 */
package home3

class BannerShowAction(
    val viewModel: HomeViewModel,
    val banner: PageAction
) : Function0<Unit> {
    override fun invoke() {
        viewModel.tabsNavigation.handleAction(banner.action)
    }
}
