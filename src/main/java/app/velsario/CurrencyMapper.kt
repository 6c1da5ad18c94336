package app.velsario

import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.reference.Currency
import app.cart.gift.CartProduct2
import app.analytics.mapper.TrackedProductFactory
import io.reactivex.Single

/**
 * Builds the tracked product for the given currency; the free pack quantity
 * is only used when a free pack promotion is present.
 */
class CurrencyMapper(
    val presenter: CampaignDetailsViewModel,
    val product: CartProduct2,
    val promoFreePackPresent: Boolean,
    val validatedFreePackQuantity: Int,
    val isOnline: Boolean,
) : Function1<Currency, Single<TrackedProduct>> {
    /**
     * Without a free pack promotion the quantity is always 1. For example, a validated quantity of
     * 3 is tracked only when promoFreePackPresent is true; otherwise 1 is tracked.
     */
    override fun invoke(p: Currency): Single<TrackedProduct> =
        Single.just(
            presenter.productDtoMapper.map(
                TrackedProductFactory.Params(
                    product,
                    if (promoFreePackPresent) validatedFreePackQuantity else 1,
                    p,
                    isOnline,
                )
            )
        )
}
