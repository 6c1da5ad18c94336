package app.telvivia

import app.checkout2.UseCase
import app.injection4.CardRepository
import javax.inject.Inject

class CheckTelviviaActivatedUseCase @Inject constructor(private val telviviaRepository: CardRepository): UseCase<Any?, Void?> {
    override fun execute(voids: Void?): Any {
        // Uses the same "current" argument that ActivateTelviviaUseCase passes to addCard.
        return telviviaRepository.getCards("current")
    }
}
