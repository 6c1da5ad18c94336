/*
 * Sends forgot-password navigation either to the router of the current tab or to a parent router.
 * A flag, true at first and changed only by setNested, decides which one getRouter returns. The
 * flag is read on every call, so a change affects only later navigation. Dialogs can ask for the
 * parent router directly, and going back always resets the parent router's stack.
 */
package forgotpassword.navigation

import advantages.AdvantagesInfoFragmentFactory
import advantages.AdvantagesOfferFragmentFactory
import advantages.AdvantagesTermsFragmentFactory
import app.navigation.screens.ConfirmDialogScreen
import app.navigation.screens.ResetStackScreen
import app.navigation20.DialPhoneScreen
import javax.inject.Inject
import telleno.TelleNoListener
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val parentRouter: WebNavigator
) : TelleNoListener {

    /**
     * Starts true, so screens open in the current tab until setNested(false) is called.
     */
    private var isNested: Boolean = true

    /**
     * The factory is always built with true, whatever offerAdded holds; the info and terms screens
     * below do the same.
     */
    override fun openAdvantagesOffer(offerAdded: Boolean) {
        getRouter()
            .openItemMaybeModal(AdvantagesOfferFragmentFactory(true), true)
    }

    override fun showDialog(
        useParentRouter: Boolean, titleResId: Int, titleOverrideResId: Int?,
        messageResId: Int, messageOverrideResId: Int?, buttonResId: Int?,
        positiveAction: () -> Unit, negativeAction: () -> Unit,
        showCloseButton: Boolean, isCancelable: Boolean
    ) {
        when {
            useParentRouter -> parentRouter
            else -> getRouter()
        }.dispatchCommand(
            ConfirmDialogScreen(
                // An override id, when given, replaces the base id. The dialog screen has no
                // close button, so showCloseButton is not used.
                titleResId = titleOverrideResId ?: titleResId,
                messageResId = messageOverrideResId ?: messageResId,
                positiveTextResId = buttonResId,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                cancelable = isCancelable
            )
        )
    }

    override fun openSupportPhone(supportPhoneNumber: String) {
        getRouter()
            .openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
    }

    override fun goBack() {
        // Ignores isNested: going back always resets the stack of the parent router.
        parentRouter.executeCommand(ResetStackScreen)
    }

    override fun openAdvantagesInfo(offerAdded: Boolean) {
        getRouter()
            .openItemMaybeModal(AdvantagesInfoFragmentFactory(true), true)
    }

    override fun setNested(isNested: Boolean) {
        this.isNested = isNested
    }

    override fun openAdvantagesTerms(offerAdded: Boolean) {
        getRouter()
            .openItemMaybeModal(AdvantagesTermsFragmentFactory(true), true)
    }

    // Nested screens go through the router of the current tab
    private fun getRouter(): WebNavigator {
        return when {
            isNested -> {
                val router = nestedNavigationHolder.currentTabState.router
                // The current tab's router is cast here; if it is not a WebNavigator the cast
                // throws ClassCastException instead of falling back to the parent router.
                router as WebNavigator
            }
            else -> parentRouter
        }
    }
}
