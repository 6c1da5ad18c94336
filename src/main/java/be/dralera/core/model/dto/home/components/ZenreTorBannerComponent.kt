/*
 * Holds an image, id and timer text for a banner row whose row id is the given id.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

class ZenreTorBannerComponent(val imageUrl: String, val zenreTorId: String, val timerStr: String) :
    ListItem2 {

    override val rowId
        get() = zenreTorId

    override val rowType
        get() = 3602

    override fun nestedContent(): List<ListItem2>? = null
}
