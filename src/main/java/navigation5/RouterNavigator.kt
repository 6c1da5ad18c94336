package navigation5

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(
    private val ciceroneHolder: TabStore,
    private val appRouter: WebNavigator
) : Navigator {

    /**
     * The router of the tab that is current at the time of the call.
     */
    override val router: WebNavigator
        get() = ciceroneHolder.currentTabState.router

    /**
     * Leaves the screen the way the other screen routers do, by clearing the flow.
     */
    override fun dismiss() {
        router.clearStack()
    }

    /**
     * Back always opens home through WebNavigator, whatever the current screen.
     */
    override fun goBack() {
        appRouter.openHome()
    }
}
