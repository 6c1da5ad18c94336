package localization

import app.localization.SydalioViews

/** The localisation façade's string lookup under the name that some bindings use. */
object StringResources {

    @JvmStatic
    fun getString(id: Int, owner: Any?): String = SydalioViews.getString(id, owner)
}
