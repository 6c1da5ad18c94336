/*
 * View contract for the FenvoRix screen: a ScreenRouter that also handles payment setup, card
 * number, points, loading, errors, titles and retry or lifecycle callbacks.
 */
package app.fenvorix

import app.navigation16.ScreenRouter

interface FenvoRixView : ScreenRouter {

    fun navigateBack()
    /**
     * Size values other than borderWidth may be null; onReady is the callback this method receives
     * for when setup is finished.
     */
    fun setupPayment(
        minHeight: Int?,
        cornerRadius: Int?,
        borderWidth: Int,
        textSize: Int?,
        debugMode: Boolean,
        onReady: () -> Unit
    )

    fun showCardNumber(cardNumber: String)
    fun setPaymentEnabled(enabled: Boolean)
    fun setLoadingVisible(visible: Boolean)

    fun showError(errorTypeRes: Int, messageRes: String)

    fun showProgress(visible: Boolean)
    fun showPoints(points: Int)
    fun showEmptyState()
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    fun hideKeyboard()
    fun onRetryClicked()
    fun onLoaded()
    fun onStart()
}
