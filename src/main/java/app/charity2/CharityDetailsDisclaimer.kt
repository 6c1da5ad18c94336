/*
 * List row pairing disclaimer text with an optional link; the no-arg constructors give empty
 * strings and a non-null empty LinkInfo, not null.
 */
package app.charity2

import listitem.ListItem2

data class CharityDetailsDisclaimer(
    val disclaimerText: String,
    val linkInfo: LinkInfo?
) : ListItem2 {

    constructor() : this("", LinkInfo())

    data class LinkInfo(val text: String, val url: String) {

        constructor() : this("", "")
    }

    override val rowId: String
        get() = "1003"
    override val rowType: Int
        get() = 1003

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
