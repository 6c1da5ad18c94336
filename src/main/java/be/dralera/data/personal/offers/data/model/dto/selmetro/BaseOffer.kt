/*
 * Base for offer list rows: holds the offer id and leaves row id and row type to each subclass.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import android.os.Parcelable
import listitem.ListItem2 as ListItem

abstract class BaseOffer(open val id: String) : Parcelable, ListItem {
    abstract override val rowId: String
    abstract override val rowType: Int
    /**
     * Offers are leaf rows, so there are no nested items.
     */
    override fun nestedContent(): List<ListItem>? = null
}
