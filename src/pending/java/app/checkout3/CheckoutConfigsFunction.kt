/*
 * Passes a settings map to the view model's initCheckoutConfigs so a loaded config map can chain
 * into that Single.
 */
package app.checkout3

import io.reactivex.Single

class CheckoutConfigsFunction(private val viewModel: BaseCheckoutViewModel) : Function1<Map<String, String?>, Single<*>> {
    override fun invoke(params: Map<String, String?>): Single<*> {
        return viewModel.initCheckoutConfigs(params)
    }
}
