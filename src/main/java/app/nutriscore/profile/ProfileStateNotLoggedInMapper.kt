/*
 * Wraps screen data with a false logged-in flag; used as a map function.
 */
package app.nutriscore.profile

import nutriscore.NutriScoreScreenData
import nutriscore.NutriScoreUserScreenData

object ProfileStateNotLoggedInMapper: (NutriScoreScreenData) -> NutriScoreUserScreenData {
    override fun invoke(screenData: NutriScoreScreenData) = NutriScoreUserScreenData(false, screenData)
}
