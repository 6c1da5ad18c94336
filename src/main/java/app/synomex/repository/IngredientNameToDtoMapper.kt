package app.synomex.repository

import app.recipes.model2.ScanningIngredient
import be.dralera.feature.synomex.synomex_data.model.ingredient.IngredientResponse

// The ingredient behind a scanned barcode; missing fields become empty strings, so an unknown
// product gives an ingredient with an empty name.
val ingredientNameToDtoMapper = { x: IngredientResponse ->
    ScanningIngredient(x.id.orEmpty(), x.name.orEmpty(), x.defaultImage.orEmpty())
}
