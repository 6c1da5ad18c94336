/*
 * Produces either a list of tile DTOs or the user data itself, chosen by the variant number.
 */
package app.userprefs

import be.dralera.feature.user.model.response.FullUserData
import java.util.concurrent.Callable
import app.jalreno.tiles.JalreNoHeaderBasicDto
import app.jalreno.tiles.JalreNoHeaderNoOptInsDto
import app.jalreno.tiles.JalreNoHeaderPlusDto
import app.jalreno.tiles.JalreNoHeaderSuperPlusDto
import app.jalreno.tiles.PlaceholderTileDto

// Variant 0 builds the comm pref tiles for the user's loyalty profile, any other returns the user data itself
class LoyaltyPrefsCallable(private val variant: Int, private val fullUserData: FullUserData) :
    Callable<Any> {
    override fun call(): Any {
        return when (variant) {
            0 -> {
                val list: MutableList<Any> = mutableListOf()
                // Profiles "P1", "P2" and "P3" pick the basic, plus and super plus headers; any
                // other value gets the no-opt-ins header.
                when (fullUserData.ibizaLoyaltyProfile) {
                    "P1" -> list.add(JalreNoHeaderBasicDto())
                    "P2" -> list.add(JalreNoHeaderPlusDto())
                    "P3" -> list.add(JalreNoHeaderSuperPlusDto())
                    else -> list.add(JalreNoHeaderNoOptInsDto())
                }
                // A placeholder tile always follows the header, so variant 0 always returns
                // exactly two items.
                list.add(PlaceholderTileDto())
                list
            }
            else -> fullUserData
        }
    }
}
