package logoutpage

import app.navigation16.ScreenRouter
import be.dralera.core.model.retrofit.response.refdata.PageResponse

/**
 * What the Profile menu can open. Each call maps to one fixed screen or action; the
 * implementation decides which router carries it.
 */
interface LogoutPageView : ScreenRouter {

    fun openSearch()

    /**
     * Opens the details of the order with this id.
     */
    fun updateItem(id: String, active: Boolean)

    fun openMenu()

    fun goBack()

    fun expandHeader()

    fun collapseHeader()

    fun enableButton()

    fun closeScreen()

    fun disableButton()

    fun scrollToTop()

    fun navigateBack()

    fun hideKeyboard()

    fun showDialog()

    fun showTitle(title: String?)

    fun showMessage(message: String?)

    fun showFaq()

    fun showPage(pageResponse: PageResponse)

    fun showError()

    fun showContent()

    fun showEmpty()

    fun hideLoading()

    fun refresh()

    fun registerListeners()

    fun openLogin()

    fun close()
}
