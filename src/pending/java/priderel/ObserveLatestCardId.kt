package priderel

import app.checkout2.UseCase
import javax.inject.Inject
import app.binding.combine.OptionalValue
import reactive.AsyncValue
import repository.LoyaltyRepository

class ObserveLatestCardId @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : UseCase<AsyncValue<@JvmSuppressWildcards OptionalValue<String>>, Unit> {

    /**
     * Only cards with cardStatus 1 are considered, and the one with the latest issueDate wins; if
     * none match, a null cardId is passed to OptionalValue.of.
     */
    override fun execute(params: Unit): AsyncValue<OptionalValue<String>> =
        loyaltyRepository.getLoyalty()
            .map { loyalty ->
                OptionalValue.of(
                    loyalty.cards
                        .filter { it.card.cardStatus == 1 }
                        .maxByOrNull { it.card.issueDate }
                        ?.card?.cardId
                )
            }
}
