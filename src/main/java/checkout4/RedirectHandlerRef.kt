package checkout4

import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect

class RedirectHandlerRef(
    private val viewModel: CheckoutViewModel
) : (Redirect) -> Unit {
    /**
     * The other handleRedirect options keep their defaults: no request code, result or message.
     */
    override fun invoke(redirect: Redirect) {
        viewModel.handleRedirect(redirect, openingWallet = false)
    }
}
