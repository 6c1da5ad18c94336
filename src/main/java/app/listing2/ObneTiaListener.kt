package app.listing2

import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation
import app.navigation7.IntAction

interface ObneTiaListener : IntAction {
    fun showMessage(msg: String)
    fun showError(msg: String)
    fun dismiss()
    fun onBack()

    fun openUrl(url: String)
    fun onRefreshStarted()

    fun trackItemSelected(position: Int, obneTiaData: ObneTiaData)

    fun trackItemWithData(
        position: Int,
        obneTiaData: ObneTiaData?,
        takeFromAdapter: Boolean
    )

    fun onProductSelected(link: LinkNavigation)

    fun trackAddToCart(obneTiaData: ObneTiaData?, takeFromAdapter: Boolean)
    fun trackRemoveFromCart(obneTiaData: ObneTiaData?, takeFromAdapter: Boolean)

    fun onProductOpened(link: LinkNavigation)

    /** Called when the user leaves a login screen that a logout opened. */
    fun onLogout()

    /** Opens the login screen for a result; requestCode identifies the caller waiting for it. */
    fun openLogin(requestCode: Int)

    /**
     * After a login whose e-mail still has to be verified: home is opened as after any login
     * (onRefreshStarted); navigators that chain the verification screen for the user with this uid
     * override it.
     */
    fun openHomeWithEmailVerificationInChain(uid: String) = onRefreshStarted()

    object ObneTiaListenerDefaults {
        @JvmStatic
        fun trackItemWithoutData(listener: ObneTiaListener, position: Int) {
            // No data is passed here, so takeFromAdapter is always true.
            listener.trackItemWithData(position, null, true)
        }
    }
}
