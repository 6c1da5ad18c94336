/*
 * Holds only a string provider, which LoyaltyCarouselMapper reads directly for the V1 balance
 * body.
 */
package ibiza.home.carousel

import app.platform.StringProvider
import javax.inject.Inject

class NutriScoreBalanceItemMapper @Inject constructor(
    val stringRepository: StringProvider
)
