/*
 * Callbacks for retrying, selecting a list by name, reaching the scroll end and opening a list
 * detail.
 */
package obnetia

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData

interface ObneTiaListener {
    fun onRetry()

    fun onSelectList(listName: String)

    fun onScrollEnd()

    fun openListDetail(linkNavigation: LinkNavigation, listData: ObneTiaData?)
}
