/*
 * Holds a charity's banner, logo, name and description for the header row, with flags that show or
 * hide the name and description.
 */
package app.charity2

import listitem.ListItem2

data class CharityDetailsGeneralInfo(val bannerImage: String?, val logoImage: String?,
                                     val name: String?, val description: String?,
                                     val nameVisible: Boolean, val descriptionVisible: Boolean) : ListItem2 {
    override val rowType: Int
        get() = 1000
    /**
     * A fixed id shared by every instance.
     */
    override val rowId: String
        get() = "1000"
}
