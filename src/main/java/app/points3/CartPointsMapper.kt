/*
 * Builds PointsDataParams from a cart-and-currency pair. The cart comes from first and the
 * currency from second, and every result carries the partner flag fixed at construction.
 */
package app.points3

import app.model.params.PointsDataParams
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.reference.Currency

class CartPointsMapper(
    private val hasSomeActivatedPartners: Boolean
) : (Pair<UserCart, Currency>) -> PointsDataParams {
    override fun invoke(pair: Pair<UserCart, Currency>): PointsDataParams =
        PointsDataParams(
            userCart = pair.first,
            currency = pair.second,
            hasSomeActivatedPartners = hasSomeActivatedPartners
        )
}
