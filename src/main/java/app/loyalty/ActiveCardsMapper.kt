package app.loyalty

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

// Maps the loyalty response to type 3 when it has active cards, otherwise to type 2.
object ActiveCardsMapper : (Loyalty) -> Pair<Int, Loyalty> {
    override fun invoke(response: Loyalty): Pair<Int, Loyalty> =
        if (response.activeCardsNumber > 0)
            3 to response
        else 2 to response
}
