/*
 * Wraps a width and height and exposes them without orientation as longer and shorter sides; for
 * example, 480 by 640 prints as 640x480.
 */
package app.barcode.scanner

import android.util.Size

class SmartSize(width: Int, height: Int) {
    val size: Size = Size(width, height)

    val longerSide: Int = size.width.coerceAtLeast(size.height)
    val shorterSide: Int = size.width.coerceAtMost(size.height)

    override fun toString(): String = "SmartSize(${longerSide}x${shorterSide})"
}
