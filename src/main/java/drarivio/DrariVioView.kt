/*
 * Declares the display calls that can be made on this screen: loading and refresh indicators, an
 * empty state, an offer, a confirm dialog with a callback, messages, errors and a redirect.
 */
package drarivio

import androidx.annotation.StringRes

interface DrariVioView {

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun showOffer(offerId: String, isOfferCarouselItem: Boolean)

    fun showConfirmDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onConfirmed: () -> Unit
    )

    fun setRefreshing(isRefreshing: Boolean)

    fun showMessage(title: String, message: String?)

    fun showError(errorMessage: String)

    fun showRedirect(webResourceRequest: String)
}
