/*
 * Replaces the stored static components when invoked: it clears bundles through the repository's
 * homepageDao, then saves each item in list order.
 */
package app.homepage

import app.cms.entity.StaticComponentEntity

internal class InsertProductListTask(
    private val homepageRepository: HomepageRepositoryImpl,
    private val items: List<StaticComponentEntity>
) : () -> Unit {

    override fun invoke() {
        homepageRepository.homepageDao.clearBundles()

        for (item in items) {
            homepageRepository.homepageDao.saveItem(item)
        }
    }
}
