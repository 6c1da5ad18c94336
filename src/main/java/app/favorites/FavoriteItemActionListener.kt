/*
 * Callback reporting an action on a list item together with its position.
 */
package app.favorites

import listitem.ListItem2

interface FavoriteItemActionListener {
    fun onItemAction(position: Int, model: ListItem2)
}
