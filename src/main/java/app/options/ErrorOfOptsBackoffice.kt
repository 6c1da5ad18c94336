package app.options

import app.adapter.ListItem2

data class ErrorOfOptsBackoffice(
        val error: String
) : ListItem2 {
    override fun getRowType() = 509
    /**
     * With no code, the error text itself serves as the row id.
     */
    override fun getRowId() = error
    override fun nestedContent(): List<ListItem2>? = null
}
