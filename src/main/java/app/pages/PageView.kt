/*
 * Contract that a page screen implements so its controller can drive it. It covers rendering a
 * loaded PageResponse, messages, errors, retry, empty and loading states, header and button
 * states, and navigation such as going back or opening a link, the menu or search.
 */
package app.pages

import app.navigation16.ScreenRouter
import be.dralera.core.model.retrofit.response.refdata.PageResponse

interface PageView : ScreenRouter {

    fun showMessage(text: String)

    fun showTitle(title: String)

    fun showRetry()

    fun showEmptyState()

    fun showError(errorMessage: String, shouldLoadContent: Boolean)

    fun showContent(content: PageResponse)

    fun scrollToTop()

    fun goBackOrOpenMenu()

    fun goBack()

    fun showDialog()

    override fun dismiss()

    fun closeScreen()

    fun navigateBack()

    fun hideKeyboard()

    fun collapseHeader()

    fun expandHeader()

    fun disableButton()

    fun enableButton()

    fun showLoading()

    fun hideLoading()

    fun registerListeners()

    fun updateItems()

    fun openLink()

    fun openMenu()

    fun openSearch()
}
