/*
 * Ignores the received Disposable and asks the owner to show its loading state.
 */
package payment.dropin2

import io.reactivex.disposables.Disposable

internal class RefreshScreenLambda(private val owner: DropinPaymentViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?) = owner.showLoading()
}
