/*
 * Wraps the digital wallet tile use case so that each invocation returns the Completable from its
 * resolve().
 */
package home2

import app.usecase.resolve
import io.reactivex.Completable

class CompletableSupplier(private val receiver: HomeViewModel) :
    () -> Completable {
    override fun invoke(): Completable = receiver.loadHomeDashboardMyDigitalWalletTileUseCase.resolve()
}
