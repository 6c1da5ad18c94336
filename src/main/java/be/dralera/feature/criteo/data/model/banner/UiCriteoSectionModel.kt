/*
 * Groups an optional banner and its product rows into one list row of type 237. Its products are
 * not returned as nested content.
 */
package be.dralera.feature.criteo.data.model.banner

import listitem.ListItem2

data class UiCriteoSectionModel(
    val banner: CriteoBannerImage?,
    val products: List<ListItem2>,
) : ListItem2 {
    override val rowType: Int = 237
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}
