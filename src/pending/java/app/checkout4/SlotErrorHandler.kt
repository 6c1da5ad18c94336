/*
 * Ends every subscription with the given error, synchronously, so a caller's error handling still
 * receives the original failure after any slot clearing.
 */
package app.checkout4

import app.address.error.ApiException
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposables

// Clears the selected slot when the order failed because of an invalid slot
class SlotErrorHandler(private val useCase: PlaceOrderUseCase, private val throwable: Throwable) :
    CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        // Nothing is left to cancel because all the work happens inside subscribe.
        observer.onSubscribe(Disposables.disposed())
       (throwable as? ApiException)?.reasonCode?.let {
            // Any other reason code, or an error that is not an ApiException, goes straight to
            // onError.
            when (it) {
                "slotDoesNotMatchZipCode",
                "slotExpired",
                "slotDisabled" -> useCase.cartRepository.clearSelection()
            }
        }
        observer.onError(throwable)
    }
}
