/*
 * A plain ingredient record whose four fields are all nullable strings.
 */
package be.dralera.feature.synomex.synomex_data.model.ingredient

data class IngredientResponse(
    val result: String?, val id: String?, val name: String?, val defaultImage: String?
)
