/*
 * Maps a list of items to a copy in which the first element is a header, leaving the input list
 * unchanged.
 */
package productlisting

import listitem.ListItem2
import be.dralera.core.model.dto.shop.product.Header
import kotlin.jvm.internal.Lambda

class PrependHeaderMapper(private val query: String?) :
    Lambda<List<ListItem2>>(1), Function1<List<ListItem2>, List<ListItem2>> {

    // replaces the first item with a header
    override fun invoke(listItems: List<ListItem2>): List<ListItem2> {
        val arrayList = ArrayList<ListItem2>()
        arrayList.addAll(listItems)
        // The header's second flag is true when no query was given; an empty input list makes this
        // set throw IndexOutOfBoundsException.
        arrayList.set(0, Header(true, query == null))
        return arrayList
    }
}
