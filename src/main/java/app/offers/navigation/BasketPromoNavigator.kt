/*
 * Declares how a basket promotion is opened from a given source screen id.
 */
package app.offers.navigation

import be.dralera.data.personal.offers.data.model.dto.selmetro.BasketPromo

interface BasketPromoNavigator {

    fun openBasketPromo(sourceScreenId: String, basketPromo: BasketPromo)
}
