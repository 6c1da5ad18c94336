package be.dralera.data.personal.offers.data.model.dto.selmetro

import android.os.Parcelable
import rows.ListItem

abstract class BaseOffer(open val id: String) : Parcelable, ListItem {
    abstract override fun getRowId(): String
    abstract override fun getRowType(): Int
    /**
     * Offers are leaf rows unless a subclass overrides this to return nested content.
     */
    override fun nestedContent(): List<ListItem>? = null
}
