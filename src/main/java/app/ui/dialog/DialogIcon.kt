package app.ui.dialog

/**
 * The icon a dialog asks for. Vector is the app's vector icon; tinted says whether it takes the
 * theme colour.
 */
sealed class DialogIcon {
    class Vector(val tinted: Boolean) : DialogIcon()
}
