/*
 * A callback that ignores the Disposable it receives and sets the view model's isLoading23 to
 * true.
 */
package offers.partner

import io.reactivex.disposables.Disposable

class ActivationSubscribeAction(
    private val receiver: PartnerOfferViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        receiver.isLoading23.setValue(true)
    }
}
