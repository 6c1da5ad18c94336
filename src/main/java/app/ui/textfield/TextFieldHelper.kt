/*
 * Offers small text and input helpers: static value appending and access labels in the companion,
 * loading text shaped by mode, and an EditText state switch driven by an item amount model.
 */
package app.ui.textfield

import android.app.Activity
import android.widget.EditText
import androidx.core.content.ContextCompat
import be.dralera.feature.synomex.shopping.R
import itemamount.ItemAmountContract
import app.localization.Marker
import sizing.SizeTarget

/**
 * Holds small text helpers shared by several screens; the mode picks how loadingMessage words its
 * result. registerSelf does nothing.
 */
open class TextFieldHelper(@JvmField val mode: Int) : Marker {

    /**
     * Both fields are static and mutable, so every instance shares them; nothing shown here
     * assigns them.
     */
    companion object {
        @JvmField
        var defaultHelper: TextFieldHelper? = null

        @JvmField
        var sharedHelper: TextFieldHelper? = null

        /**
         * Checks run in order, so a transform wins even for null; a null value with no transform
         * goes to Appendable.append(CharSequence), which appends the text null.
         */
        @JvmStatic
        fun appendValue(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> appendable.append(transform(value))
                value == null || value is CharSequence -> appendable.append(value as CharSequence?)
                value is Char -> appendable.append(value)
                else -> appendable.append(value.toString())
            }
        }

        @JvmStatic
        fun accessLabel(isCurrent: Boolean): String {
            return if (isCurrent) "current" else "anonymous"
        }
    }

    /**
     * The no-argument constructor uses mode 2, so loadingMessage adds the Loading prefix.
     */
    constructor() : this(mode = 2)

    fun registerSelf(activity: Activity) {
    }

    /**
     * Keeps the text after the last dot: "a.b.Home" becomes "Home", then "Loading Home" outside
     * mode 10; a message with no dot is used whole, and a trailing dot leaves an empty tail.
     */
    fun loadingMessage(message: String): String {
        var tagOrMessage = message
        val lastIndex = tagOrMessage.lastIndexOf(".")
        if (lastIndex >= 0) {
            tagOrMessage = tagOrMessage.substring(lastIndex + 1)
        }
        // Mode 10 returns only the last dotted segment; other modes prefix it.
        return if (mode == 10) tagOrMessage else "Loading $tagOrMessage"
    }

    open fun measureBounds(x: Float, y: Float, size: SizeTarget) {
        throw NullPointerException()
    }

    fun applyInputState(editText: EditText, model: ItemAmountContract) {
        // An editable model that is still loading gives false, so the field is fully disabled and
        // drawn in neutrals_500; all four flags change together.
        val isInteractive = model.isEditable && !model.status.isLoading
        with(editText) {
            isClickable = isInteractive
            isFocusable = isInteractive
            isFocusableInTouchMode = isInteractive
            isEnabled = isInteractive
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isInteractive) R.color.neutrals_800 else R.color.neutrals_500,
                ),
            )
        }
    }
}
