/*
 * Fulfils TermsView by forwarding each action to the injected WebNavigator: it shows a page, steps
 * back, resets to the home activity screen, or opens the personal-info intent builder.
 */
package pagenav

import app.rennevo.TermsView
import app.navigation13.HomeActivityScreen
import accountnavigation.PersonalInfoIntentBuilder
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import pelmeto.WebNavigator

class RouterPresenter @Inject constructor(override val router: WebNavigator) : TermsView {
    // Leaving the terms screen steps back in the web navigator.
    override fun dismiss() = router.navigateBack()

    override fun showTermsPage(pageResponse: PageResponse) {
        router.openWebPage(pageResponse)
    }

    override fun openPrivacy() {
        // Resetting drops the current navigation stack down to a HomeActivityScreen rather than
        // pushing on top.
        router.resetToItem(HomeActivityScreen())
    }

    override fun closeTerms() {
        router.openItemMaybeModal(PersonalInfoIntentBuilder(), true)

    }

}
