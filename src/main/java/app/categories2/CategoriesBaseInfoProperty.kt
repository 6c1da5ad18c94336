/*
 * Takes the category list out of a base-info response; a null categories field throws through the
 * non-null assertion.
 */
package app.categories2

import be.dralera.core.model.retrofit.response.category.basic.CategoriesBaseInfoResponse
import be.dralera.core.model.retrofit.response.category.basic.CategoryBaseInfo

object CategoriesBaseInfoProperty : (CategoriesBaseInfoResponse) -> List<CategoryBaseInfo> {
    override fun invoke(response: CategoriesBaseInfoResponse) = response.categories!!
}
