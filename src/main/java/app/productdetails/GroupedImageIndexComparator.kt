/*
 * Sorts GroupedImages by index in ascending order via compareValues; two equal indexes compare as
 * 0, so neither goes first.
 */
package app.productdetails

import be.dralera.products.models.response.image.GroupedImage
import java.util.Comparator

internal class GroupedImageIndexComparator : Comparator<GroupedImage> {
    override fun compare(o1: GroupedImage, o2: GroupedImage): Int =
        compareValues(o1.index, o2.index)
}
