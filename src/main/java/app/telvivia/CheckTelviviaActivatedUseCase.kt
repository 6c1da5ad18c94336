package app.telvivia

import app.checkout2.UseCase
import app.injection4.CardRepository
import io.reactivex.Single
import javax.inject.Inject

class CheckTelviviaActivatedUseCase @Inject constructor(private val telviviaRepository: CardRepository): UseCase<Single<Boolean>, Void?> {
    override fun execute(voids: Void?): Single<Boolean> {
        // Uses the same "current" argument that ActivateTelviviaUseCase passes to addCard.
        return telviviaRepository.getCards("current")
    }
}
