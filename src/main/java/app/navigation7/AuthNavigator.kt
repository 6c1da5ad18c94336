/*
 * Implements ObneTiaListener by turning each callback into a WebNavigator call. Most callbacks
 * open LoginRoute, CreateAccountRoute or HomeActivityScreen. Where the stack is rebuilt, home is
 * placed first and the target screen second. Login requests that need a result use either a
 * request code from the caller or a fixed one.
 */
package app.navigation7

import app.listing2.ObneTiaListener
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import app.navigation.screens.AlertDialogScreen
import app.navigation18.EmailVerificationIntentRoute
import app.platform.StringProvider
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.my.R
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import pelmeto.WebNavigator

class AuthNavigator @Inject constructor(val router: WebNavigator,
																											 val stringRepository: StringProvider
): ObneTiaListener {

	override fun onRefreshStarted() = router.openItemMaybeModal(HomeActivityScreen(), true)

	/**
	 * Rebuilds the stack as home plus a login screen that carries the link to continue to.
	 */
	override fun onProductSelected(linkNavigation: LinkNavigation) { val
		front = HomeActivityScreen()
		val back = LoginRoute(nextScreenLink = linkNavigation)
		router.resetToFragments(front, back)
	}

	/**
	 * Opens the welcome flow in the current task, carrying the link.
	 */
	override fun onProductOpened(linkNavigation: LinkNavigation) { router.openItemMaybeModal(
		WelcomeIntent(newTask = false, linkNavigation = linkNavigation), true) }

	override fun onBack() = router.openItemMaybeModal(CreateAccountRoute(), true)

	// Leaving the login screen after a logout returns to a fresh home stack.
	override fun onLogout() = router.resetToItem(HomeActivityScreen())

	/**
	 * Rebuilds the stack as home plus email verification for the given address.
	 */
	override fun showError(email: String) {
		val front = HomeActivityScreen()
		val back = EmailVerificationIntentRoute(email, true)
		router.resetToFragments(front, back)
	}

	/**
	 * Resets to home before dialing, so the user comes back to home after the call.
	 */
	override fun showMessage(supportPhoneNumber: String) {
		router.resetToItem(HomeActivityScreen())
		router.dialNumber(supportPhoneNumber)
	}

	/**
	 * Passes null to openExternalIntent.
	 */
	override fun dismiss() = router.openExternalIntent(null)

	/**
	 * This shows an error dialog whose message is s rather than opening anything.
	 */
	override fun openUrl(s: String) { val title = stringRepository.getString(R.string.application_error_dialog_title)
		val dialog = AlertDialogScreen(title, s, R.string.application_error_dialog_positive_button_title)
		router.dispatchEffect(dialog)
	}

	/**
	 * Replaces the current screen, using request code i from the caller and the result flag z.
	 */
	override fun trackItemWithData(i: Int, item: ObneTiaData?, z: Boolean) { val next = LoginRoute(
		analyticsData = item, startForResult = z)
		router.showItemReplacing(next, i)
	}

	/**
	 * The given int is passed to LoginRoute as its logout reason.
	 */
	override fun accept(i: Int) { router.openItemMaybeModal(LoginRoute(
		logoutReason = i), true) }

	override fun trackAddToCart(item: ObneTiaData?, z: Boolean) {
		val next = LoginRoute(analyticsData = item, startForResult = z)
		// Uses the fixed request code 900, whereas trackItemSelected takes its code from the
		// caller.
		router.showItemAt(next, 900)
	}

	override fun trackRemoveFromCart(item: ObneTiaData?, z: Boolean) {
		val next = CreateAccountRoute(item, z)
		// Opens account creation with the fixed request code 887.
		router.showItemAt(next, 887)
	}

	override fun openLogin(requestCode: Int) {
		// Always starts login for a result, with no analytics data.
		router.showItemAt(LoginRoute(startForResult = true), requestCode)
	}

	override fun trackItemSelected(i: Int, item: ObneTiaData) {
		val next = LoginRoute(analyticsData = item, startForResult = true)
		router.showItemAt(next, i)
	}
}
