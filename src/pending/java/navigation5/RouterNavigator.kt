package navigation5

import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(
    private val ciceroneHolder: TabStore,
    private val appRouter: WebNavigator
) : Navigator {

    /**
     * Back always opens home through WebNavigator, whatever the current screen.
     */
    override fun goBack() {
        appRouter.openHome()
    }
}
