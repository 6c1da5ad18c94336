/*
 * An injectable class with no members, which LoyaltyCarouselMapper receives through its
 * constructor.
 */
package ibiza.home.carousel

import javax.inject.Inject

class NutriScoreBalanceItemMapperV2 @Inject constructor()
