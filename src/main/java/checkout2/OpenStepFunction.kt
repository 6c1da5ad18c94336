/*
 * Opens a checkout step by number. It loads the user cart and flat-maps it through a redirect
 * mapper built for that step. Two success side effects then run: page stack redirect handling,
 * followed by logging. The resulting stream goes to fetchRedirect together with a redirect
 * callback and an error callback.
 */
package checkout2

import checkout4.CheckoutViewModel
import checkout4.PageStackRedirectHandler
import checkout4.PageStackLogHandler
import checkout4.RedirectHandlerRef
import checkout4.ErrorHandlerRef
import app.checkout5.CartRedirectMapper
import app.checkout.store.FunctionAdapter
import app.aws.maintenance.RxFunctionAdapter
import melnolio.rx.RxLambdaAdapter

class OpenStepFunction(
    private val receiver: CheckoutViewModel
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        val checkoutUseCases = receiver.checkoutInteractor
        // The doOnSuccess calls run in chained order, so the redirect handler sees each result
        // before the log handler. Neither runs if the cart fetch or the mapping fails.
        receiver.fetchRedirect(
            checkoutUseCases.userCartHelper
                .getUserCart()
                .flatMap(
                    RxFunctionAdapter(
                        10, CartRedirectMapper(
                            checkoutUseCases,
                            step
                        )
                    )
                ).doOnSuccess(
                    RxLambdaAdapter(
                        10, PageStackRedirectHandler(receiver) as (Any?) -> Any?
                    )
                ).doOnSuccess(
                    FunctionAdapter(
                        20,
                        PageStackLogHandler(receiver) as (Any) -> Any
                    )
                ),
            RedirectHandlerRef(
                1, receiver, CheckoutViewModel::class.java, "handleRedirect",
                "handleRedirect(Lbe/dralera/core/model/dto/checkout/RedirectionInfo\$Redirect;ZLjava/lang/Integer;ZLjava/lang/String;)V"
            ),
            ErrorHandlerRef(receiver)
        )
    }
}
