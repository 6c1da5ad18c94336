package localization

import app.localization.SydalioViews

/** The localisation façade's lookups under the name that the address form bindings use. */
object StringResolver {

    @JvmStatic
    fun getString(id: Int, owner: Any?): String = SydalioViews.getString(id, owner)

    @JvmStatic
    fun format(owner: Any?, args: Array<out Any?>, id: Int): String = SydalioViews.getFormattedString(owner, args, id)
}
