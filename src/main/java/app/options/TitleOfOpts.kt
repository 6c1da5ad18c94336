package app.options

import app.adapter.ListItem2

data class TitleOfOpts(
        val code: String,
        val title: String
) : ListItem2 {
    /**
     * Row type 506; the row id is the option code, not the title.
     */
    override fun getRowType() = 506
    override fun getRowId() = code
    override fun nestedContent(): List<ListItem2>? = null
}
