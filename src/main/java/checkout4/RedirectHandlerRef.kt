package checkout4

import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect

class RedirectHandlerRef(
    private val viewModel: CheckoutViewModel
) : (Redirect) -> Unit {

    // The function-reference form (arity, receiver, owner, name, JVM signature) that
    // checkout2.OpenStepFunction passes; only the receiver matters, the reference is always
    // handleRedirect.
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, viewModel: CheckoutViewModel, owner: Class<*>, name: String, signature: String) :
        this(viewModel)

    /**
     * The other handleRedirect options keep their defaults: no request code, result or message.
     */
    override fun invoke(redirect: Redirect) {
        viewModel.handleRedirect(redirect, openingWallet = false)
    }
}
