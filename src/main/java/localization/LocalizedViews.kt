package localization

import app.localization.SydalioViews

/** Sets a TextView's text from a string resource, under the name that the payment bindings use. */
object LocalizedViews {

    @JvmStatic
    fun setText(id: Int, view: Any?) {
        SydalioViews.setText(id, view)
    }
}
