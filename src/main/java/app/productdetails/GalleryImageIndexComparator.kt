/*
 * Sorts Images by galleryIndex in ascending order; compareValues places a null image or a null
 * index before any non-null one.
 */
package app.productdetails

import be.dralera.products.models.response.image.Image
import java.util.Comparator

internal class GalleryImageIndexComparator : Comparator<Image> {
    override fun compare(o1: Image?, o2: Image?): Int =
        compareValues(o1?.galleryIndex, o2?.galleryIndex)

}
