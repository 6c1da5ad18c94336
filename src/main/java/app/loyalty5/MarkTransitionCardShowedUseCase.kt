package app.loyalty5

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Records that the loyalty card of the transition flow has been shown to the customer. The flag
 * stays set until the storage is cleared.
 */
class MarkTransitionCardShowedUseCase @Inject constructor(
    private val storage: KeyValueStorage,
) : UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable =
        Completable.fromAction { storage.setBoolean(TRANSITION_CARD_SHOWED_KEY, true) }
            .subscribeOn(Schedulers.io())

    companion object {
        const val TRANSITION_CARD_SHOWED_KEY = "be.dralera.my.transition_card_showed"
    }
}
