/*
 * A single list row for the profile card. The row id is a fixed string, so every instance reports
 * the same id, and it has no nested rows.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProfile(
    val lastUpdate: Int,
    val title: Int,
    val description: Int,
    val button: Int,
    val profileType: String,
    val profileMode: String,
    val nutriV2Enabled: Boolean
) : ListItem2 {
    override val rowId: String
        get() = "nutri score profile id"
    override val rowType: Int
        get() = 765242

    override fun nestedContent(): List<ListItem2>? = null
}
