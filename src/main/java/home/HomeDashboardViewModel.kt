package home

import app.home.rows.PageCallback
import dashboardcontract.LoadingOrErrorListener

/**
 * The contract of the home dashboard rows (ViewHolderFactory types 6 and 23): the spend-band banner
 * reports that its page loaded, the loading-or-error tile reports taps.
 */
interface HomeDashboardViewModel : LoadingOrErrorListener, PageCallback {

    // The home page keeps no per-banner loading state, so a loaded banner page needs no action.
    override fun onPageLoaded() {}
}
