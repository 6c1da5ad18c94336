package app.options

import app.adapter.ListItem2

data class ErrorOfOpts(
        val code: String,
        val error: String
) : ListItem2 {
    override fun getRowType() = 508
    /**
     * The row id is code, so two errors for one code share an id.
     */
    override fun getRowId() = code
    override fun nestedContent(): List<ListItem2>? = null
}
