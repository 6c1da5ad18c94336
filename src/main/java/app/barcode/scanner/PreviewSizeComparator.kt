/*
 * Orders sizes by pixel area, smallest first. Sizes of equal area but different shape compare as
 * equal.
 */
package app.barcode.scanner

import android.util.Size
import java.util.Comparator

class PreviewSizeComparator : Comparator<Size> {
    override fun compare(first: Size, second: Size) =
        (first.width * first.height).compareTo(second.width * second.height)

}
