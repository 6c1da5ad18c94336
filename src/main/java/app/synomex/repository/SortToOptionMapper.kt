package app.synomex.repository

import recipes.domain.SortOption
import be.dralera.feature.synomex.synomex_data.model.ingredients.Sort

/**
 * This is one-to-one and keeps order, so n sorts give n SortOption entries.
 */
val sortToOptionMapper = { x: List<Sort> ->
    x.map { SortOption(it.code, it.name, it.selected) }
}
