/*
 * Exposes the data source's CMS save as a function from a list of items to a Completable.
 */
package home2

import app.homepage.api.HomepageDataSource
import io.reactivex.Completable
import items.ListItem

class SaveCmsContentReference(private val homepageDataSource: HomepageDataSource.HomepageDataSourceV2) :
    (List<ListItem>) -> Completable {

    override fun invoke(cmsContent: List<ListItem>): Completable =
        homepageDataSource.saveCmsContent(cmsContent)
}
