package home2

import app.misc.MiscUtils
import be.dralera.feature.user.model.response.FullUserData

/**
 * The opt-in flag goes through MiscUtils.isTrue to yield a non-null Boolean.
 */
object SelviVikOptInMapper : (FullUserData) -> Boolean by { MiscUtils.isTrue(it.selviVikOptChecked) }
