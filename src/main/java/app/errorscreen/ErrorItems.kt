package app.errorscreen

import be.dralera.core.model.dto.errorscreen.ErrorItem
import listitem.ListItem2

/**
 * The rows a list shows in place of its content when loading failed with an error screen: the
 * error item alone, which is itself a row.
 */
fun errorItemsOf(errorItem: ErrorItem): List<ListItem2> = listOf(errorItem)
