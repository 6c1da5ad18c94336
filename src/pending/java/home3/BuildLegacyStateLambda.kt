/*
 * Builds a PackageSizeUpdate from the given map and the rows made from the presenter's current CMS
 * items. When no items are set yet, the update carries an empty row list instead of null.
 */
package home3

import app.home.rows.HomeRowAdapter

class BuildLegacyStateLambda(val presenter: HomePresenter) :
    (Map<String, Any?>) -> HomeRowAdapter.PackageSizeUpdate {

    override fun invoke(map: Map<String, Any?>): HomeRowAdapter.PackageSizeUpdate {
        val value = presenter.cmsItems.value
        val list = if (value != null) HomePresenter.toRows(value) else null
        val rows = list ?: emptyList()
        return HomeRowAdapter.PackageSizeUpdate(rows, map)
    }
}
