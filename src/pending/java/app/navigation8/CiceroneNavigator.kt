package app.navigation8

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class CiceroneNavigator @Inject constructor(
    private val ciceroneHolder: TabStore,
    private val appRouter: WebNavigator
) : BackNavigator {
    /**
     * Back always opens home rather than returning to the previous screen.
     */
    override fun navigateBack() {
        appRouter.openHome()
    }
}
