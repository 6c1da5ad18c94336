/*
 * Wraps combined screen data with a true logged-in flag; used as a map function.
 */
package app.nutriscore.profile

import nutriscore.NutriScoreScreenData
import nutriscore.NutriScoreUserScreenData

object ProfileStateLoggedInMapper: (NutriScoreScreenData) -> NutriScoreUserScreenData {
    override fun invoke(screenData: NutriScoreScreenData) = NutriScoreUserScreenData(true, screenData)
}
