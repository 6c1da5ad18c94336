/*
 * Deletes a saved card by id through the payment repository and replaces any failure with the
 * error from mapCartError. PaymentCardsUseCases passes the card's code as that id.
 */
package checkout.paymentmethods

import io.reactivex.Completable
import javax.inject.Inject
import app.inject.wiring.PaymentRepository
import app.cart3.ServerErrorTranslator

class SavedCardByIdUseCase @Inject constructor(private val savedCardsRepository: PaymentRepository) : ServerErrorTranslator<Completable, String>() {

    override fun execute(params: String) = savedCardsRepository.deleteSavedCard(params)
            .onErrorResumeNext { Completable.error(mapCartError(it)) }

}
