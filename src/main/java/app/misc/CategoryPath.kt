package app.misc

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree

/**
 * The tree's categories from the top level down to the lowest level, as built by
 * [MiscUtils.getCategoryPath].
 */
val TrackedCategoryTree.categoryPath: List<TrackedCategory>
    get() = MiscUtils.getCategoryPath(this)
