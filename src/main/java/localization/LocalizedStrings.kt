package localization

import app.localization.SydalioViews

/**
 * The string lookups of the localisation façade under the name that bindings and fragments use.
 * The owner is whatever the caller has at hand: Resources, a Context, a View or a Fragment.
 */
object LocalizedStrings {

    @JvmStatic
    fun getString(id: Int, owner: Any?): String = SydalioViews.getString(id, owner)

    @JvmStatic
    fun getFormattedString(owner: Any?, args: Array<out Any?>, id: Int): String =
        SydalioViews.getFormattedString(owner, args, id)

    @JvmStatic
    fun resourceString(id: Int, owner: Any?): String = getString(id, owner)

    @JvmStatic
    fun fragmentString(id: Int, owner: Any?): String = getString(id, owner)

    @JvmStatic
    fun formatString(owner: Any?, args: Array<out Any?>, id: Int): String = getFormattedString(owner, args, id)

    @JvmStatic
    fun formatFragmentString(owner: Any?, args: Array<out Any?>, id: Int): String =
        getFormattedString(owner, args, id)
}
