package address.model

import listing.ListItem2

class StaticContentRow: ListItem2 {
    override fun getRowType(): Int = 772
    /**
     * The id is the type as text, so all instances share one id.
     */
    override fun getRowId(): String = 772.toString()
    override fun nestedContent(): List<ListItem2>? = null
}
