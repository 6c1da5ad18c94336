package app.navigation8

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class CiceroneNavigator @Inject constructor(
    private val ciceroneHolder: TabStore,
    private val appRouter: WebNavigator
) : BackNavigator {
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
     * Back always opens home rather than returning to the previous screen.
     */
    override fun navigateBack() {
        appRouter.openHome()
    }
}
