package be.dralera.core.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale

/**
 * Button to center an icon. When an icon is assigned to the left or right compound drawable
 * it will insert padding for the start and end side of the button.
 *
 * Center the icon properly. But if the text is really long than this will not be perfect.
 * Because the padding is static, it is not possible to catch that dynamically.
 */
class CenterIconButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * This Rect is reused on every measurement, so each call does not allocate a new one.
     */
    private var textBounds: Rect? = null
    /**
     * These hold the padding given by the caller. The computed centring padding never goes below
     * them.
     */
    private var basePaddingLeft = paddingLeft
    private var basePaddingRight = paddingRight

    private val longestSubString: String
        get() {
            if (text.toString().isEmpty()) {
                return ""
            }
            /// If it's a multi line
            val longestLine =
                text.toString().split("\n").let { strings: List<String> ->
                    /// If there is only one line we can directly get the string
                    if (strings.size == 1) {
                        // Text shown in all caps is wider than its source, so it is measured in
                        // upper case to match what is drawn.
                        return strings.first().let { if (transformationMethod?.javaClass?.simpleName == "AllCapsTransformationMethod") it.uppercase(Locale.ROOT) else it }
                    } else {
                        /// if greater then one. check witch one is the longest one.
                        var longest = strings.first()
                        // Lines are compared by character count, and on a tie the earlier line is
                        // kept.
                        for (i in 0 until strings.size - 1) {
                            if (strings[i + 1].length > longest.length) {
                                longest = strings[i + 1]
                            }
                        }
                        return longest.let { if (transformationMethod?.javaClass?.simpleName == "AllCapsTransformationMethod") it.uppercase(Locale.ROOT) else it }
                    }
                }

            return longestLine
        }

    private fun getTextWidth(): Int {
        if (textBounds == null) {
            textBounds = Rect()
        }
        val subString = longestSubString.trim()
        this.paint.getTextBounds(subString, 0, subString.length, textBounds)
        /// Calculate the intrinsic width to substract it from the width of the view
        val intrinsicWidthLeft = compoundDrawables[0]?.intrinsicWidth ?: 0
        val intrinsicWidthRight = compoundDrawables[2]?.intrinsicWidth ?: 0
        // If the text and both icons together exceed the view width, the text is taken to wrap.
        // Only the part before the first space is then measured.
        if (textBounds!!.width() + intrinsicWidthLeft + intrinsicWidthRight > width) {
            // measure only up to the first space
            val spaceIndex = subString.indexOf(" ")
            if (spaceIndex >= 0) {
                paint.getTextBounds(
                    subString,
                    0,
                    subString.substring(0, spaceIndex).length,
                    textBounds
                )
            }
        }
        return textBounds!!.width()
    }

    /**
     * if compounddrawable be present this will set the paddings lef and right
     * so that ht text is in center
     */
    private fun centerIconPadding(width: Int) {
        // Before the first measure, measuredWidth is 0, so calls from the setters do nothing until
        // onSizeChanged runs with a real width.
        if (width == 0) return
        if (compoundDrawables.isEmpty() || compoundDrawables.size != 4) return
        if (compoundDrawables[0] == null && compoundDrawables[2] == null) return

        val textWidth = getTextWidth()

        // Each gap between icon and text counts at least 1px.
        val drawablePadding = compoundDrawablePadding.coerceAtLeast(1)
        val iconWidth: Int
        if (compoundDrawables[0] != null && compoundDrawables[2] != null) {
            iconWidth = (width - compoundDrawables[0].intrinsicWidth - compoundDrawables[2].intrinsicWidth - textWidth - (drawablePadding * 4)) / 2
        } else if (compoundDrawables[0] != null) {
            // Worked example: width 300, icon 24, gap 8, text 100 gives (300 - 24 - 16 - 100) / 2
            // = 80 on each side.
            iconWidth = (width - compoundDrawables[0].intrinsicWidth - (drawablePadding * 2) - textWidth) / 2
        } else {
            iconWidth = (width - compoundDrawables[2].intrinsicWidth - (drawablePadding * 2) - textWidth) / 2
        }

        // super.setPadding is used because this class's own setPadding would overwrite the base
        // padding with the computed values and call back into this method.
        super.setPadding(iconWidth.coerceAtLeast(basePaddingLeft), paddingTop, iconWidth.coerceAtLeast(basePaddingRight), paddingBottom)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        centerIconPadding(width)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        centerIconPadding(measuredWidth)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        basePaddingLeft = left
        basePaddingRight = right
        centerIconPadding(measuredWidth)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        centerIconPadding(measuredWidth)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        centerIconPadding(measuredWidth)
    }
}
