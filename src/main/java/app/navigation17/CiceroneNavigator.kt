/*
 * Implements DigitalReceiptView by turning each view call into a command on a router: most calls
 * go to currentRouter, while showCount goes to the injected root router. currentRouter is the only
 * mutable state; showTitle replaces it with the router of the tab state looked up by the given
 * title, so every later call targets that tab until showTitle runs again.
 */
package app.navigation17

import android.content.Intent
import android.net.Uri
import app.dralalor.screens.DigitalReceiptScreen
import app.dralalor.screens.DigitalReceiptView
import app.dralalor.screens.SeparateActivityScreen
import app.navigation.screens.UriTitleScreen
import app.navigation20.DialPhoneScreen
import app.receipts2.DigitalReceipt
import app.webview2.IbizaWebViewIntentArgs
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class CiceroneNavigator @Inject constructor(
	private val ciceroneHolder: TabStore,
	private val rootRouter: WebNavigator,
) : DigitalReceiptView {

	/**
	 * Read once at construction from the tab store's current tab, so a later tab change in the
	 * store is not picked up unless showTitle is called.
	 */
	private var currentRouter: WebNavigator = ciceroneHolder.currentTabState.router as WebNavigator

	override val router: WebNavigator
		get() = currentRouter

	override fun showLoading() {
		currentRouter.navigateBack()
	}

	override fun showReceipt(digitalReceipt: DigitalReceipt) {
		currentRouter.openItemMaybeModal(DigitalReceiptScreen(digitalReceipt), false)
	}

	override fun showError() {
		currentRouter.showItemAtWithFlag(SeparateActivityScreen(false), REQUEST_CODE_DIGITAL_RECEIPT_ERROR, true)
	}

	override fun selectTab(tab: Int) {
		// The tab number travels as an Intent extra under the snack message key, opened for result
		// with request code 2.
		currentRouter.openIntentForResult(Intent().putExtra(SNACK_MESSAGE_RES_KEY, tab), REQUEST_CODE_SELECT_TAB)
	}

	override fun showMessage(supportPhoneNumber: String) {
		currentRouter.openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
	}

	override fun showTitle(title: String) {
		currentRouter = ciceroneHolder.getTabState(title).router as WebNavigator
	}

	override fun openFile(uri: Uri, title: String) {
		currentRouter.executeCommand(UriTitleScreen(uri, title))
	}

	override fun showCount(message: Int) {
		rootRouter.openExternalIntent(Intent().putExtra(SNACK_MESSAGE_RES_KEY, message))
	}

	override fun setProgress(title: Int, url: Int) {
		currentRouter.openItemMaybeModal(IbizaWebViewIntentArgs(urlRes = url, theme = 1, titleRes = title), true)
	}

	override fun dismiss() {
		currentRouter.popToRoot()
	}

	private companion object {
		const val SNACK_MESSAGE_RES_KEY = "be.dralera.core.module.snackbar.message.res.key"
		const val REQUEST_CODE_DIGITAL_RECEIPT_ERROR = 999
		const val REQUEST_CODE_SELECT_TAB = 2
	}

}
