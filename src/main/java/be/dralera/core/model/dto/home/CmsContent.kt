/*
 * Splits list content into a top and a bottom list of ListItem2 rows.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2

data class CmsContent(
    val topSlot: List<ListItem2>,
    val bottomSlot: List<ListItem2>
)
