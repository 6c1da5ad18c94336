/*
 * When a page is fetched, asks the navigator to show the info title with the page's url, passing 1
 * as the middle argument.
 */
package digitalwallet

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.feature.digital.wallet.R

class WebViewInfoOpener(private val viewModel: DigitalWalletViewModel) : (PageResponse) -> Unit {
    override fun invoke(result: PageResponse) {
        viewModel.navigator.showMessage(R.string.my_digital_wallet_web_view_info_title, 1,
            result.url)
    }
}
