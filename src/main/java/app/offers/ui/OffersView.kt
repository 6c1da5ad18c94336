/*
 * Contract for an offers screen: a presenter toggles loading, shows messages, titles and content,
 * and passes product details, with routing inherited from ScreenRouter.
 */
package app.offers.ui

import app.navigation16.ScreenRouter

interface OffersView : ScreenRouter {

    fun setLoading(isLoading: Boolean)

    fun showMessage(messageTypeResId: Int, messageResId: Int, titleResId: String)

    fun showContent()

    fun hideError()

    fun showTitle(titleResId: String)

    fun showProductDetails(
        width: Int?,
        height: Int?,
        iconRes: Int,
        stosIcon: Int?,
        isStos: Boolean,
        image: () -> Unit
    )


}
