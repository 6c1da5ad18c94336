package app.loyalty.request

import app.options.DynamicOpt
import listitem.ListItem2

/*
 * The steps that turn the preference rows of the card request form into the newsletter codes sent
 * with the request.
 */

/** Keeps the preference rows the user ticked. */
object SelectedPrefFilter : (ListItem2) -> Boolean {
    override fun invoke(item: ListItem2): Boolean = item is DynamicOpt && item.checked
}

/** Keeps rows that carry a newsletter code. */
object PrefCodeFilter : (ListItem2) -> Boolean {
    override fun invoke(item: ListItem2): Boolean = (item as DynamicOpt).code.isNotEmpty()
}

/** The newsletter code of a preference row. */
object PrefCodeMapper : (ListItem2) -> String {
    override fun invoke(item: ListItem2): String = (item as DynamicOpt).code
}
