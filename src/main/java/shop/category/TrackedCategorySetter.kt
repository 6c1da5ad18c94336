/*
 * Attaches a tracked category tree to a list item when the item is a Category and returns that
 * same instance. Items of any other type pass through unchanged.
 */
package shop.category

import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.dto.shop.category.Category
import listitem.ListItem2

internal class TrackedCategorySetter(private val model: ListItem2) : Function1<TrackedCategoryTree, ListItem2> {
    override fun invoke(tree: TrackedCategoryTree): ListItem2 {
        (model as? Category)?.trackedCategoryTree = tree
        return model
    }
}
