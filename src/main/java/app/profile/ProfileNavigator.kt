/*
 * Card navigation for the Profile tab. Its router comes from the tab store's "Profile" tab state.
 * It can go back, show a card-scan screen in place of the current one, open a web view for a card
 * URL, or report through an intent result that an old card is linked.
 */
package app.profile

import android.content.Intent
import androidx.annotation.StringRes
import app.fragments.CardNavigation
import app.scan.ScanCardScreen
import tabs.TabStore
import pelmeto.WebNavigator
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.my.R
import javax.inject.Inject

class ProfileNavigator @Inject constructor(
        ciceroneHolder: TabStore
) : CardNavigation {

    /**
     * Looked up once, when the object is built, so every call goes to the Profile tab's router.
     */
    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun dismiss() = router.navigateBack()

    override fun showCardInfo() =
            router.showItemReplacing(
                    ScanCardScreen(
                            scanCardTitle = R.string.nutriscore_household_scan_card_title,
                            scanCardTheme = 3
                    ),
                    827
            )

    override fun openCard(@StringRes titleRes: Int, url: String?) {
        // The second argument is passed as true. A null url is replaced through orEmpty before the
        // web view args are built.
        router.openItemMaybeModal(
                IbizaWebViewIntentArgs(
                        url = url.orEmpty(),
                        titleRes = titleRes,
                        theme = 3
                ),
                true
        )
    }

    override fun closeCard() {
        // Reports the linked-card flag as an intent result instead of opening another screen.
        router.openIntentForResult(Intent().putExtra("be.dralera.core.module.is.old.card.linked", true))
    }
}
