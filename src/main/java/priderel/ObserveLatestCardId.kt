package priderel

import app.checkout2.UseCase
import javax.inject.Inject
import app.binding.combine.OptionalValue
import io.reactivex.Single
import repository.LoyaltyRepository

class ObserveLatestCardId @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : UseCase<Single<@JvmSuppressWildcards OptionalValue<String>>, Unit> {

    /**
     * Only cards with cardStatus 1 are considered, and the one with the latest issueDate wins; if
     * none match, a null cardId is wrapped.
     */
    override fun execute(params: Unit): Single<OptionalValue<String>> =
        loyaltyRepository.getLoyalty()
            .map { loyalty ->
                OptionalValue(
                    loyalty.cards
                        .filter { it.card.cardStatus == 1 }
                        .maxByOrNull { it.card.issueDate }
                        ?.card?.cardId
                )
            }
}
