package be.dralera.core.model.reference

import listitem.ListItem

data class Language(
    val active: Boolean,
    val isoCode: String,
    val name: String,
    val nativeName: String
) : ListItem {

    /**
     * isoCode doubles as the row id, so languages in one list need distinct codes.
     */
    override fun getRowId(): String {
        return isoCode
    }

    override fun getRowType(): Int {
        return LANGUAGE_TYPE
    }

    override fun nestedContent(): List<ListItem>? {
        return null
    }

    companion object {
        const val LANGUAGE_TYPE = 154789
    }
}
