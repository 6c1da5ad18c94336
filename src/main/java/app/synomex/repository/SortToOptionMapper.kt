package app.synomex.repository

import app.recipes.model2.Sort2
import be.dralera.feature.synomex.synomex_data.model.ingredients.Sort

/**
 * This is one-to-one and keeps order, so n sorts give n Sort2 entries.
 */
val sortToOptionMapper = { x: List<Sort> ->
    x.map { Sort2(it.code, it.name, it.selected) }
}
