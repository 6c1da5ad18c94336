package home2

import app.cms.entity.StaticComponentEntity

/**
 * Lets the stored bottom CMS content through only once something is stored.
 */
object BottomCmsFilter : (List<StaticComponentEntity>) -> Boolean {
    override fun invoke(components: List<StaticComponentEntity>): Boolean = components.isNotEmpty()
}
