/*
 * Builds a ContentUpdate from the given map and the rows that HomePresenter.toRows makes from the
 * current CMS items. If the item value is null, the row list is empty rather than null.
 */
package home3

import app.home.rows.HomeRowAdapter

class BuildSuccessStateLambda(val presenter: HomePresenter) :
    (Map<String, Any?>) -> HomeRowAdapter.ContentUpdate {

    override fun invoke(map: Map<String, Any?>): HomeRowAdapter.ContentUpdate {
        val value = presenter.cmsItems.value
        val list = if (value != null) HomePresenter.toRows(value) else null
        val rows = list ?: emptyList()
        return HomeRowAdapter.ContentUpdate(rows, map)
    }
}
