/*
 * Describes a language and presents it as a list row identified by its ISO code.
 */
package be.dralera.core.model.reference

import listitem.ListItem2 as ListItem


data class Language(
    val active: Boolean,
    val isoCode: String,
    val name: String,
    val nativeName: String
) : ListItem {

    override val rowId: String get() {
        return isoCode
    }

    override val rowType: Int get() {
        return LANGUAGE_TYPE
    }

    /**
     * A language row is a leaf, so it has no nested content.
     */
    override fun nestedContent(): List<ListItem>? {
        return null
    }

    /**
     * This fixed row type marks language rows among other list item types.
     */
    companion object {
        const val LANGUAGE_TYPE = 154789
    }
}
